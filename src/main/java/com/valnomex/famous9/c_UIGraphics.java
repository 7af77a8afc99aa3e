/*
 * Lazily caches the platform safe-area insets, and reads the top inset from index 0 and the bottom
 * inset from index 1.
 */
package com.valnomex.famous9;

class c_UIGraphics{
	static float[] m_SAFE_MARGINS;
	public static void m_initSafeMargins(){
		m_SAFE_MARGINS=bb_utilities.g_getSafeAreaInsets();
	}
	public static float m_SAFE_BOTTOM(){
		if(bb_std_lang.length(m_SAFE_MARGINS)==0){
			m_initSafeMargins();
		}
		return m_SAFE_MARGINS[1];
	}
	public static float m_SAFE_TOP(){
		if(bb_std_lang.length(m_SAFE_MARGINS)==0){
			m_initSafeMargins();
		}
		return m_SAFE_MARGINS[0];
	}

}
