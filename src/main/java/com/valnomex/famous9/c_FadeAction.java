/*
 * Each step advances the elapsed seconds, capped at the duration, and sets alpha by linear
 * interpolation. The done check snaps to the target alpha and fires the callback.
 */
package com.valnomex.famous9;

/**
 * Changes a node's alpha from its value at creation to a target over a time in seconds.
 */
class c_FadeAction extends c_Action{
	float m_startAlpha=0.0f;
	float m_targetAlpha=0.0f;
	float m_time=0.0f;
	float m_elapsed=0.0f;
	c_IActionCallback m_callback=null;
	public final c_FadeAction m_FadeAction_new(c_Node2d t_node,float t_alpha,float t_seconds,c_IActionCallback t_callback){
		super.m_Action_new();
		// The start alpha is read when the action is created, not at its first step.
		m_startAlpha=t_node.m_alpha;
		m_targetAlpha=t_alpha;
		m_time=t_seconds;
		m_callback=t_callback;
		return this;
	}
	public final boolean p_isDone(c_Node2d t_node,int t_delta){
		if(m_elapsed>=m_time){
			t_node.p_setAlpha(m_targetAlpha,true);
			if(m_callback!=null){
				m_callback.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_node,int t_delta){
		m_elapsed=bb_math.g_Min2(m_elapsed+(float)t_delta/1000.0f,m_time);
		// Example: start 0, target 1, time 0.5 and elapsed 0.25 give alpha 0.5.
		t_node.p_setAlpha(m_startAlpha+(m_targetAlpha-m_startAlpha)*m_elapsed/m_time,true);
	}
}
