/*
 * Holds one static default comparator reference, which stays null until it is assigned.
 */
package com.valnomex.famous9;

class bb_collections{
	static c_DefaultComparator g_DEFAULT_COMPARATOR;
}
