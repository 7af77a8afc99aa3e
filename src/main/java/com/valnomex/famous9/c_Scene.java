/*
 * Root node for a screen. It fills the device, registers itself as its own scene and owns a
 * viewport child at depth 999999. Input goes only to the top of m__inputReceiverStack, and any
 * non-empty stack consumes the input even when the top entry is null. Drawing shifts by the
 * negative viewport offset around the children, so moving the viewport scrolls the scene. The
 * safe-area helpers measure from the viewport's height.
 */
package com.valnomex.famous9;

class c_Scene extends c_Node2d implements c_IUserInputReceiver
{
	c_ArrayList3 m__inputReceiverStack=new c_ArrayList3().m_ArrayList_new();
	public void p_init(){
	}

	public void p_onDestroy(){
	}

	public void p_onLayoutChanged(){
	}

	public boolean p_receiveInput(){
		if(m__inputReceiverStack.p_Size()>0){
			c_IUserInputReceiver t_top=m__inputReceiverStack.p_GetLast();
			if(t_top!=null){
				t_top.p_receiveInput();
			}
			return true;
		}
		return false;
	}

	public boolean p_onPause(){
		return true;
	}

	public boolean p_onResume(){
		return true;
	}

	public void p_draw(){
		bb_graphics.g_Translate(-m_viewport.p_x(),-m_viewport.p_y());
		super.p_draw();
		// Translating back restores the offset, so anything drawn after the scene is not shifted.
		bb_graphics.g_Translate(m_viewport.p_x(),m_viewport.p_y());
	}

	public c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setSize((float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight(),false,true);
		p_setAnchorPoint(0.0f,0.0f);
		p_setPosition(0.0f,0.0f);
		p_setScene(this);
		m_viewport=(new c_Viewport()).m_Viewport_new();
		p_addChild2(m_viewport,999999);
		m_viewport.p_setPosition(0.0f,0.0f);
		return this;
	}
	c_Viewport m_viewport=null;

	/**
	 * Adds a band of plain colour across the scene, from its top down to t_h.
	 */
	public final void p_addBand(float t_h,int[] t_color,int t_depth){
		c_Sprite t_band=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_band.p_setSize(p_width(),t_h,true,true);
		t_band.p_setAnchorPoint(0.0f,0.0f);
		t_band.p_setColor2(t_color);
		p_addChild2(t_band,t_depth);
	}

	public float p_safeBottomY(){
		return m_viewport.p_height()-c_UIGraphics.m_SAFE_BOTTOM();
	}

	public float p_safeTopY(){
		return c_UIGraphics.m_SAFE_TOP();
	}

	public float p_safeHeight(){
		// The safe height is the distance between the safe top and the safe bottom.
		return p_safeBottomY()-p_safeTopY();
	}
	float m_minViewportX=-999999.0f;
	float m_maxViewportX=999999.0f;
	float m_minViewportY=-999999.0f;
	float m_maxViewportY=999999.0f;
}
