package com.valnomex.famous9;

/**
 * m_tokenType: -1 error or end of text, 0 ',', 1 '{', 2 '}', 3 '[', 4 ']', 5 ':',
 * 6 string (m_value is its String), 7 other value (m_value is its c_JSONDataItem).
 */
class c_JSONToken
{
	/**
	 * Shared for punctuation and errors; each such token overwrites the previous one.
	 */
	static c_JSONToken m_reusableToken;
	int m_tokenType=0;
	Object m_value=null;
	public final c_JSONToken m_JSONToken_new(int t_tokenType,Object t_value){
		m_tokenType=t_tokenType;
		m_value=t_value;
		return this;
	}
}
