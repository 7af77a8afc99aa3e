/*
 * Shows a coin icon followed by a number label, with colours chosen by night mode when it is
 * built. p_value sets the number and widens the node to fit both parts.
 */
package com.valnomex.famous9;

class c_CoinCounter extends c_Node2d{
	c_Sprite m_coin;
	c_Label m_counter;
	public final void p_value(int t_val){
		this.m_counter.p_setText(String.valueOf(t_val));
		this.m__value=t_val;
		// Width is the coin, a 2% gap and the label, and the height stays as it was.
		p_setSize(this.m_coin.p_width()*1.02F+this.m_counter.p_width(),p_height(),false,false);
	}
	int m__value;
	public final int p_value2(){
		return this.m__value;
	}
	public final c_CoinCounter m_CoinCounter_new(float t_height){
		super.m_Node2d_new();
		p_setSize(1.0F,t_height,true,true);
		this.m_coin=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("coin.png",1));
		this.m_coin.p_resizeBy2(t_height*0.8F/this.m_coin.p_height(),true,true);
		this.m_coin.p_setAnchorPoint(0.0F,0.5F);
		this.m_coin.p_setPosition(0.0F,t_height*0.5F);
		if(c_ImageManager.m_isNightMode){
			this.m_coin.p_setColor2(c_ImageManager.m_COLOR_N_YELLOW);
		}else{
			this.m_coin.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW);
		}
		p_addChild(this.m_coin);
		this.m_counter=(new c_Label()).m_Label_new("",bb_.g_boldFont,1.0F,1,false,false,0.0F,0.0F);
		this.m_counter.p_resizeBy2(t_height*0.8F/this.m_counter.p_height(),true,true);
		this.m_counter.p_setAnchorPoint(0.0F,0.5F);
		// The label starts after the 2% gap and sits slightly below centre, at 56% of the height.
		this.m_counter.p_setPosition(this.m_coin.p_width()*1.02F,t_height*0.56F);
		if(c_ImageManager.m_isNightMode){
			this.m_counter.p_setColor2(c_ImageManager.m_COLOR_N_BLUEGREY);
		}else{
			this.m_counter.p_setColor2(c_ImageManager.m_COLOR_GREY_224);
		}
		p_addChild(this.m_counter);
		// Called last because p_value needs m_counter and m_coin to exist.
		p_value(0);
		return this;
	}
	public final c_CoinCounter m_CoinCounter_new2(){
		super.m_Node2d_new();
		return this;
	}
}
