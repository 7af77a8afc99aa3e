/*
 * Turns an assertion message into an unchecked RuntimeException thrown to the caller.
 */
package com.valnomex.famous9;

class bb_assert{
	public static void g_AssertError(String t_msg){
		throw new RuntimeException(t_msg);
	}
}
