package com.valnomex.famous9;

/**
 * Something a node does over time: each update it is asked p_isDone, and stepped while it is not.
 */
class c_Action{
	public c_Action m_Action_new(){
		return this;
	}
	/**
	 * The base action is done at once, so it never steps.
	 */
	public boolean p_isDone(c_Node2d t_node,int t_delta){
		return true;
	}
	public void p_doStep(c_Node2d t_node,int t_delta){
	}
}
