/*
 * Wraps a Java ArrayList: each string is stored in a new c_StringObject and read back through
 * p_ToString. Because of this, p_AddAll copies the other list's texts into fresh wrappers rather
 * than sharing objects.
 */
package com.valnomex.famous9;

/**
 * Array list of strings, each held in a c_StringObject.
 */
class c_StringArrayList{
	java.util.ArrayList<c_StringObject> m_elements=new java.util.ArrayList<c_StringObject>();
	public final c_StringArrayList m_StringArrayList_new(){
		return this;
	}
	public final boolean p_Add(c_StringObject t_o){
		return m_elements.add(t_o);
	}
	public final boolean p_AddString(String t_s){
		return p_Add((new c_StringObject()).m_StringObject_new3(t_s));
	}
	public final void p_AddAll(c_StringArrayList t_list){
		for(int t_i=0;t_i<t_list.p_Size();t_i+=1){
			p_AddString(t_list.p_GetString(t_i));
		}
	}
	public final String p_GetString(int t_index){
		return m_elements.get(t_index).p_ToString();
	}
	/**
	 * Removes the first element holding t_s; false when there is none.
	 */
	public final boolean p_RemoveString(String t_s){
		for(int t_i=0;t_i<m_elements.size();t_i+=1){
			// compareTo is 0 only for identical text, so matching is exact and case-sensitive.
			if(m_elements.get(t_i).p_ToString().compareTo(t_s)==0){
				m_elements.remove(t_i);
				return true;
			}
		}
		return false;
	}
	public final c_StringObject p_RemoveFirst(){
		// On an empty list this throws IndexOutOfBoundsException, as ArrayList.remove does;
		// p_RemoveLast does the same.
		return m_elements.remove(0);
	}
	public final c_StringObject p_RemoveLast(){
		return m_elements.remove(m_elements.size()-1);
	}
	public final void p_Clear(){
		m_elements.clear();
	}
	public final int p_Size(){
		return m_elements.size();
	}
}
