package com.valnomex.famous9;

class c_ArrayUtil2{
	/**
	 * A rows x cols grid of tiles whose slots all start null.
	 */
	public static c_Tile[][] m_createArray(int t_rows,int t_cols){
		// A negative size throws NegativeArraySizeException.
		return new c_Tile[t_rows][t_cols];
	}
}
