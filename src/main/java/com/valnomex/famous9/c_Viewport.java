/*
 * A node the size of its scene, anchored at its top-left, whose position is clamped on every set
 * to the scene's min and max viewport bounds.
 */
package com.valnomex.famous9;

class c_Viewport extends c_Node2d{
	public final c_Viewport m_Viewport_new(){
		super.m_Node2d_new();
		p_setAnchorPoint(0,0);
		return this;
	}
	public final void p_setPosition(float x,float y){
		super.p_setPosition(bb_math.g_Clamp2(x, p_scene().m_minViewportX, p_scene().m_maxViewportX), bb_math.g_Clamp2(y, p_scene().m_minViewportY, p_scene().m_maxViewportY));
	}
	public final void p_setScene(c_Scene scene){
		super.p_setScene(scene);
		p_setSize(scene.p_width(), scene.p_height(), true, true);
	}
}
