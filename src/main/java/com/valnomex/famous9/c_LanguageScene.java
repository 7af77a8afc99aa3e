/*
 * Builds the language picker once, in the constructor: a full-height background band, a lower-case
 * title in the current language, and a column of buttons sized from the safe area. The button
 * array has one slot per entry of c_Data.m_langActive, so a slot's index is its language number.
 * Inactive entries stay null and take no vertical space. Input goes first to the base scene, then
 * to the back keys, then to a touch test over the slots.
 */
package com.valnomex.famous9;

/**
 * Language list: one button per active language, the current one in green. A tap makes that
 * language current, loads its words, saves and returns to the title; escape or back returns
 * unchanged.
 */
class c_LanguageScene extends c_Scene{
	c_RoundedButton[] m_buttons=new c_RoundedButton[0];
	public final c_LanguageScene m_LanguageScene_new(){
		super.m_Scene_new();
		boolean t_night=c_ImageManager.m_isNightMode;
		p_addBand(p_height(),t_night?c_ImageManager.m_COLOR_N_BG:c_ImageManager.m_COLOR_MD_BG2,0);
		// The scale makes the title 5% of the safe height: the target height divided by the font's
		// line height.
		c_Label t_title=new c_Label().m_Label_new(c_TextManager.m_languageLabel[c_Data.m_language].toLowerCase(),bb_.g_boldFont,p_safeHeight()*0.05f/bb_.g_boldFont.p_GetFontHeight(),2,false,false,0,0);
		t_title.p_setColor2(c_ImageManager.m_COLOR_N_K2);
		t_title.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.12f);
		p_addChild(t_title);
		// Buttons are 7% of the safe height, stacked with 30% of that as the gap.
		float t_h=p_safeHeight()*0.07f;
		float t_y=p_safeTopY()+p_safeHeight()*0.22f;
		m_buttons=new c_RoundedButton[bb_std_lang.length(c_Data.m_langActive)];
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i+=1){
			// A skipped slot stays null, which is why the touch loop checks for null before
			// testing a slot.
			if(c_Data.m_langActive[t_i]==0){
				continue;
			}
			int[] t_col=t_night?c_ImageManager.m_COLOR_MISHA:c_ImageManager.m_COLOR_MD_BLUEGREY;
			if(t_i==c_Data.m_language){
				t_col=t_night?c_ImageManager.m_COLOR_N_GREEN:c_ImageManager.m_COLOR_MD_GREEN;
			}
			m_buttons[t_i]=new c_RoundedButton().m_RoundedButton_new(p_width()*0.6f,t_h,c_TextManager.m_language[t_i],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,t_col,bb_std_lang.emptyIntArray,0.2f,false,0.6f);
			m_buttons[t_i].p_setPosition(p_width()*0.5f,t_y+t_h*0.5f);
			p_addChild(m_buttons[t_i]);
			// With a safe height of 1000, for example, buttons are 70 high and each next one
			// starts 91 lower.
			t_y+=t_h*1.3f;
		}
		return this;
	}
	public final boolean p_receiveInput(){
		// If the base scene consumes the input, nothing below runs.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i+=1){
				// Only the first slot that holds the touch point acts, since the scene is replaced
				// and the method returns at once.
				if(m_buttons[t_i]!=null && m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1);
					// The slot index is the language number, so it is stored straight as the
					// current language.
					c_Data.m_language=t_i;
					c_Data.m_loadWords();
					c_Data.m_saveData();
					bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
					return true;
				}
			}
		}
		return false;
	}
}
