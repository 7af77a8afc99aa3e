/*
 * Comparator object with no state, whose constructor only returns itself.
 */
package com.valnomex.famous9;

class c_DefaultComparator{
	public final c_DefaultComparator m_DefaultComparator_new(){
		return this;
	}
}
