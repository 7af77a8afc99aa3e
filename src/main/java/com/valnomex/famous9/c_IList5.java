package com.valnomex.famous9;

/**
 * List of nodes as seen by its enumerators; m_modCount grows with every structural change.
 */
abstract class c_IList5{
	/**
	 * Enumerators can keep this count and compare it to spot changes during iteration.
	 */
	int m_modCount=0;
	public abstract c_Node2d p_Get2(int t_index);
	public abstract int p_Size();
}
