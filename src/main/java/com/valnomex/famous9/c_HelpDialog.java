package com.valnomex.famous9;

/**
 * Help popup: reveal two letters (button 0) and reveal one word (1) cost the level's coins and
 * take taps only while the coins suffice; shuffle (2) is free, rules (3) opens the rules and get
 * coins (4) the coin packs. The index goes to the callback.
 */
class c_HelpDialog extends c_Popup{
	/**
	 * Only the three cost buttons; rules and get coins have their own fields.
	 */
	c_MenuButtonWithCoins[] m_buttons=new c_MenuButtonWithCoins[3];
	int[] m_costs=new int[0];
	c_RoundedButton m_rulesButton=null;
	c_RoundedButton m_getCoinsButton=null;
	public final c_HelpDialog m_HelpDialog_new(float t_w,float t_h,int t_level,c_IDialogCallback t_callback){
		super.m_Popup_new(t_w,t_h,c_TextManager.m_help[c_Data.m_language],t_callback);
		// Costs depend on the level; the third is 0 because shuffle is free.
		m_costs=new int[]{c_Data.m_letterCost[t_level],c_Data.m_highlightCost[t_level],0};
		float t_buttW=t_w*0.9f;
		// Buttons are a fifth as tall as wide, e.g. a 400 wide popup gives 360 by 72.
		float t_buttH=t_buttW*0.2f;
		m_rulesButton=(new c_RoundedButton()).m_RoundedButton_new(t_buttW*0.48f,t_buttH*0.6f,c_TextManager.m_rules[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_GREY_128,bb_std_lang.emptyIntArray,0.2f,false,0.8f);
		m_getCoinsButton=(new c_RoundedButton()).m_RoundedButton_new(t_buttW*0.48f,t_buttH*0.6f,c_TextManager.m_getCoins[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_MD_GREEN,bb_std_lang.emptyIntArray,0.2f,false,0.8f);
		// Three buttons and a row of rules and get coins under the header, with five equal gaps.
		float t_gap=(t_h-m_headerBg.p_bottom()-3.0f*t_buttH-m_rulesButton.p_height())/5.0f;
		float t_y=m_headerBg.p_bottom()+t_gap;
		for(int t_i=0;t_i<3;t_i+=1){
			m_buttons[t_i]=(new c_MenuButtonWithCoins()).m_MenuButtonWithCoins_new(t_i,t_buttW,t_buttH,c_TextManager.m_hbBigText[c_Data.m_language][t_i],c_TextManager.m_hbSmallText[c_Data.m_language][t_i],m_costs[t_i],true,t_i==2?c_TextManager.m_free[c_Data.m_language]:"");
			// Anchored at the top centre, so t_y is each button's top edge.
			m_buttons[t_i].p_setAnchorPoint(0.5f,0.0f);
			m_buttons[t_i].p_setPosition(t_w*0.5f,t_y);
			p_addChild(m_buttons[t_i]);
			t_y+=t_buttH+t_gap;
		}
		m_rulesButton.p_setAnchorPoint(0.5f,0.0f);
		// Centres sit 0.26 of the width either side, leaving a gap of 0.04 of it between the
		// 0.48-wide buttons.
		m_rulesButton.p_setPosition(t_w*0.5f-t_buttW*0.26f,t_y);
		p_addChild(m_rulesButton);
		m_getCoinsButton.p_setAnchorPoint(0.5f,0.0f);
		m_getCoinsButton.p_setPosition(t_w*0.5f+t_buttW*0.26f,t_y);
		p_addChild(m_getCoinsButton);
		// Enables the cost buttons against the coins held at creation.
		p_setCoins(c_Data.m_getCoins());
		return this;
	}
	public final void p_setCoins(int t_coins){
		// Only the two paid buttons; shuffle keeps the state it was built with.
		for(int t_i=0;t_i<2;t_i+=1){
			m_buttons[t_i].m_isEnabled=t_coins>=m_costs[t_i];
			m_buttons[t_i].p_setAlpha(m_buttons[t_i].m_isEnabled?1.0f:0.4f,true);
		}
	}
	public final boolean p_receiveInput(){
		// The popup's own handling goes first; input it handles ends here.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			float t_x=bb_input.g_TouchX(0);
			float t_y=bb_input.g_TouchY(0);
			int t_index=-1;
			// Disabled buttons ignore taps; on overlap the later match wins, and rules or get
			// coins override the three.
			for(int t_i=0;t_i<3;t_i+=1){
				if(m_buttons[t_i].m_isEnabled && m_buttons[t_i].p_containsPoint(t_x,t_y)){
					t_index=t_i;
				}
			}
			if(m_rulesButton.p_containsPoint(t_x,t_y)){
				t_index=3;
			}
			if(m_getCoinsButton.p_containsPoint(t_x,t_y)){
				t_index=4;
			}
			if(t_index>=0){
				// The click sound plays for every accepted tap.
				bb_director.g_soundManager.p_playSound(0,-1);
				// Hidden before the callback, so the callback may open the rules or the coin packs.
				p_show(false);
				m_callback.p_onButtonPressed(this,t_index);
				return true;
			}
		}
		return false;
	}
}
