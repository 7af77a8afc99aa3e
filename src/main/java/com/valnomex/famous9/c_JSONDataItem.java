package com.valnomex.famous9;

/**
 * A JSON value. m_dataType: 1 object, 2 array, 3 float, 4 integer, 5 string, 6 bool, 7 null.
 * The conversions a type does not support give 0, 0.0 or false.
 */
abstract class c_JSONDataItem
{
	/**
	 * 7 (null) until a subclass constructor sets its own type.
	 */
	int m_dataType=7;
	public final c_JSONDataItem m_JSONDataItem_new(){
		return this;
	}
	public int p_ToInt(){
		return 0;
	}
	public float p_ToFloat(){
		return 0.0f;
	}
	public boolean p_ToBool(){
		return false;
	}
	public String p_ToString(){
		return p_ToJSONString();
	}
	public abstract String p_ToJSONString();
}
