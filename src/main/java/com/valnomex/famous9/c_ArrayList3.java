package com.valnomex.famous9;

/**
 * Array list of input receivers (a scene's receiver stack).
 */
class c_ArrayList3{
	java.util.ArrayList<c_IUserInputReceiver> m_elements=new java.util.ArrayList<c_IUserInputReceiver>();
	public final c_ArrayList3 m_ArrayList_new(){
		return this;
	}
	public final c_IUserInputReceiver p_GetLast(){
		// The last receiver is the top of the stack; an empty list throws
		// IndexOutOfBoundsException.
		return m_elements.get(m_elements.size()-1);
	}
	public final int p_Size(){
		return m_elements.size();
	}
}
