/*
 * Moves a node toward a target point; the node's update calls p_isDone each frame and, until it is
 * true, p_doStep. p_isDone tests for exact arrival, fires the callback and returns true, after
 * which the node drops the action. Each step covers speed times elapsed milliseconds divided by
 * 1000.
 */
package com.valnomex.famous9;

/**
 * Moves a node straight to a point at a speed in pixels per second.
 */
class c_MoveToAction extends c_Action{
	float m_targetX=0.0f;
	float m_targetY=0.0f;
	float m_speed=0.0f;
	c_IActionCallback m_callback=null;
	public final c_MoveToAction m_MoveToAction_new(c_Node2d t_node,float t_x,float t_y,float t_speed,c_IActionCallback t_callback){
		super.m_Action_new();
		m_targetX=t_x;
		m_targetY=t_y;
		m_speed=t_speed;
		m_callback=t_callback;
		return this;
	}
	public final boolean p_isDone(c_Node2d t_node,int t_delta){
		if(t_node.p_x()==m_targetX && t_node.p_y()==m_targetY){
			if(m_callback!=null){
				m_callback.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_node,int t_delta){
		float t_dist=bb_utilities.g_distanceBetween(t_node.p_x(),t_node.p_y(),m_targetX,m_targetY);
		float t_step=m_speed*(float)t_delta/1000.0f;
		// Snaps to the target when the step would reach or pass it, so the exact test in p_isDone
		// can succeed; a zero or negative speed jumps there at once. For example, speed 200 with
		// delta 50 gives a 10-pixel step.
		if(t_step>=t_dist || m_speed<=0.0f){
			t_node.p_setPosition(m_targetX,m_targetY);
		}else{
			t_node.p_setPosition(t_node.p_x()+(m_targetX-t_node.p_x())*t_step/t_dist,t_node.p_y()+(m_targetY-t_node.p_y())*t_step/t_dist);
		}
	}
}
