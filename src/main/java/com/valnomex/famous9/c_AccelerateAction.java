/*
 * Each step adds acceleration times the elapsed seconds to the node's own speed point and clamps
 * it to the speed bounds. It then moves the node by speed times seconds and clamps the position to
 * the position bounds. Reaching a position bound zeroes that axis's speed, and the action finishes
 * and fires its callback once both axes are zero.
 */
package com.valnomex.famous9;

/**
 * Accelerates a node's m_speed (pixels per second) within speed bounds and moves the node with
 * it within position bounds; done once the node stands still.
 */
class c_AccelerateAction extends c_Action{
	float m_accX=0.0f;
	float m_accY=0.0f;
	/**
	 * Bounds are ordered minX, minY, maxX, maxY, and the defaults are very wide.
	 */
	float[] m_speedBounds=new float[]{-2000000.0f,-2000000.0f,2000000.0f,2000000.0f};
	float[] m_positionBounds=new float[]{-2000000.0f,-2000000.0f,2000000.0f,2000000.0f};
	c_IActionCallback m_callback=null;
	public final c_AccelerateAction m_AccelerateAction_new(float t_accX,float t_accY,c_IActionCallback t_callback){
		super.m_Action_new();
		p_init3(t_accX,t_accY);
		m_callback=t_callback;
		return this;
	}
	public final void p_init3(float t_accX,float t_accY){
		m_accX=t_accX;
		m_accY=t_accY;
	}
	public final void p_setSpeedBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m_speedBounds=new float[]{t_minX,t_minY,t_maxX,t_maxY};
	}
	public final void p_setPositionBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m_positionBounds=new float[]{t_minX,t_minY,t_maxX,t_maxY};
	}
	/**
	 * Both axes must be exactly zero, which doStep sets on reaching a position bound, or which a
	 * speed bound of zero holds.
	 */
	public final boolean p_isDone(c_Node2d t_node,int t_delta){
		if(t_node.m_speed.m_x==0.0f && t_node.m_speed.m_y==0.0f){
			if(m_callback!=null){
				m_callback.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_node,int t_delta){
		// Example: a delta of 16 ms gives dt 0.016, so an accX of 500 adds 8 px/s to the speed
		// this step.
		float t_dt=(float)t_delta/1000.0f;
		// t_v is the node's own point, not a copy, so the new speed stays on the node between
		// steps.
		c_Point t_v=t_node.m_speed;
		t_v.m_x=bb_math.g_Clamp2(t_v.m_x+m_accX*t_dt,m_speedBounds[0],m_speedBounds[2]);
		t_v.m_y=bb_math.g_Clamp2(t_v.m_y+m_accY*t_dt,m_speedBounds[1],m_speedBounds[3]);
		float t_x=t_node.p_x()+t_v.m_x*t_dt;
		float t_y=t_node.p_y()+t_v.m_y*t_dt;
		// Reaching a position bound stops the motion along that axis.
		if(t_x<=m_positionBounds[0] || t_x>=m_positionBounds[2]){
			t_v.m_x=0.0f;
		}
		if(t_y<=m_positionBounds[1] || t_y>=m_positionBounds[3]){
			t_v.m_y=0.0f;
		}
		t_node.p_setPosition(bb_math.g_Clamp2(t_x,m_positionBounds[0],m_positionBounds[2]),bb_math.g_Clamp2(t_y,m_positionBounds[1],m_positionBounds[3]));
	}
}
