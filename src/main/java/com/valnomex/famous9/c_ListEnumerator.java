/*
 * Index-based enumerator over a c_IList5 that guards against changes during iteration. It
 * snapshots the list's modification count when created and compares it before every HasNext and
 * NextObject call.
 */
package com.valnomex.famous9;

class c_ListEnumerator extends c_IEnumerator
{
	c_IList5 m_lst;
	int m_expectedModCount;
	int m_index;
	int m_lastIndex;
	public final c_ListEnumerator m_ListEnumerator_new(c_IList5 t_list){
		super.m_IEnumerator_new();
		m_lst=t_list;
		m_expectedModCount=m_lst.m_modCount;
		return this;
	}
	public final c_ListEnumerator m_ListEnumerator_new2(){
		super.m_IEnumerator_new();
		m_lst=null;
		m_expectedModCount=0;
		m_index=0;
		m_lastIndex=0;
		return this;
	}
	public final void p_CheckConcurrency(){
		if(m_lst.m_modCount!=m_expectedModCount){
			bb_assert.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
	@Override
	public boolean p_HasNext(){
		p_CheckConcurrency();
		return m_index<m_lst.p_Size();
	}
	@Override
	public c_Node2d p_NextObject(){
		p_CheckConcurrency();
		// m_lastIndex keeps the position just returned while m_index moves on to the next one.
		m_lastIndex=m_index;
		m_index+=1;
		return m_lst.p_Get2(m_lastIndex);
	}
}
