/*
 * Popup that invites the user to rate, with a message and two buttons whose index is reported to
 * the callback. The constructor builds the message from a shared start plus either a coin ending
 * or a free ending, chosen by bb_.g_ratingInvitationMode; in free mode it also retitles the
 * header. p_receiveInput lets the base popup handle input first. Otherwise a tap on a button plays
 * a sound, hides the dialog and passes 0 for rate or 1 for close.
 */
package com.valnomex.famous9;

class c_RateUsDialog extends c_Popup
{

	public boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i+=1){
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

	public c_RateUsDialog m_RateUsDialog_new(float t_standardWidth,float t_standardHeight,String t_title,c_IDialogCallback t_callback_){
		super.m_Popup_new(t_standardWidth,t_standardHeight,t_title,t_callback_);
		// The font scale comes from the device height, so message glyphs are 3.7% of the screen
		// height whatever the popup size.
		float t_fSize=(float)bb_app.g_DeviceHeight()*0.037f/bb_.g_mediumFont.p_GetFontHeight();
		String t_text_=c_TextManager.m_rateInvitationStart[c_Data.m_language];
		if(bb_.g_ratingInvitationMode==0){
			t_text_+=c_TextManager.m_rateInvitationWithCoins[c_Data.m_language];
		}else{
			t_text_+=c_TextManager.m_rateInvitationFree[c_Data.m_language];
			m_headerLabel.p_setText(c_TextManager.m_rate[c_Data.m_language]);
		}
		m_helpLabel=(new c_Label()).m_Label_new(t_text_,bb_.g_mediumFont,t_fSize,2,false,false,t_standardWidth*0.9f,0.0f);
		m_helpLabel.p_setPosition(t_standardWidth*0.5f,0.4f*t_standardHeight);
		m_helpLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		p_addChild(m_helpLabel);
		// Vertical button centres as fractions of the popup height: rate at 69%, close at 85%.
		float[] t_yArr=new float[]{0.69f,0.85f};
		String[] t_labels=new String[]{c_TextManager.m_rate[c_Data.m_language],c_TextManager.m_close[c_Data.m_language]};
		int[][] t_colors=new int[][]{};
		if(c_ImageManager.m_isNightMode){
			t_colors=new int[][]{c_ImageManager.m_COLOR_N_RED, c_ImageManager.m_COLOR_GREY_128};
		}else{
			t_colors=new int[][]{c_ImageManager.m_COLOR_MD_GREEN, c_ImageManager.m_COLOR_GREY_128};
		}
		float t_h=(float)bb_app.g_DeviceHeight()*0.06f;
		// Buttons are 6% of the device height tall and five times that wide.
		float t_w=1.0f*5.0f*t_h;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i+=1){
			m_buttons[t_i]=(new c_RoundedButton()).m_RoundedButton_new(t_w,t_h,t_labels[t_i],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,t_colors[t_i],bb_std_lang.emptyIntArray,0.2f,false,0.8f);
			m_buttons[t_i].p_setPosition(t_standardWidth*0.5f,t_yArr[t_i]*t_standardHeight);
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}

	public c_RateUsDialog m_RateUsDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	c_RoundedButton[] m_buttons=new c_RoundedButton[2];
	c_Label m_helpLabel=null;
}
