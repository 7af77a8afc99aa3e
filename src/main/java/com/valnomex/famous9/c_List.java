/*
 * Doubly linked list of JSON data items built around a sentinel head node, so an empty list is
 * just the head linked to itself.
 */
package com.valnomex.famous9;

class c_List
{
	c_Node2 m__head=(new c_HeadNode().m_HeadNode_new());
	public final c_Node2 p_AddLast(c_JSONDataItem t_data){
		// Passing the head and its current predecessor places the new node at the tail.
		return (new c_Node2().m_Node_new(m__head,m__head.m__pred,t_data));
	}
	public final c_List m_List_new2(c_JSONDataItem[] t_data){
		int t_i=0;
		while(t_i<bb_std_lang.length(t_data)){
			c_JSONDataItem t_item=t_data[t_i];
			t_i=t_i+1;
			p_AddLast(t_item);
		}
		return this;
	}
	/**
	 * Counts by walking from the head's successor round to the head, so the cost grows with
	 * length.
	 */
	public final int p_Count(){
		int t_n=0;
		c_Node2 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_Enumerator p_ObjectEnumerator(){
		return (new c_Enumerator().m_Enumerator_new(this));
	}
	public final c_List m_List_new(){
		return this;
	}
}
