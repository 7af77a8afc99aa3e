/*
 * Float value in the JSON item tree with type tag 3. p_ToInt truncates toward zero, so -2.7
 * becomes -2.
 */
package com.valnomex.famous9;

class c_JSONFloat extends c_JSONDataItem
{
	float m_value=0.0f;
	public final c_JSONFloat m_JSONFloat_new(float t_value){
		super.m_JSONDataItem_new();
		m_dataType=3;
		m_value=t_value;
		return this;
	}
	public final int p_ToInt(){
		return (int)(m_value);
	}
	public final float p_ToFloat(){
		return m_value;
	}
	public final String p_ToJSONString(){
		return String.valueOf(m_value);
	}
}
