/*
 * Builds a tinted rounded shape from child sprites: two white tiles and corner circles, all
 * recoloured together by p_setColor2. With t_topOnly, the vertical tile runs from t_radius down to
 * the bottom edge and only the two top circles are made, which leaves the bottom corners square.
 */
package com.valnomex.famous9;

/**
 * Rounded rectangle built from two crossing tiles plus corner circles of radius t_radius.
 */
class c_RoundedRectangle extends c_Node2d
{

	public c_RoundedRectangle m_RoundedRectangle_new(float t_w,float t_h,float t_radius,int[] t_color,boolean t_topOnly){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_bg[0]=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		// The horizontal tile stops t_radius short of each side so corner circles form the curves.
		m_bg[0].p_setSize(t_w-2.0f*t_radius,t_h,true,true);
		m_bg[0].p_setPosition(t_w/2.0f,t_h/2.0f);
		p_addChild(m_bg[0]);
		m_bg[1]=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		if(t_topOnly){
			m_bg[1].p_setSize(t_w,t_h-t_radius,true,true);
			m_bg[1].p_setAnchorPoint(0.5f,1.0f);
			m_bg[1].p_setPosition(t_w/2.0f,t_h);
		}else{
			// The vertical tile spans the full width but stops t_radius from the top and the
			// bottom; for w 200, h 60 and r 12, the tiles are 176x60 and 200x36.
			m_bg[1].p_setSize(t_w,t_h-2.0f*t_radius,true,true);
			m_bg[1].p_setPosition(t_w/2.0f,t_h/2.0f);
		}
		p_addChild(m_bg[1]);
		if(t_topOnly){
			m_circles=new c_Sprite[2];
		}else{
			m_circles=new c_Sprite[4];
		}
		// Corner centres are listed as top-left, top-right, bottom-right, bottom-left, so a
		// two-circle array takes only the top pair.
		float[] t_posX=new float[]{t_radius,t_w-t_radius,t_w-t_radius,t_radius};
		float[] t_posY=new float[]{t_radius,t_radius,t_h-t_radius,t_h-t_radius};
		for(int t_i=0;t_i<bb_std_lang.length(m_circles);t_i+=1){
			m_circles[t_i]=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
			m_circles[t_i].p_setSize(t_radius*2.0f,t_radius*2.0f,true,true);
			m_circles[t_i].p_setPosition(t_posX[t_i],t_posY[t_i]);
			p_addChild(m_circles[t_i]);
		}
		p_setColor2(t_color);
		return this;
	}

	public c_RoundedRectangle m_RoundedRectangle_new2(){
		super.m_Node2d_new();
		return this;
	}
	c_Sprite[] m_bg=new c_Sprite[]{null,null};
	c_Sprite[] m_circles=new c_Sprite[]{};

	public void p_setColor2(int[] t_color){
		// Tints both tiles and every circle, whether two or four circles were made.
		for(int t_i=0;t_i<bb_std_lang.length(m_bg);t_i+=1){
			m_bg[t_i].p_setColor2(t_color);
		}
		for(int t_i2=0;t_i2<bb_std_lang.length(m_circles);t_i2+=1){
			m_circles[t_i2].p_setColor2(t_color);
		}
	}
}
