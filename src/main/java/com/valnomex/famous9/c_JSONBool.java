/*
 * Boolean JSON value, written as the bare words true or false.
 */
package com.valnomex.famous9;

class c_JSONBool extends c_JSONDataItem
{
	boolean m_value=false;
	public final c_JSONBool m_JSONBool_new(boolean t_value){
		super.m_JSONDataItem_new();
		m_dataType=6;
		m_value=t_value;
		return this;
	}
	/**
	 * Overrides the base class's default of false.
	 */
	public final boolean p_ToBool(){
		return m_value;
	}
	public final String p_ToJSONString(){
		return m_value?"true":"false";
	}
}
