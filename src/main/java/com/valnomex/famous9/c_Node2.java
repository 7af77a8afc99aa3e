package com.valnomex.famous9;

class c_Node2
{
	c_Node2 m__succ=null;
	c_Node2 m__pred=null;
	c_JSONDataItem m__data=null;
	/**
	 * Links the new node between pred and succ.
	 */
	public final c_Node2 m_Node_new(c_Node2 t_succ,c_Node2 t_pred,c_JSONDataItem t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		// Both neighbours must be non-null; their links are redirected to this node.
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	public final c_Node2 m_Node_new2(){
		return this;
	}
}
