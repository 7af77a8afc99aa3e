package com.valnomex.famous9;

class bb_random{
	static int g_Seed;
	/**
	 * Linear congruential generator; a value in [0,1).
	 */
	public static float g_Rnd(){
		// Int overflow wraps, and the generator relies on that wrap.
		g_Seed=g_Seed*1664525+1013904223;
		// Bits 8 to 31 give 24 bits over 2^24, e.g. 16777215 gives just under 1.
		return (float)(g_Seed>>8&16777215)/16777216.0f;
	}
	public static float g_Rnd3(float t_range){
		return g_Rnd()*t_range;
	}
}
