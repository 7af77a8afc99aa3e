package com.valnomex.famous9;

/**
 * Text in a bitmap font at a scale. Lines break at "\n" and, with a wrap width, between words.
 * The size follows the text: the widest line by the line count; alignment 2 centres each line,
 * any other value keeps lines left.
 */
class c_Label extends c_Node2d{
	String m_text="";
	c_BitmapFont m_font=null;
	float m_scale=1.0f;
	int m_align=1;
	float m_wrapWidth=0.0f;
	String[] m_lines=new String[0];
	public final c_Label m_Label_new(String t_text,c_BitmapFont t_font,float t_scale,int t_align,boolean t_unusedA,boolean t_unusedB,float t_wrapWidth,float t_unusedC){
		super.m_Node2d_new();
		m_font=t_font;
		m_scale=t_scale;
		m_align=t_align;
		m_wrapWidth=t_wrapWidth;
		p_setText(t_text);
		return this;
	}
	public final String p_text(){
		return m_text;
	}
	public final void p_setText(String t_text){
		m_text=t_text;
		java.util.ArrayList<String> t_lines=new java.util.ArrayList<String>();
		// Limit -1 keeps trailing empty parts, so "a\n" gives two lines, the second empty.
		for(String t_para : t_text.split("\n",-1)){
			String t_line="";
			for(String t_word : t_para.split(" ",-1)){
				String t_next=t_line.length()>0?t_line+" "+t_word:t_word;
				// Breaks only when the line already holds a word, so a word wider than the wrap
				// width still gets a line of its own.
				if(m_wrapWidth>0.0f && t_line.length()>0 && m_font.p_GetTxtWidth(t_next,m_scale)>m_wrapWidth){
					t_lines.add(t_line);
					t_next=t_word;
				}
				t_line=t_next;
			}
			t_lines.add(t_line);
		}
		m_lines=t_lines.toArray(new String[0]);
		float t_w=0.0f;
		for(String t_line : m_lines){
			t_w=bb_math.g_Max2(t_w,m_font.p_GetTxtWidth(t_line,m_scale));
		}
		m_width=t_w;
		// For example, 3 lines of a 20 pixel font at scale 0.5 give a height of 30.
		m_height=(float)m_lines.length*m_font.p_GetFontHeight()*m_scale;
		bb_director.g_invalidated=true;
	}
	/**
	 * The text is scaled to the new height; its width follows from the text.
	 */
	public void p_setSize(float t_w,float t_h,boolean t_resizeChildren,boolean t_moveChildren){
		// t_w is ignored; the wrap width scales by the same ratio as the text, so the line breaks
		// stay where they were.
		if(m_height>0.0f){
			float t_ratio=t_h/m_height;
			m_scale*=t_ratio;
			m_wrapWidth*=t_ratio;
		}
		p_setText(m_text);
	}
	public void p_drawSelf(){
		bb_graphics.g_SetColor((float)m_color[0],(float)m_color[1],(float)m_color[2]);
		bb_graphics.g_SetAlpha(m_alpha);
		float t_lineH=m_font.p_GetFontHeight()*m_scale;
		for(int t_i=0;t_i<m_lines.length;t_i+=1){
			float t_x=0.0f;
			if(m_align==2){
				t_x=(m_width-m_font.p_GetTxtWidth(m_lines[t_i],m_scale))*0.5f;
			}
			m_font.p_DrawText(m_lines[t_i],t_x,(float)t_i*t_lineH,m_scale);
		}
	}
}
