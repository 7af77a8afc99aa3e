/*
 * JSON array whose items are kept in a linked list. Items are appended at the end and serialised
 * in insertion order, indented by the shared tab counter when readable output is on.
 */
package com.valnomex.famous9;

class c_JSONArray extends c_JSONDataItem
{
	c_List m_values=(new c_List().m_List_new());
	public final c_JSONArray m_JSONArray_new(){
		super.m_JSONDataItem_new();
		m_dataType=2;
		return this;
	}
	public final void p_AddItem(c_JSONDataItem t_item){
		m_values.p_AddLast(t_item);
	}
	public final void p_AddPrim2(int t_value){
		p_AddItem((new c_JSONInteger().m_JSONInteger_new(t_value)));
	}
	public final void p_AddPrim3(String t_value){
		p_AddItem((new c_JSONString().m_JSONString_new(t_value)));
	}
	public final String p_ToJSONString(){
		String t_str="[";
		String t_sep="";
		// Raising the counter while the items are written indents them one level deeper, and
		// lowering it afterwards restores the level of the closing bracket.
		c_JSONData.m_tabCount+=1;
		c_Enumerator t_=m_values.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_JSONDataItem t_item=t_.p_NextObject();
			t_str=t_str+t_sep+c_JSONData.m_NewLine()+t_item.p_ToJSONString();
			t_sep=",";
		}
		c_JSONData.m_tabCount-=1;
		// Only a non-empty array gets a newline before the closing bracket, so an empty one prints
		// as [].
		if(t_sep.length()>0){
			t_str=t_str+c_JSONData.m_NewLine();
		}
		return t_str+"]";
	}
}
