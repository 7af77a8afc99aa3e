/*
 * Confirmation popup that warns progress will be erased, with a reset button at index 0 and a
 * cancel button at index 1. The constructor sizes everything from the popup's own height and picks
 * button colours by night mode. p_receiveInput hides the dialog and then forwards the chosen index
 * to the callback. Input handled by the base popup takes precedence over the buttons.
 */
package com.valnomex.famous9;

class c_ResetDialog extends c_Popup
{

	public c_ResetDialog m_ResetDialog_new(float t_standardWidth,float t_standardHeight,String t_title,c_IDialogCallback t_callback_){
		super.m_Popup_new(t_standardWidth,t_standardHeight,t_title,t_callback_);
		// Text size follows the popup height rather than the device height: glyphs are 10% of the
		// popup height.
		float t_fSize=0.1f*t_standardHeight/bb_.g_mediumFont.p_GetFontHeight();
		c_Label t_lbl=(new c_Label()).m_Label_new(c_TextManager.m_eraseWarning[c_Data.m_language],bb_.g_mediumFont,t_fSize,2,false,false,t_standardWidth*0.9f,0.0f);
		t_lbl.p_setPosition(t_standardWidth*0.5f,0.35f*t_standardHeight);
		t_lbl.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		p_addChild(t_lbl);
		float t_h=0.13f*t_standardHeight;
		// Buttons are 13% of the popup height tall and five times that wide; for example, a popup
		// 400 high gives buttons 52 by 260.
		float t_buttonW=1.0f*5.0f*t_h;
		if(c_ImageManager.m_isNightMode){
			m_buttons[0]=(new c_RoundedButton()).m_RoundedButton_new(t_buttonW,t_h,c_TextManager.m_reset[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_N_RED,bb_std_lang.emptyIntArray,0.2f,false,0.8f);
			m_buttons[1]=(new c_RoundedButton()).m_RoundedButton_new(t_buttonW,t_h,c_TextManager.m_cancel[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_N_GREEN,bb_std_lang.emptyIntArray,0.2f,false,0.8f);
		}else{
			m_buttons[0]=(new c_RoundedButton()).m_RoundedButton_new(t_buttonW,t_h,c_TextManager.m_reset[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_MD_PINK,bb_std_lang.emptyIntArray,0.2f,false,0.8f);
			m_buttons[1]=(new c_RoundedButton()).m_RoundedButton_new(t_buttonW,t_h,c_TextManager.m_cancel[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_MD_GREEN,bb_std_lang.emptyIntArray,0.2f,false,0.8f);
		}
		m_buttons[0].p_setPosition(t_standardWidth*0.5f,0.62f*t_standardHeight);
		p_addChild(m_buttons[0]);
		m_buttons[1].p_setPosition(t_standardWidth*0.5f,0.82f*t_standardHeight);
		p_addChild(m_buttons[1]);
		return this;
	}

	public c_ResetDialog m_ResetDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	c_RoundedButton[] m_buttons=new c_RoundedButton[2];

	public boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i+=1){
				// Only touch pointer 0 is checked, and only on the frame it is hit; the first
				// button that contains the point wins.
				if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1);
					p_show(false);
					m_callback.p_onButtonPressed(this,t_i);
					return true;
				}
			}
		}
		return false;
	}
}
