/*
 * String JSON item with type tag 5. p_ToString gives the raw text, while p_ToJSONString quotes it
 * and escapes it through c_JSONData.m_EscapeJSON.
 */
package com.valnomex.famous9;

class c_JSONString extends c_JSONDataItem
{
	String m_value="";
	public final c_JSONString m_JSONString_new(String t_value){
		super.m_JSONDataItem_new();
		m_dataType=5;
		m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return m_value;
	}
	public final String p_ToJSONString(){
		return "\""+c_JSONData.m_EscapeJSON(m_value)+"\"";
	}
}
