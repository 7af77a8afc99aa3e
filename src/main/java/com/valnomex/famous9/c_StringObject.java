/*
 * Boxes one string as an object; m_StringObject_new3 sets it, returning this.
 */
package com.valnomex.famous9;

class c_StringObject{
	String m_value="";
	public final c_StringObject m_StringObject_new3(String t_value){
		m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return m_value;
	}
}
