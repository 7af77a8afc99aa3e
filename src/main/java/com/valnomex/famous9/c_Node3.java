/*
 * Tree node holding a string key and a c_WordData value, with left, right and parent links.
 * p_Count2 adds the node and both subtrees to a running count; a root with two leaves returns
 * t_n+3.
 */
package com.valnomex.famous9;

class c_Node3
{
	String m_key="";
	c_WordData m_value=null;
	int m_color=0;
	c_Node3 m_left=null;
	c_Node3 m_right=null;
	c_Node3 m_parent=null;
	public final c_Node3 m_Node_new(String t_key,c_WordData t_value,int t_color,c_Node3 t_parent){
		m_key=t_key;
		m_value=t_value;
		m_color=t_color;
		m_parent=t_parent;
		return this;
	}
	public final int p_Count2(int t_n){
		if((m_left)!=null){
			t_n=m_left.p_Count2(t_n);
		}
		if((m_right)!=null){
			t_n=m_right.p_Count2(t_n);
		}
		return t_n+1;
	}
}
