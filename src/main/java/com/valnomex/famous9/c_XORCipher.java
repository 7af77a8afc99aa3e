/*
 * Holds a single static string field, m_keyq, and nothing else.
 */
package com.valnomex.famous9;

class c_XORCipher{
	static String m_keyq;
}
