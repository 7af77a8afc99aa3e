/*
 * Key-value store persisted as one JSON string through the app's save state. m_init parses any
 * saved state and starts empty when none exists. Changes persist only once p_commit writes all
 * values back.
 */
package com.valnomex.famous9;

class c_SharedPreferences extends c_JSONObject
{

	public c_SharedPreferences m_SharedPreferences_new(){
		super.m_JSONObject_new();
		return this;
	}

	public static c_SharedPreferences m_init(){
		String t_str=bb_app.g_LoadState();
		c_SharedPreferences t_sp=new c_SharedPreferences().m_SharedPreferences_new();
		if(t_str.length()>0){
			t_sp.m_values=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_str)).m_values;
		}
		return t_sp;
	}

	public String p_ToString(){
		return super.p_ToString();
	}

	public void p_commit(){
		bb_app.g_SaveState(p_ToJSONString());
	}
}
