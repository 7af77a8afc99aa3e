/*
 * Keyed JSON object with type tag 1; its items live in a c_StringMap. The primitive helpers wrap
 * each value in the matching item type before storing it. The typed getters fall back to the
 * caller's default when the key is absent. Serialising raises the shared c_JSONData.m_tabCount
 * around the members and lowers it afterwards.
 */
package com.valnomex.famous9;

class c_JSONObject extends c_JSONDataItem
{
	c_StringMap m_values=(new c_StringMap().m_StringMap_new());
	public final c_JSONObject m_JSONObject_new(){
		super.m_JSONDataItem_new();
		m_dataType=1;
		return this;
	}
	public final void p_AddItem(String t_key,c_JSONDataItem t_item){
		m_values.p_Set(t_key,t_item);
	}
	public final void p_AddPrim(String t_key,boolean t_value){
		p_AddItem(t_key,(new c_JSONBool().m_JSONBool_new(t_value)));
	}
	public final void p_AddPrim2(String t_key,int t_value){
		p_AddItem(t_key,(new c_JSONInteger().m_JSONInteger_new(t_value)));
	}
	public final void p_AddPrim3(String t_key,String t_value){
		p_AddItem(t_key,(new c_JSONString().m_JSONString_new(t_value)));
	}
	public final c_JSONDataItem p_GetItem(String t_key){
		return m_values.p_Get(t_key);
	}
	public final String p_GetItem2(String t_key,String t_defaultValue){
		c_JSONDataItem t_item=p_GetItem(t_key);
		// A missing key gives the default; a present key is converted by the item's own
		// p_ToString.
		if((t_item)!=null){
			return t_item.p_ToString();
		}
		return t_defaultValue;
	}
	public final int p_GetItem3(String t_key,int t_defaultValue){
		c_JSONDataItem t_item=p_GetItem(t_key);
		if((t_item)!=null){
			return t_item.p_ToInt();
		}
		return t_defaultValue;
	}
	public final boolean p_GetItem5(String t_key,boolean t_defaultValue){
		c_JSONDataItem t_item=p_GetItem(t_key);
		if((t_item)!=null){
			return t_item.p_ToBool();
		}
		return t_defaultValue;
	}
	public final String p_ToJSONString(){
		String t_str="{";
		String t_sep="";
		// Raised before the members and lowered after, so nested values see one more level; the
		// counter is shared by all objects, so these two steps must stay paired.
		c_JSONData.m_tabCount+=1;
		c_NodeEnumerator t_=m_values.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Node t_node=t_.p_NextObject();
			t_str=t_str+t_sep+c_JSONData.m_NewLine()+"\""+c_JSONData.m_EscapeJSON(t_node.p_Key())+"\":"+t_node.p_Value().p_ToJSONString();
			// The comma goes before each later member, so none follows the last.
			t_sep=",";
		}
		c_JSONData.m_tabCount-=1;
		// An empty object never sets the separator, so it prints as {}. Otherwise m_NewLine is
		// called once more after the counter is lowered.
		if(t_sep.length()>0){
			t_str=t_str+c_JSONData.m_NewLine();
		}
		return t_str+"}";
	}
}
