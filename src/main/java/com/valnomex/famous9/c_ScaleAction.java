/*
 * Animates a node's size from its size at init to t_finalScale times that size over t_timeMs.
 * p_doStep advances the elapsed time and applies the tweened scale. Once the elapsed time reaches
 * the duration, p_isDone snaps to the exact final scale and notifies the callback if one is set.
 */
package com.valnomex.famous9;

class c_ScaleAction extends c_Action
{

	public void p_init2(c_Node2d t_obj,float t_finalScale,int t_timeMs,c_IActionCallback t_callback_,int t_tween){
		m__startWidth=t_obj.p_width();
		m__startHeight=t_obj.p_height();
		m__finalScale=t_finalScale;
		m__timeMs=t_timeMs;
		m__callbackReceiver=t_callback_;
		m__tween=t_tween;
		m__elapsedTime=0;
	}

	public c_ScaleAction m_ScaleAction_new(c_Node2d t_obj,float t_finalScale,int t_timeMs,c_IActionCallback t_callback_,int t_tween){
		super.m_Action_new();
		p_init2(t_obj,t_finalScale,t_timeMs,t_callback_,t_tween);
		return this;
	}

	public c_ScaleAction m_ScaleAction_new2(){
		super.m_Action_new();
		return this;
	}

	public void p_setScale(c_Node2d t_obj,float t_val){
		// Scale is applied to the stored starting size, not the current size, so successive steps
		// don't compound.
		t_obj.p_setSize(m__startWidth*t_val,m__startHeight*t_val,true,true);
	}

	public boolean p_isDone(c_Node2d t_obj,int t_deltaTimeMs){
		if(m__elapsedTime>=m__timeMs){
			p_setScale(t_obj,m__finalScale);
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_obj);
			}
			return true;
		}
		return false;
	}

	public void p_doStep(c_Node2d t_obj,int t_deltaTimeMs){
		m__elapsedTime+=t_deltaTimeMs;
		// The tween runs from 1 to t_finalScale.
		float t_val=bb_tweening.g_Tweening(m__tween,(float)(m__elapsedTime),1.0f,m__finalScale-1.0f,(float)(m__timeMs));
		// A scale of zero or below is clamped to 0.001, so the node never gets a zero or negative
		// size.
		if(t_val<=0.0f){
			p_setScale(t_obj,0.001f);
		}else{
			p_setScale(t_obj,t_val);
		}
	}
	float m__startWidth=0.0f;
	float m__startHeight=0.0f;
	float m__finalScale=0.0f;
	int m__timeMs=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	int m__elapsedTime=0;
}
