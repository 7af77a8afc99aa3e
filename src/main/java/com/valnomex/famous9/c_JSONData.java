/*
 * Turns JSON text into a tree of data items by recursive descent over tokens. It also holds shared
 * output settings: whether to escape characters above 127, whether to add line breaks, and a tab
 * depth that array output raises and lowers around its items.
 */
package com.valnomex.famous9;

class c_JSONData
{
	static boolean m_escapeUnicode;
	static boolean m_humanReadable;
	static int m_tabCount;
	/**
	 * Parses one JSON value filling the whole text; null on a syntax error.
	 */
	public static c_JSONDataItem m_ReadJSON(String t_jsonString){
		c_JSONTokeniser t_tokeniser=(new c_JSONTokeniser().m_JSONTokeniser_new(t_jsonString));
		c_JSONDataItem t_data=m_GetJSONDataItem(t_tokeniser,t_tokeniser.p_NextToken());
		if(!t_tokeniser.p_AtEnd()){
			return null;
		}
		return t_data;
	}
	/**
	 * From how the tokens are used: 1 and 2 open and close an object, 3 and 4 an array, 6 is a
	 * string, 5 goes between a key and its value, and 0 separates entries.
	 */
	public static c_JSONDataItem m_GetJSONDataItem(c_JSONTokeniser t_tokeniser,c_JSONToken t_token){
		int t_type=t_token.m_tokenType;
		if(t_type==6){
			return (new c_JSONString().m_JSONString_new((String)(t_token.m_value)));
		}
		if(t_type==7){
			// The token already carries a built item, which is returned unchanged.
			return (c_JSONDataItem)(t_token.m_value);
		}
		if(t_type==1){
			c_JSONObject t_object=(new c_JSONObject().m_JSONObject_new());
			t_token=t_tokeniser.p_NextToken();
			// An empty object returns at once, with no keys read.
			if(t_token.m_tokenType==2){
				return t_object;
			}
			while(true){
				// Keys must be string tokens, otherwise the object is rejected.
				if(t_token.m_tokenType!=6){
					return null;
				}
				String t_key=(String)(t_token.m_value);
				if(t_tokeniser.p_NextToken().m_tokenType!=5){
					return null;
				}
				c_JSONDataItem t_item=m_GetJSONDataItem(t_tokeniser,t_tokeniser.p_NextToken());
				// A failure in a nested value fails the whole object, and the null passes up
				// through every enclosing call.
				if(t_item==null){
					return null;
				}
				t_object.p_AddItem(t_key,t_item);
				t_type=t_tokeniser.p_NextToken().m_tokenType;
				if(t_type==2){
					return t_object;
				}
				// After a value only a comma or a closing brace may follow, so {"a":1 "b":2}
				// returns null here.
				if(t_type!=0){
					return null;
				}
				t_token=t_tokeniser.p_NextToken();
			}
		}
		if(t_type==3){
			c_JSONArray t_array=(new c_JSONArray().m_JSONArray_new());
			t_token=t_tokeniser.p_NextToken();
			if(t_token.m_tokenType==4){
				return t_array;
			}
			while(true){
				// Unlike the object loop, the element token has already been read, so it is passed
				// in directly.
				c_JSONDataItem t_item2=m_GetJSONDataItem(t_tokeniser,t_token);
				if(t_item2==null){
					return null;
				}
				t_array.p_AddItem(t_item2);
				t_type=t_tokeniser.p_NextToken().m_tokenType;
				if(t_type==4){
					return t_array;
				}
				if(t_type!=0){
					return null;
				}
				t_token=t_tokeniser.p_NextToken();
			}
		}
		// Any other token, such as a separator or a closing bracket, cannot start a value.
		return null;
	}
	/**
	 * Escapes quotes, backslashes and control characters, and characters above 127 when
	 * m_escapeUnicode is set.
	 */
	public static String m_EscapeJSON(String t_input){
		String t_str="";
		for(int t_i=0;t_i<t_input.length();t_i++){
			char t_char=t_input.charAt(t_i);
			// The index into the escapable set picks the same index in the letter set, so a
			// newline at index 4 becomes a backslash followed by n.
			int t_k="\"\\\b\f\n\r\t".indexOf(t_char);
			if(t_k!=-1){
				t_str=t_str+"\\"+"\"\\bfnrt".charAt(t_k);
			}else{
				// && binds tighter than ||, so control characters are always escaped, while
				// characters above 127 are escaped only when the flag is set.
				if(t_char<32 || t_char>127 && m_escapeUnicode){
					// ORing with 65536 forces five hex digits, and dropping the first leaves four
					// with leading zeros: char 31 gives 1001f, then 001f.
					t_str=t_str+"\\u"+Integer.toHexString(65536|t_char).substring(1);
				}else{
					t_str=t_str+t_char;
				}
			}
		}
		return t_str;
	}
	/**
	 * A newline and m_tabCount tabs when m_humanReadable is set, otherwise nothing.
	 */
	public static String m_NewLine(){
		if(!m_humanReadable){
			return "";
		}
		String t_str="\n";
		for(int t_i=0;t_i<m_tabCount;t_i++){
			t_str=t_str+"\t";
		}
		return t_str;
	}
}
