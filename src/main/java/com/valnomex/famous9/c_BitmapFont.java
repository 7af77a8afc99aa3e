package com.valnomex.famous9;

/**
 * A font of a given pixel height; its glyphs are drawn and measured by the graphics module.
 */
class c_BitmapFont{
	float m_size=0.0f;
	boolean m_bold=false;
	public final c_BitmapFont m_BitmapFont_new(float t_size,boolean t_bold){
		m_size=t_size;
		m_bold=t_bold;
		return this;
	}
	/**
	 * The plain size, with no scale applied.
	 */
	public final float p_GetFontHeight(){
		return m_size;
	}
	/**
	 * Measuring and drawing both multiply the size by the same scale, so widths match what is
	 * drawn.
	 */
	public final float p_GetTxtWidth(String t_text,float t_scale){
		return bb_graphics.g_FontTextWidth(t_text,m_size*t_scale,m_bold);
	}
	public final void p_DrawText(String t_text,float t_x,float t_y,float t_scale){
		bb_graphics.g_DrawFontText(t_text,t_x,t_y,m_size*t_scale,m_bold);
	}
}
