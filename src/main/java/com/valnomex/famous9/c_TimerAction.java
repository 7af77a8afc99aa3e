/*
 * Counts elapsed milliseconds through p_doStep. Once m__delay is reached, the next p_isDone call
 * notifies the callback receiver, queues any chained action, and then restarts or finishes.
 */
package com.valnomex.famous9;

class c_TimerAction extends c_Action{
	int m__delay;
	c_IActionCallback m_callbackReceiver;
	int m_timerId;
	boolean m_repeated;
	int m_elapsedTime;
	c_Action m_nextAction;
	c_Node2d m_nextNode;
	
	public c_TimerAction(){
		super();
		this.m__delay=0;
		this.m_callbackReceiver=null;
		this.m_timerId=0;
		this.m_repeated=false;
		this.m_elapsedTime=0;
		this.m_nextAction=null;
		this.m_nextNode=null;
	}
	public final c_TimerAction m_TimerAction_new(int t_delayMS,int t_timerId,c_IActionCallback t_callbackReceiver,boolean t_repeated){
		super.m_Action_new();
		this.m__delay=t_delayMS;
		this.m_callbackReceiver=t_callbackReceiver;
		this.m_timerId=t_timerId;
		this.m_repeated=t_repeated;
		return this;
	}
	public final c_TimerAction m_TimerAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final void p_reset(){
		this.m_elapsedTime=0;
	}
	/**
	 * A delay of 0 fires on the first check. Returning true marks a one-shot timer as finished.
	 */
	public final boolean p_isDone(c_Node2d t_node,int t_delta){
		if(this.m_elapsedTime>=this.m__delay){
			if(this.m_callbackReceiver!=null){
				this.m_callbackReceiver.p_onActionComplete(this,t_node);
			}
			// m_nextNode is dereferenced, so it must be set whenever m_nextAction is.
			if(this.m_nextAction!=null){
				this.m_nextNode.p_addAction(this.m_nextAction);
			}
			// A repeating timer restarts its count and never reports itself as done.
			if(this.m_repeated){
				this.p_reset();
			}else{
				return true;
			}
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_node,int t_delta){
		this.m_elapsedTime+=t_delta;
	}
}
