package com.valnomex.famous9;

class c_Node
{
	String m_key="";
	c_JSONDataItem m_value=null;
	int m_color=0;
	c_Node m_left=null;
	c_Node m_right=null;
	c_Node m_parent=null;
	public final c_Node m_Node_new(String t_key,c_JSONDataItem t_value,int t_color,c_Node t_parent){
		m_key=t_key;
		m_value=t_value;
		m_color=t_color;
		m_parent=t_parent;
		return this;
	}
	/**
	 * Returns t_n plus the size of this subtree; call it with 0 for the count alone.
	 */
	public final int p_Count2(int t_n){
		if((m_left)!=null){
			t_n=m_left.p_Count2(t_n);
		}
		if((m_right)!=null){
			t_n=m_right.p_Count2(t_n);
		}
		return t_n+1;
	}
	/**
	 * The in-order successor: the leftmost node of the right subtree, or else the first ancestor
	 * reached from a left child. Null after the last node.
	 */
	public final c_Node p_NextNode(){
		c_Node t_node=null;
		if((m_right)!=null){
			t_node=m_right;
			while((t_node.m_left)!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_Node t_parent=m_parent;
		while((t_parent)!=null && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
	public final String p_Key(){
		return m_key;
	}
	public final c_JSONDataItem p_Value(){
		return m_value;
	}
}
