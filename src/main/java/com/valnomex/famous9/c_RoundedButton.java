/*
 * Draws a filled rounded rectangle with a centred label, optionally over a shadow rectangle
 * shifted slightly down. The label is created at scale 1, measured, and then scaled to fit both
 * the t_max_tsize_h share of the height and 90% of the width.
 */
package com.valnomex.famous9;

class c_RoundedButton extends c_Node2d
{

	public c_RoundedButton m_RoundedButton_new(float t_w,float t_h,String t_txt,c_BitmapFont t_font,int[] t_txtColor,int[] t_bgColor,int[] t_shadowColor,float t_circleRatio,boolean t_withShadow,float t_max_tsize_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		if(t_withShadow){
			c_RoundedRectangle t_shadow=(new c_RoundedRectangle()).m_RoundedRectangle_new(t_w,t_h,t_h*t_circleRatio,t_shadowColor,false);
			t_shadow.p_setPosition(t_w*0.5f,0.55f*t_h);
			p_addChild(t_shadow);
		}
		c_RoundedRectangle t_bg=(new c_RoundedRectangle()).m_RoundedRectangle_new(t_w,t_h,t_h*t_circleRatio,t_bgColor,false);
		t_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(t_bg);
		m_lbl=(new c_Label()).m_Label_new(t_txt,t_font,1.0f,1,false,false,0.0f,0.0f);
		// The smaller fit wins. For h 60, ratio 0.8 and a label 40 high, the height fit is 1.2;
		// for a button 300 wide and a label 100 wide, the width fit is 2.7; so 1.2 is used.
		float t_size=bb_math.g_Min2(t_h*t_max_tsize_h/m_lbl.p_height(),0.9f*t_w/m_lbl.p_width());
		m_lbl.p_resizeBy2(t_size,true,true);
		m_lbl.p_setPosition(t_w*0.5f,t_h*0.54f);
		if(!c_ArrayUtil.m_areEqual(t_txtColor,c_ImageManager.m_COLOR_WHITE)){
			m_lbl.p_setColor2(t_txtColor);
		}
		p_addChild(m_lbl);
		return this;
	}

	public c_RoundedButton m_RoundedButton_new2(){
		super.m_Node2d_new();
		return this;
	}
	c_Label m_lbl=null;
	int m_id=0;
}
