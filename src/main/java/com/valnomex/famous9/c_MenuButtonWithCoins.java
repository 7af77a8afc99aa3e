/*
 * Builds the whole button in its constructor as a node of the given size. Its children are a
 * rounded background, a big and a small label shrunk to fit the left side, an amount label
 * anchored at the right edge, and a coin sprite placed just left of the amount. The static
 * m_bgColorIndex is shared by all buttons, so a button's colour depends on how many were built
 * before it.
 */
package com.valnomex.famous9;

/**
 * Button with a big and a small text on the left and a coin with an amount on the right; the
 * amount is t_coinText when that is not empty. Buttons take the palette colours in turn.
 */
class c_MenuButtonWithCoins extends c_Node2d{
	static int m_bgColorIndex;
	int m_index=0;
	boolean m_isEnabled=true;
	public final c_MenuButtonWithCoins m_MenuButtonWithCoins_new(int t_index,float t_w,float t_h,String t_bigText,String t_smallText,int t_coins,boolean t_isEnabled,String t_coinText){
		super.m_Node2d_new();
		m_index=t_index;
		m_isEnabled=t_isEnabled;
		// The size is set before any child exists, so this resize has no children to scale.
		p_setSize(t_w,t_h,true,true);
		int t_last=bb_std_lang.length(c_ImageManager.m_PALETTE)-1;
		// The shared index is clamped before use, so it always picks a colour inside the palette.
		c_RoundedRectangle t_bg=(new c_RoundedRectangle()).m_RoundedRectangle_new(t_w,t_h,t_h*0.2f,c_ImageManager.m_PALETTE[bb_math.g_Clamp(m_bgColorIndex,0,t_last)],false);
		// Advances the shared index so the next button built takes the next colour.
		m_bgColorIndex=bb_utilities.g_wrapNumber(m_bgColorIndex+1,0,t_last);
		t_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(t_bg);
		c_Label t_big=(new c_Label()).m_Label_new(t_bigText,bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		// The smaller factor wins, so the label is at most 40% of the height tall and 60% of the
		// width wide. For example, with h 100, w 300 and a 50 by 400 label: min(0.8, 0.45) gives
		// 0.45, so the label becomes 22.5 by 180.
		t_big.p_resizeBy2(bb_math.g_Min2(t_h*0.4f/t_big.p_height(),t_w*0.6f/t_big.p_width()),true,true);
		t_big.p_setAnchorPoint(0.0f,0.5f);
		t_big.p_setPosition(t_h*0.3f,t_h*0.33f);
		p_addChild(t_big);
		c_Label t_small=(new c_Label()).m_Label_new(t_smallText,bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		t_small.p_resizeBy2(bb_math.g_Min2(t_h*0.28f/t_small.p_height(),t_w*0.6f/t_small.p_width()),true,true);
		t_small.p_setAnchorPoint(0.0f,0.5f);
		t_small.p_setPosition(t_h*0.3f,t_h*0.72f);
		p_addChild(t_small);
		String t_amount=t_coinText;
		if(t_amount.length()==0){
			t_amount=String.valueOf(t_coins);
		}
		c_Label t_amountLabel=(new c_Label()).m_Label_new(t_amount,bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		// The amount is scaled only by height, to 35% of it; its width follows from the text.
		t_amountLabel.p_resizeBy2(t_h*0.35f/t_amountLabel.p_height(),true,true);
		t_amountLabel.p_setAnchorPoint(1.0f,0.5f);
		t_amountLabel.p_setPosition(t_w-t_h*0.2f,t_h*0.5f);
		p_addChild(t_amountLabel);
		c_Sprite t_coin=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("coin.png",1));
		t_coin.p_resizeBy2(t_h*0.4f/t_coin.p_height(),true,true);
		t_coin.p_setAnchorPoint(1.0f,0.5f);
		// Placed after the amount is sized, since its position comes from the scaled amount
		// label's left edge.
		t_coin.p_setPosition(t_amountLabel.p_left()-t_h*0.1f,t_h*0.5f);
		t_coin.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW);
		p_addChild(t_coin);
		// A button that cannot be afforded is faded.
		if(!t_isEnabled){
			p_setAlpha(0.4f,true);
		}
		return this;
	}
}
