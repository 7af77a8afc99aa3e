/*
 * Walks c_Node items by in-order successor from a start node; p_NextObject returns the current
 * node, then steps on until null.
 */
package com.valnomex.famous9;

class c_NodeEnumerator
{
	c_Node m_node=null;
	public final c_NodeEnumerator m_NodeEnumerator_new(c_Node t_node){
		m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	public final c_Node p_NextObject(){
		c_Node t_t=m_node;
		m_node=m_node.p_NextNode();
		return t_t;
	}
}
