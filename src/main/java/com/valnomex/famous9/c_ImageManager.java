/*
 * Keeps static colour arrays, a day palette, a night palette, the active palette and an image
 * pool. m_getCached prefixes names with the images folder and lets the pool load each path once,
 * then returns that same image. Switching night mode only changes which palette m_PALETTE refers
 * to, and stores the flag for drawing code to read.
 */
package com.valnomex.famous9;

/**
 * Colours and palettes of both modes, the night mode switch, and images cached by name from the
 * images folder.
 */
class c_ImageManager{
	static boolean m_isNightMode;
	/**
	 * Must be assigned before m_getCached runs, otherwise that call throws a NullPointerException.
	 */
	static c_ImagePool m_imagePool;
	/**
	 * Refers to one of the two palettes below rather than a copy, so writing an entry through it
	 * changes that palette.
	 */
	static int[][] m_PALETTE;
	static int[][] m_MD_PALETTE;
	static int[][] m_N_PALETTE;
	static int[] m_COLOR_BLACK;
	static int[] m_COLOR_BRIGHTS_RED;
	static int[] m_COLOR_BRIGHTS_YELLOW;
	static int[] m_COLOR_GREY_128;
	static int[] m_COLOR_GREY_160;
	static int[] m_COLOR_GREY_192;
	static int[] m_COLOR_GREY_224;
	static int[] m_COLOR_GREY_248;
	static int[] m_COLOR_GREY_64;
	static int[] m_COLOR_GREY_96;
	static int[] m_COLOR_MD_1;
	static int[] m_COLOR_MD_2;
	static int[] m_COLOR_MD_3;
	static int[] m_COLOR_MD_4;
	static int[] m_COLOR_MD_5;
	static int[] m_COLOR_MD_BG;
	static int[] m_COLOR_MD_BG2;
	static int[] m_COLOR_MD_BLUEGREY;
	static int[] m_COLOR_MD_GREEN;
	static int[] m_COLOR_MD_HEADER;
	static int[] m_COLOR_MD_K2;
	static int[] m_COLOR_MD_K3;
	static int[] m_COLOR_MD_K4;
	static int[] m_COLOR_MD_PINK;
	static int[] m_COLOR_MD_YELLOW;
	static int[] m_COLOR_MISHA;
	static int[] m_COLOR_N_1;
	static int[] m_COLOR_N_2;
	static int[] m_COLOR_N_3;
	static int[] m_COLOR_N_4;
	static int[] m_COLOR_N_5;
	static int[] m_COLOR_N_BG;
	static int[] m_COLOR_N_BLUEGREY;
	static int[] m_COLOR_N_GREEN;
	static int[] m_COLOR_N_K1;
	static int[] m_COLOR_N_K2;
	static int[] m_COLOR_N_K3;
	static int[] m_COLOR_N_K4;
	static int[] m_COLOR_N_RED;
	static int[] m_COLOR_N_YELLOW;
	static int[] m_COLOR_WHITE;
	static int[] m_COLOR_YELLOW;
	/**
	 * Example: ("tile.png", 1) asks the pool for "images/tile.png" as a single frame. Repeated
	 * calls return the pooled image, not a fresh load.
	 */
	public static c_Image m_getCached(String t_name,int t_frames){
		return m_imagePool.p_getImage("images/"+t_name,t_frames);
	}
	/**
	 * Night mode uses the night palette, day mode the day one.
	 */
	public static void m_setNightMode(boolean t_night){
		// The flag is stored apart from the palette, so code that checks the mode does not have to
		// compare palette references.
		m_isNightMode=t_night;
		if(t_night){
			m_PALETTE=m_N_PALETTE;
		}else{
			m_PALETTE=m_MD_PALETTE;
		}
	}
}
