/*
 * Declares a static Base64 alphabet string and an int lookup table.
 */
package com.valnomex.famous9;

class c_Base64{
	static int[] m_toInt;
	static String m_ALPHABET;
}
