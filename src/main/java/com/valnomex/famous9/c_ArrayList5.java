/*
 * Backs a node list with a Java ArrayList, adding insertion, removal, indexed reads, a snapshot
 * array and an enumerator tied to the modification count.
 */
package com.valnomex.famous9;

/**
 * Array list of nodes; every insert or removal bumps m_modCount so open enumerators notice it.
 */
class c_ArrayList5 extends c_IList5{
	java.util.ArrayList<c_Node2d> m_elements=new java.util.ArrayList<c_Node2d>();
	public final c_ArrayList5 m_ArrayList_new(){
		return this;
	}
	public final boolean p_Add3(c_Node2d t_o){
		p_Insert(m_elements.size(),t_o);
		return true;
	}
	public final void p_Insert(int t_index,c_Node2d t_o){
		m_elements.add(t_index,t_o);
		m_modCount+=1;
	}
	/**
	 * The count grows even when the node is absent and nothing is removed.
	 */
	public final boolean p_Remove3(c_Node2d t_o){
		m_modCount+=1;
		return m_elements.remove(t_o);
	}
	public final c_Node2d p_Get2(int t_index){
		return m_elements.get(t_index);
	}
	public final int p_Size(){
		return m_elements.size();
	}
	/**
	 * Returns a new array, so callers can change the list while they walk the result.
	 */
	public final c_Node2d[] p_ToArray(){
		return m_elements.toArray(new c_Node2d[0]);
	}
	/**
	 * The enumerator is handed this list, and with it m_modCount.
	 */
	public final c_ListEnumerator p_ObjectEnumerator(){
		return (new c_ListEnumerator()).m_ListEnumerator_new(this);
	}
}
