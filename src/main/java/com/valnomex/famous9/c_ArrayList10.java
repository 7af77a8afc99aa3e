/*
 * Wraps a Java ArrayList of tiles with append, removal by index and size.
 */
package com.valnomex.famous9;

/**
 * Array list of board tiles.
 */
class c_ArrayList10{
	java.util.ArrayList<c_Tile> m_elements=new java.util.ArrayList<c_Tile>();
	public final c_ArrayList10 m_ArrayList_new(){
		return this;
	}
	public final boolean p_Add8(c_Tile t_o){
		return m_elements.add(t_o);
	}
	/**
	 * Later tiles shift down one place, and an index outside 0..size-1 throws.
	 */
	public final c_Tile p_RemoveAt(int t_index){
		return m_elements.remove(t_index);
	}
	public final int p_Size(){
		return m_elements.size();
	}
}
