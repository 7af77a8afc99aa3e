package com.valnomex.famous9;

class bb_utilities{
	/**
	 * Top and bottom insets of the screen's unsafe areas; this device has none.
	 */
	public static float[] g_getSafeAreaInsets(){
		return new float[]{0.0f,0.0f};
	}
	/**
	 * Past either end the number wraps to the other end, e.g. max+1 gives min.
	 */
	public static int g_wrapNumber(int t_n,int t_min,int t_max){
		// Wraps to the opposite end whatever the overshoot, e.g. with 0..3, 5 gives 0 and -2 gives
		// 3.
		if(t_n>t_max){
			return t_min;
		}
		if(t_n<t_min){
			return t_max;
		}
		return t_n;
	}
	public static float g_distanceBetween(float t_x1,float t_y1,float t_x2,float t_y2){
		// Euclidean distance, e.g. (0,0) to (3,4) gives 5.
		return (float)Math.sqrt((t_x2-t_x1)*(t_x2-t_x1)+(t_y2-t_y1)*(t_y2-t_y1));
	}
}
