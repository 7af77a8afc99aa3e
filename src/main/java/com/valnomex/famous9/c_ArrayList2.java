package com.valnomex.famous9;

/**
 * Array list of scenes (the director's scene stack).
 */
class c_ArrayList2{
	java.util.ArrayList<c_Scene> m_elements=new java.util.ArrayList<c_Scene>();
	public final c_ArrayList2 m_ArrayList_new(){
		return this;
	}
	/**
	 * An index out of range throws IndexOutOfBoundsException.
	 */
	public final c_Scene p_Get2(int t_index){
		return m_elements.get(t_index);
	}
	public final int p_Size(){
		return m_elements.size();
	}
}
