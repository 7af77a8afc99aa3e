/*
 * Builds the title screen: a background, a play button, a reset button with its confirmation
 * dialog, a community-level note, and sound, color-mode and language controls along the bottom of
 * the safe area. Every control starts hidden. p_init queues a timer, and its completion in
 * p_onActionComplete decides whether the reset button or the note shows, reveals the controls and
 * sets m_isInitialized. p_receiveInput sends the back key and touches to a visible dialog or popup
 * first, then to the controls, and replaces the scene for play or language. The reset dialog's
 * answer and purchase results come back as callbacks, which erase saved data or show a text popup.
 */
package com.valnomex.famous9;

class c_TitleScene extends c_Scene implements c_IDialogCallback, c_IActionCallback, c_IPurchaseListener{
	c_Sprite m_bg=null;
	c_Shade m_dlgShade=null;
	c_PlayButton m_playButton=null;
	c_RoundedButton m_resetButton=null;
	c_ResetDialog m_resetDialog=null;
	c_Label m_communityLevelInfo=null;
	c_SoundButton m_soundButton=null;
	c_Node2d m_languageButton=null;
	c_Sprite m_globe=null;
	c_Label m_langLabel=null;
	c_ColorModeButton m_colorModeButton=null;
	
	/**
	 * Set from c_Data.m_allLevelsAreSolved when the startup timer ends, and cleared after an
	 * erase; p_showButtons uses it to choose between the reset button and the community label.
	 */
	boolean m_isResetVisible=false;	
	c_TextPopup m_msgPopup=null;
	/**
	 * Stays false until the startup timer completes; until then touches are swallowed, but the
	 * back key is still handled.
	 */
	boolean m_isInitialized=false;
	
	/**
	 * When showing, the reset button and the community label are mutually exclusive by
	 * m_isResetVisible; when hiding, both go regardless of that flag.
	 */
	public final void p_showButtons(boolean isVisible){
		m_languageButton.p_visible2(isVisible);
		m_soundButton.p_visible2(isVisible);
		m_playButton.p_visible2(isVisible);
		m_colorModeButton.p_visible2(isVisible);
		if(isVisible){
			m_resetButton.p_visible2(m_isResetVisible);
			m_communityLevelInfo.p_visible2(!m_isResetVisible);
		}
		else{
			m_resetButton.p_visible2(false);
			m_communityLevelInfo.p_visible2(false);
			
		}
	}
	/**
	 * Besides recoloring nodes, this swaps the global c_ImageManager.m_PALETTE, so code that reads
	 * the palette later gets the current mode. The language label uses the same color in both
	 * branches.
	 */
	public final void p_updateColors(){
		if (c_ImageManager.m_isNightMode){
			m_bg.p_setColor2(c_ImageManager.m_COLOR_N_BG);
			m_langLabel.p_setColor2(c_ImageManager.m_COLOR_N_K2);
			m_globe.p_setColor2(c_ImageManager.m_COLOR_N_K3);
			m_communityLevelInfo.p_setColor2(c_ImageManager.m_COLOR_N_K4);
			c_ImageManager.m_PALETTE = c_ImageManager.m_N_PALETTE;
		}
		else
		{
			m_bg.p_setColor2(c_ImageManager.m_COLOR_MD_BG2);
			m_langLabel.p_setColor2(c_ImageManager.m_COLOR_N_K2);
			m_globe.p_setColor2(c_ImageManager.m_COLOR_N_K2);
			m_communityLevelInfo.p_setColor2(c_ImageManager.m_COLOR_MD_K2);
			c_ImageManager.m_PALETTE = c_ImageManager.m_MD_PALETTE;
		}
		m_playButton.p_updateColors();
		m_soundButton.p_updateColors();
		m_colorModeButton.p_updateColors();
	}
	/**
	 * Layout is relative to scene and safe-area size; the shade sits at layer 10 and both dialogs
	 * at 11, so they draw above it.
	 */
	public final c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		m_bg = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1));
		m_bg.p_setSize(p_width(), p_height(), true, true);
		m_bg.p_setAnchorPoint(0,0);
		p_addChild(m_bg);
		m_dlgShade = new c_Shade().m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(), p_height(), true, true);
		m_dlgShade.p_setPosition(p_width()*0.5f, p_height()*0.5f);
		p_addChild2(m_dlgShade, 10);
		m_dlgShade.p_visible2(false);
		// The play button's size argument is 20% of safe height, and its text is the lowercased
		// word for the current language.
		m_playButton = new c_PlayButton().m_PlayButton_new(c_TextManager.m_play[c_Data.m_language].toLowerCase(), p_safeHeight()*0.2f);
		m_playButton.p_setPosition(p_width()*0.5f, p_safeTopY() + p_safeHeight()*0.35f);
		p_addChild(m_playButton); 

		// The reset button is five units wide and one tall, where a unit is 6% of safe height; a
		// safe height of 1000 gives 300 by 60.
		m_resetButton = new c_RoundedButton().m_RoundedButton_new(p_safeHeight()*0.06f*5.0f, p_safeHeight()*0.06f, c_TextManager.m_reset[c_Data.m_language].toLowerCase(), 
				bb_.g_boldFont, c_ImageManager.m_COLOR_WHITE, c_ImageManager.m_COLOR_BRIGHTS_RED, bb_std_lang.emptyIntArray, 0.2f, false, 0.8f);
		m_resetButton.p_setPosition(p_width()*0.5f, p_safeTopY() + p_safeHeight()*0.6f);
		
		p_addChild(m_resetButton);	
		m_resetDialog = new c_ResetDialog().m_ResetDialog_new(p_width()*0.7f, p_width()*0.7f, c_TextManager.m_reset[c_Data.m_language]+"?", this);
		m_resetDialog.p_setPosition(p_centerX(), p_safeTopY() + p_safeHeight()*0.45f);
		m_resetDialog.p_visible2(false);
		p_addChild2(m_resetDialog, 11);		

		m_communityLevelInfo = new c_Label().m_Label_new(c_TextManager.m_communityLevelInfo[c_Data.m_language], bb_.g_mediumFont, p_safeHeight()*0.03f/bb_.g_mediumFont.p_GetFontHeight(), 2, false, false, p_width()*0.8f, 0);
		// Placed one play-button height below the play button's bottom edge.
		m_communityLevelInfo.p_setPosition(p_width()*0.5f, m_playButton.p_bottom()+m_playButton.p_height());
		p_addChild(m_communityLevelInfo);
		m_communityLevelInfo.p_visible2(false);

		m_soundButton = new c_SoundButton().m_SoundButton_new();
		m_soundButton.p_setAnchorPoint(0,0.5f);
		// Scaled to 6.5% of safe height; the globe below then takes this same height, so the sound
		// and language controls line up.
		m_soundButton.p_resizeBy2(p_safeHeight()*0.065f/m_soundButton.p_height(), true, true);
		p_addChild(m_soundButton);	
		//language button and globe icon.
		m_languageButton = new c_Node2d().m_Node2d_new();
		m_globe = new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/globe.png", 1, c_Image.m_DefaultFlags));
		m_globe.p_resizeBy2(m_soundButton.p_height()/m_globe.p_height(), true, true);
		m_globe.p_setAnchorPoint(1, 0);
		m_langLabel= new c_Label().m_Label_new(c_TextManager.m_languageLabel[c_Data.m_language].toLowerCase(), bb_.g_mediumFont, 1, 1, false, false, 0,0);
		// The label is scaled to 60% of the globe's height and anchored at its left middle.
		m_langLabel.p_resizeBy2(m_globe.p_height()*0.6f/m_langLabel.p_height(), true, true);
		m_langLabel.p_setAnchorPoint(0,0.5f);
		// Width is the label plus 1.1 globe widths, which leaves a gap of 0.1 globe width; the
		// globe is anchored at its right edge at x equal to that width.
		m_languageButton.p_setSize(m_langLabel.p_width()+m_globe.p_width()*1.1f, m_globe.p_height(), true, true);
		m_globe.p_setPosition(m_languageButton.p_width(), 0);
		m_globe.p_setAlpha(0.8f, true);
		m_languageButton.p_addChild(m_globe);
		m_langLabel.p_setPosition(0, m_languageButton.p_height()*0.5f);
		m_languageButton.p_addChild(m_langLabel);
		m_languageButton.p_setAnchorPoint(1, 1);
		// With anchor (1,1) the bottom-right corner sits 2% of scene width in from the right and
		// 2% of width above the safe bottom.
		m_languageButton.p_setPosition(p_width()*0.98f, p_safeBottomY() - p_width()*0.02f);
		p_addChild(m_languageButton);
		// The sound button is placed only now because it aligns to the language button's vertical
		// center.
		m_soundButton.p_setPosition(p_width()*0.02f, m_languageButton.p_centerY());
		
		m_colorModeButton = new c_ColorModeButton().m_ColorModeButton_new();
		m_colorModeButton.p_setAnchorPoint(0,0.5f);
		m_colorModeButton.p_resizeBy2(p_safeHeight()*0.06f/m_colorModeButton.p_height(), true, true);
		m_colorModeButton.p_setPosition(m_soundButton.p_right() + p_width()*0.02f, m_languageButton.p_centerY());
		p_addChild(m_colorModeButton);
		// Everything stays hidden until the startup timer fires, and p_updateColors needs every
		// colored node created above.
		p_showButtons(false);
		p_updateColors();
		return this;
	}
	public final void p_init(){
		// This scene is the timer's callback, so completion arrives in p_onActionComplete.
		c_TimerAction timer = new c_TimerAction().m_TimerAction_new(200, 0, this,false);
		p_addAction(timer);
	}
	/**
	 * Returns true when input is consumed; the base scene gets the first chance.
	 */
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		else if(bb_input.g_KeyHit(27)!=0  || bb_input.g_JoyHit(6, 0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
			if(m_resetDialog!=null && m_resetDialog.p_visible()){
				return m_resetDialog.p_receiveInput();
			}
			else if(m_msgPopup!=null && m_msgPopup.p_visible()){
				return m_msgPopup.p_receiveInput();
			}
			else{
				// Reads the back flag again with false to clear it; the first check passed true.
				bb_director.g_activity.p_isBackPressed(false);
				bb_director.g_activity.p_exitApp();
			}
			return true;
		}
		else if(!this.m_isInitialized){
			//ignore touches until initialization has finished
			return true;
		}
		else if(bb_input.g_TouchHit(0)!=0){
			if(m_resetDialog!=null && m_resetDialog.p_visible()){
				return m_resetDialog.p_receiveInput();
			}
			else if(m_msgPopup!=null && m_msgPopup.p_visible()){
				return m_msgPopup.p_receiveInput();
			}
			else{
				// Play replaces this scene with a new level scene.
				if(m_playButton.p_visible() && m_playButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))){
					
					bb_director.g_soundManager.p_playSound(0, -1);
					bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(), true, true);
					
					
					return true;
				}
				else if(this.m_resetButton!=null && m_resetButton.p_visible() && m_resetButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0, -1);
					if(m_resetDialog!=null){
						m_resetDialog.p_show(true);
					}
				}
				// The sound and color buttons do their own hit testing inside p_receiveInput.
				if(m_soundButton.p_receiveInput()){
					return true;
				}
				if(m_colorModeButton.p_receiveInput()){
					return true;
				}
				if(m_languageButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0, -1);
					bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(), true, true);
					return true;
				}
			}
		}
		
		return false;
	}
	/**
	 * Only the reset dialog is handled: button 0 erases data and hides reset, which shows the
	 * community label instead; any other index just closes it.
	 */
	public final void p_onButtonPressed(c_Popup popup,int buttonIndex){ 
		if(popup == m_resetDialog){
			if(buttonIndex==0){
				c_Data.m_eraseData();
				m_isResetVisible=false;
			}
			m_resetDialog.p_show(false);
			p_showButtons(true);
		}
	}
	public final void p_showShade(boolean isVisible){
		m_dlgShade.p_show(isVisible);
	}
	
	/**
	 * The startup timer is the only action this scene adds, so its completion is treated as
	 * startup finishing.
	 */
	public final void p_onActionComplete(c_Action action,c_Node2d node){	
		m_isResetVisible=c_Data.m_allLevelsAreSolved();
		p_showButtons(true);
		this.m_isInitialized=true;
	}
	/**
	 * One popup is reused; it is created lazily at layer 11 on first use, and later calls only
	 * replace its text.
	 */
	public final void p_showPopup(String title, String msg){
		if(m_msgPopup!=null){
			m_msgPopup.p_setMsg(title, msg);
		}
		else{
			m_msgPopup = new c_TextPopup().m_TextPopup_new(p_width()*0.8f, p_width()*0.6f, title, msg, this, 0.037f);
			m_msgPopup.p_setPosition(p_width()*0.5f, p_safeTopY() + p_safeHeight()*0.50f);
			m_msgPopup.p_visible2(false);
			p_addChild2(m_msgPopup, 11);
		}
		m_msgPopup.p_show(true);
	}
	public final void p_onRestorePurchasesComplete(int result, c_Product[] products){}	
	/**
	 * Results 0, 2 and 3 use their own message from m_iapMsg; 2 and 3 share the cancelled title,
	 * and any other code falls back to message 4 with the error title. For example, result 1 shows
	 * m_iapMsg[lang][4].
	 */
	public final void p_onPurchaseComplete(int result,c_Product product,int quantity,String jsonReceipt){
		int langIndex=c_Data.m_language;
		if(result==0){
			String msg=c_TextManager.m_iapMsg[langIndex][result];
			String title=c_TextManager.m_success[langIndex];
			p_showPopup(title, msg);
		}
		else if(result==3){
			String msg=c_TextManager.m_iapMsg[langIndex][result];
			String title=c_TextManager.m_cancelled[langIndex];
			p_showPopup(title, msg);
		}
		else if(result==2){
			String msg=c_TextManager.m_iapMsg[langIndex][result];
			String title=c_TextManager.m_cancelled[langIndex];
			p_showPopup(title, msg);
		}
		else{
			String msg=c_TextManager.m_iapMsg[langIndex][4];
			String title=c_TextManager.m_error[langIndex];
			p_showPopup(title, msg);
		}
	}

}
