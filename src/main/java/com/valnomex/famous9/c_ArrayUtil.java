/*
 * Compares two int arrays element by element, and two nulls count as equal.
 */
package com.valnomex.famous9;

class c_ArrayUtil{
	public static boolean m_areEqual(int[] t_a,int[] t_b){
		return java.util.Arrays.equals(t_a,t_b);
	}
}
