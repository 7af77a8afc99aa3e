/*
 * Splits JSON text into tokens, one per p_NextToken call, keeping the read position in
 * m_stringIndex. Characters with codes up to 32 are skipped first. Punctuation maps to its index
 * in ",{}[]:"; a quote goes to p_ParseString; a minus or digit goes to p_ParseNumber; true, false
 * and null become value tokens. Punctuation and errors reuse one shared token, while strings and
 * values get new ones.
 */
package com.valnomex.famous9;

class c_JSONTokeniser
{
	String m_jsonString="";
	int m_stringIndex=0;
	public final c_JSONTokeniser m_JSONTokeniser_new(String t_jsonString){
		m_jsonString=t_jsonString;
		return this;
	}
	/**
	 * Punctuation and errors come back in the shared m_reusableToken, so a caller reads a token
	 * before asking for the next one.
	 */
	public final c_JSONToken p_CreateToken(int t_tokenType){
		return c_JSONToken.m_reusableToken.m_JSONToken_new(t_tokenType,null);
	}
	public final boolean p_AtEnd(){
		while(m_stringIndex<m_jsonString.length() && (int)(m_jsonString.charAt(m_stringIndex))<=32){
			m_stringIndex+=1;
		}
		return m_stringIndex>=m_jsonString.length();
	}
	public final c_JSONToken p_NextToken(){
		if(p_AtEnd()){
			return p_CreateToken(-1);
		}
		char t_char=m_jsonString.charAt(m_stringIndex);
		m_stringIndex+=1;
		// The index is the token type: ',' gives 0, '{' 1, and so on up to ':' 5.
		int t_punct=",{}[]:".indexOf(t_char);
		if(t_punct!=-1){
			return p_CreateToken(t_punct);
		}
		if(t_char=='"'){
			return p_ParseString();
		}
		if(t_char=='-' || t_char>='0' && t_char<='9'){
			return p_ParseNumber();
		}
		String[] t_words=new String[]{"true","false","null"};
		for(int t_i=0;t_i<3;t_i++){
			// The first letter is already consumed, so the word is matched from one back and the
			// index moves past the remaining letters; for "true" that is 3 more.
			if(m_jsonString.startsWith(t_words[t_i],m_stringIndex-1)){
				m_stringIndex+=t_words[t_i].length()-1;
				// Word 0 is true, 1 is false, 2 is null.
				c_JSONDataItem t_item=t_i<2?(c_JSONDataItem)(new c_JSONBool().m_JSONBool_new(t_i==0)):(new c_JSONNull().m_JSONNull_new());
				return (new c_JSONToken().m_JSONToken_new(7,t_item));
			}
		}
		return p_CreateToken(-1);
	}
	public final c_JSONToken p_ParseString(){
		String t_str="";
		int t_start=m_stringIndex;
		// Plain characters are taken in runs: t_start marks a run, which is copied into t_str only
		// at an escape or the closing quote.
		while(m_stringIndex<m_jsonString.length()){
			char t_char=m_jsonString.charAt(m_stringIndex);
			if(t_char=='"'){
				t_str=t_str+bb_std_lang.slice(m_jsonString,t_start,m_stringIndex);
				m_stringIndex+=1;
				return (new c_JSONToken().m_JSONToken_new(6,t_str));
			}
			if(t_char!='\\'){
				m_stringIndex+=1;
				continue;
			}
			t_str=t_str+bb_std_lang.slice(m_jsonString,t_start,m_stringIndex);
			// Skips both the backslash and the escape letter; if the text ends there, the loop
			// breaks out to the error token.
			m_stringIndex+=2;
			if(m_stringIndex>m_jsonString.length()){
				break;
			}
			char t_esc=m_jsonString.charAt(m_stringIndex-1);
			int t_k="\"\\/bfnrt".indexOf(t_esc);
			if(t_k!=-1){
				t_str=t_str+"\"\\/\b\f\n\r\t".charAt(t_k);
			}else{
				if(t_esc!='u' || m_stringIndex+4>m_jsonString.length()){
					break;
				}
				int t_code=0;
				for(int t_i=0;t_i<4;t_i++){
					int t_digit="0123456789abcdef".indexOf(Character.toLowerCase(m_jsonString.charAt(m_stringIndex+t_i)));
					if(t_digit==-1){
						return p_CreateToken(-1);
					}
					t_code=t_code*16+t_digit;
				}
				t_str=t_str+(char)(t_code);
				m_stringIndex+=4;
			}
			t_start=m_stringIndex;
		}
		// Reached when the text ends before a closing quote, or on an escape letter that is not
		// known.
		return p_CreateToken(-1);
	}
	/**
	 * A number without '.', 'e' or 'E' is an integer; others are floats.
	 */
	public final c_JSONToken p_ParseNumber(){
		int t_start=m_stringIndex-1;
		// Takes the whole run of number characters without checking its shape; a run such as 1-2
		// fails to parse and becomes an error token.
		while(m_stringIndex<m_jsonString.length() && "+-0123456789.eE".indexOf(m_jsonString.charAt(m_stringIndex))!=-1){
			m_stringIndex+=1;
		}
		String t_text=bb_std_lang.slice(m_jsonString,t_start,m_stringIndex);
		try{
			if(t_text.indexOf('.')==-1 && t_text.indexOf('e')==-1 && t_text.indexOf('E')==-1){
				return (new c_JSONToken().m_JSONToken_new(7,(new c_JSONInteger().m_JSONInteger_new(Integer.parseInt(t_text)))));
			}
			return (new c_JSONToken().m_JSONToken_new(7,(new c_JSONFloat().m_JSONFloat_new(Float.parseFloat(t_text)))));
		}catch(NumberFormatException t_e){
			return p_CreateToken(-1);
		}
	}
}
