package com.valnomex.famous9;

/**
 * The word game of one level: a header with the coin counter, the area in play (the four clue
 * tiles or the quote) and the board of syllable tiles. The level's ids are taken in order; each
 * goes to the area of its type, and the game switches areas only once the area in play is solved.
 * Coin packs are bought from the help dialog; a level just completed invites to rate the game.
 */
class c_WordScene extends c_Scene implements c_IDialogCallback,c_IPurchaseListener{
	c_HelpDialog m_helpDialog=null;
	c_Shade m_picShade=null;
	c_TileArea m_tileArea=null;
	c_IWordArea m_wordArea=null;
	c_WordBlockArea m_wordBlockArea=null;
	c_QuoteArea m_quoteArea=null;
	c_Shade m_dlgShade=null;
	c_CoinCounter m_coinCounter=null;
	c_TextPopup m_rulesPopup=null;
	c_Popup m_donePopup=null;
	c_RoundedButton m_nextButton=null;
	c_PurchaseDialog m_purchaseDialog=null;
	c_TextPopup m_msgPopup=null;
	c_RateUsDialog m_rateDialog=null;
	/**
	 * The popups that are checked for input, in priority order; the first visible one takes it
	 * all.
	 */
	c_Popup[] m_dialogs=new c_Popup[0];
	/**
	 * This is true only from a solve that finishes the last word until the end dialog shows, so
	 * reopening a finished level does not invite to rate.
	 */
	boolean m_levelCompleted=false;
	int m_level=0;
	/**
	 * The index in c_Data.m_words[m_level] of the next id to consider.
	 */
	int m_next=0;
	public final c_WordScene m_WordScene_new(int t_level){
		super.m_Scene_new();
		m_level=t_level;
		boolean t_night=c_ImageManager.m_isNightMode;
		p_addBand(p_height(),t_night?c_ImageManager.m_COLOR_N_BG:c_ImageManager.m_COLOR_MD_BG2,0);
		// The header is 7% of the safe height below the safe top; with a safe height of 900 and
		// top 0 it is 63 high.
		float t_headerH=p_safeTopY()+p_safeHeight()*0.07f;
		p_addBand(t_headerH,t_night?c_ImageManager.m_COLOR_MISHA:c_ImageManager.m_COLOR_MD_HEADER,0);
		// This is half the header band, so the title and the coin counter sit on its middle line.
		float t_midY=p_safeTopY()+p_safeHeight()*0.035f;
		c_Label t_title=(new c_Label()).m_Label_new(c_TextManager.m_level[c_Data.m_language]+" "+String.valueOf(t_level+1),bb_.g_boldFont,p_safeHeight()*0.04f/bb_.g_boldFont.p_GetFontHeight(),1,false,false,0.0f,0.0f);
		t_title.p_setAnchorPoint(0.0f,0.5f);
		t_title.p_setPosition(p_width()*0.04f,t_midY);
		p_addChild(t_title);
		m_coinCounter=(new c_CoinCounter()).m_CoinCounter_new(p_safeHeight()*0.045f);
		m_coinCounter.p_setAnchorPoint(1.0f,0.5f);
		m_coinCounter.p_setPosition(p_width()*0.96f,t_midY);
		p_addChild(m_coinCounter);
		// The area in play takes the upper half under the header and the board the rest.
		float t_areaH=p_safeHeight()*0.48f;
		m_wordBlockArea=(new c_WordBlockArea()).m_WordBlockArea_new(p_width(),t_areaH);
		m_wordBlockArea.p_setAnchorPoint(0.5f,0.0f);
		m_wordBlockArea.p_setPosition(p_width()*0.5f,t_headerH);
		p_addChild(m_wordBlockArea);
		m_quoteArea=(new c_QuoteArea()).m_QuoteArea_new(p_width(),t_areaH);
		m_quoteArea.p_setAnchorPoint(0.5f,0.0f);
		m_quoteArea.p_setPosition(p_width()*0.5f,t_headerH);
		m_quoteArea.p_visible2(false);
		p_addChild(m_quoteArea);
		m_wordArea=m_wordBlockArea;
		// The board takes what is left down to the safe bottom.
		m_tileArea=(new c_TileArea()).m_TileArea_new(p_width(),p_safeBottomY()-t_headerH-t_areaH);
		m_tileArea.p_setAnchorPoint(0.5f,0.0f);
		m_tileArea.p_setPosition(p_width()*0.5f,t_headerH+t_areaH);
		// The pool starts empty; p_startNextBlock fills it with the syllables of the words it puts
		// in play.
		m_tileArea.m_pool=(new c_StringArrayList()).m_StringArrayList_new();
		// A solved word stays in view a second before the board settles and the next word comes.
		m_tileArea.m_hasDelayAfterCollapse=true;
		p_addChild(m_tileArea);
		// A zoomed clue tile goes to depth 7, over this shade.
		m_picShade=(new c_Shade()).m_Shade_new(true);
		m_picShade.p_setSize(p_width(),p_height(),true,true);
		m_picShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		m_picShade.p_visible2(false);
		// Depth 6 is above the board and the areas. The dialog shade sits at 10 and the popups at
		// 11, above it.
		p_addChild2(m_picShade,6);
		m_dlgShade=(new c_Shade()).m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		m_dlgShade.p_visible2(false);
		p_addChild2(m_dlgShade,10);
		m_helpDialog=(new c_HelpDialog()).m_HelpDialog_new(p_width()*0.85f,p_width(),t_level,this);
		m_rulesPopup=(new c_TextPopup()).m_TextPopup_new(p_width()*0.8f,p_width()*0.7f,c_TextManager.m_rules[c_Data.m_language],c_TextManager.m_helpText[c_Data.m_language],this,0.03f);
		String[] t_bravo=c_TextManager.m_bravoText[c_Data.m_language];
		// The title is one of the language's bravo texts, drawn once per scene.
		m_donePopup=(new c_Popup()).m_Popup_new(p_width()*0.7f,p_width()*0.45f,t_bravo[(int)bb_random.g_Rnd3((float)bb_std_lang.length(t_bravo))],this);
		m_nextButton=(new c_RoundedButton()).m_RoundedButton_new(p_width()*0.4f,p_width()*0.1f,c_TextManager.m_nxt[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,t_night?c_ImageManager.m_COLOR_N_GREEN:c_ImageManager.m_COLOR_MD_GREEN,bb_std_lang.emptyIntArray,0.2f,false,0.8f);
		// The button is centred in the popup body, below its header.
		m_nextButton.p_setPosition(m_donePopup.p_width()*0.5f,(m_donePopup.m_headerBg.p_bottom()+m_donePopup.p_height())*0.5f);
		m_donePopup.p_addChild(m_nextButton);
		m_purchaseDialog=(new c_PurchaseDialog()).m_PurchaseDialog_new(p_width()*0.85f,p_width()*0.9f,c_TextManager.m_getCoins[c_Data.m_language],this);
		m_msgPopup=(new c_TextPopup()).m_TextPopup_new(p_width()*0.8f,p_width()*0.6f,"","",this,0.037f);
		m_rateDialog=(new c_RateUsDialog()).m_RateUsDialog_new(p_width()*0.8f,p_width()*0.8f,c_TextManager.m_bonus[c_Data.m_language],this);
		// The dialogs that take the input while they show, in that order.
		m_dialogs=new c_Popup[]{m_helpDialog,m_rulesPopup,m_purchaseDialog,m_msgPopup,m_rateDialog};
		// m_donePopup is not in m_dialogs; p_receiveInput handles it apart so that its Next button
		// can take a tap.
		c_Popup[] t_popups=new c_Popup[]{m_helpDialog,m_rulesPopup,m_donePopup,m_purchaseDialog,m_msgPopup,m_rateDialog};
		for(int t_i=0;t_i<bb_std_lang.length(t_popups);t_i+=1){
			t_popups[t_i].p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.45f);
			t_popups[t_i].p_visible2(false);
			p_addChild2(t_popups[t_i],11);
		}
		p_updateCoins();
		// A level already past the threshold on entry opens the next one and shows the unlock
		// label at once.
		p_checkUnlock();
		return this;
	}
	public final void p_init(){
		// The first block is started here rather than in the constructor.
		p_startNextBlock();
	}
	public final void p_updateCoins(){
		m_coinCounter.p_value(c_Data.m_getCoins());
		m_helpDialog.p_setCoins(c_Data.m_getCoins());
	}
	/**
	 * Once no more than the threshold of the level's words are unsolved, the next level opens.
	 */
	public final void p_checkUnlock(){
		// For example, with 10 words and a threshold of 3, the next level opens once 7 are done.
		// This runs after every solve, so it may set the same status again.
		if(c_Data.m_getWordCount2(m_level)-c_Data.m_getDoneCount(m_level)<=c_Data.m_UNLOCK_THRESHOLD[0]){
			c_Data.m_setLevelStatus(m_level+1,1);
			m_tileArea.p_showUnlockLabel();
		}
	}
	/**
	 * The first unsolved word from m_next on, or null when none is left.
	 */
	public final c_WordData p_nextWord(){
		String[] t_ids=c_Data.m_words[m_level];
		while(m_next<bb_std_lang.length(t_ids)){
			// An id with no entry in m_quotes is skipped as if it were solved.
			c_WordData t_word=c_Data.m_quotes.p_Get(t_ids[m_next]);
			if(t_word!=null && !t_word.p_isSolved()){
				// m_next is not advanced here, so two calls in a row return the same word.
				return t_word;
			}
			m_next+=1;
		}
		return null;
	}
	public void p_onWordSolved(c_WordData t_word,int t_index,c_ClueTile t_tile){
		bb_director.g_soundManager.p_playSound(1,-1);
		// Every solved word pays the level's points.
		c_Data.m_addCoins(c_Data.m_points[m_level]);
		// This is true only when this solve leaves no unsolved word.
		m_levelCompleted=c_Data.m_getDoneCount(m_level)==c_Data.m_getWordCount2(m_level);
		p_checkUnlock();
		// The save comes after the unlock, so the opened level is saved together with the coins.
		c_Data.m_saveData();
		p_updateCoins();
		// Locked while its tiles leave and the board refills; p_startNextBlock or the quote unlocks.
		m_tileArea.p_setLocked(true);
		m_wordArea.p_setLocked(true);
	}
	/**
	 * Puts the next words of the level in play, in order, as long as the area in play takes them;
	 * switches areas when the next word is of the other kind and the area in play is solved. The
	 * syllables of the words added go to the board's pool and the board refills. With no word left
	 * and the area solved, the level is complete. It may run several times in a row.
	 */
	public void p_startNextBlock(){
		c_WordData t_word=p_nextWord();
		// The area changes only once the one in play is solved; until then a word of the other
		// kind waits.
		if(t_word!=null && m_wordArea.p_isSolved()){
			m_wordArea=t_word.m_type.compareTo("q")==0?(c_IWordArea)m_quoteArea:(c_IWordArea)m_wordBlockArea;
			m_quoteArea.p_visible2(m_wordArea==m_quoteArea);
			m_wordBlockArea.p_visible2(m_wordArea==m_wordBlockArea);
		}
		boolean t_added=false;
		// The loop stops at a word of the other kind, or when the area refuses a clue.
		while(t_word!=null && (t_word.m_type.compareTo("q")==0)==(m_wordArea==m_quoteArea) && m_wordArea.p_addClue(t_word)){
			for(int t_i=0;t_i<bb_std_lang.length(t_word.m_words);t_i+=1){
				// Status 1 marks a solved part, so a partly solved word brings only the syllables
				// of its missing parts.
				if(t_word.m_status[t_i]!=1){
					m_tileArea.m_pool.p_AddAll(t_word.m_syllables[t_i]);
				}
			}
			t_added=true;
			// Needed because p_nextWord does not move past the word it returns; without it the
			// same word would be added again.
			m_next+=1;
			t_word=p_nextWord();
		}
		if(t_added){
			m_tileArea.p_refill();
		}else if(t_word==null && m_wordArea.p_isSolved() && !m_donePopup.p_visible() && !m_rateDialog.p_visible()){
			// Until the game is rated, completing a level first invites to rate it.
			if(m_levelCompleted && !bb_director.g_sharedPreferences.p_GetItem5("rated",false)){
				m_rateDialog.p_show(true);
			}else{
				m_donePopup.p_show(true);
			}
			// Cleared so that only the solve that completes the level can invite to rate.
			m_levelCompleted=false;
		}
		// Both are unlocked on every path, including when nothing was added.
		m_tileArea.p_setLocked(false);
		m_wordArea.p_setLocked(false);
	}
	/**
	 * A zoomed tile or an open dialog takes the input first; else Escape or back returns to the
	 * level list, and touches go to the board and the area in play.
	 */
	public final boolean p_receiveInput(){
		for(int t_i=0;t_i<bb_std_lang.length(m_dialogs);t_i+=1){
			if(m_dialogs[t_i].p_visible()){
				return m_dialogs[t_i].p_receiveInput();
			}
		}
		if(m_donePopup.p_visible()){
			// The popup's own input comes first; otherwise a tap on Next moves on. The scene takes
			// every input while the popup shows.
			if(!m_donePopup.p_receiveInput() && bb_input.g_TouchHit(0)!=0 && m_nextButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1);
				// The game goes to the next level only if it exists and has words; otherwise it
				// returns to the level list.
				if(m_level+1<bb_std_lang.length(c_Data.m_words) && c_Data.m_getWordCount2(m_level+1)>0){
					bb_director.g_replaceScene((new c_WordScene()).m_WordScene_new(m_level+1),true,true);
				}else{
					bb_director.g_replaceScene((new c_LevelScene()).m_LevelScene_new(),true,true);
				}
			}
			return true;
		}
		// Any input while a clue tile is zoomed turns it back and is consumed.
		if(m_wordBlockArea.m_zoomedInClueTile!=null){
			m_wordBlockArea.m_zoomedInClueTile.p_changeState();
			return true;
		}
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_soundManager.p_playSound(0,-1);
			bb_director.g_replaceScene((new c_LevelScene()).m_LevelScene_new(),true,true);
			return true;
		}
		// The board gets the input first; the area in play gets it only if the board did not use
		// it.
		return m_tileArea.p_receiveInput() || bb_std_lang.as(c_IUserInputReceiver.class,m_wordArea).p_receiveInput();
	}
	public final void p_onButtonPressed(c_Popup t_popup,int t_index){
		if(t_popup==m_helpDialog){
			// Buttons 0 and 1 reveal syllables, and button 1 passes true. Each is charged its own
			// cost from m_costs.
			if(t_index==0 || t_index==1){
				// Paid only when something was revealed.
				if(m_wordArea.p_revealSyllables(t_index==1)!=null){
					c_Data.m_addCoins(-m_helpDialog.m_costs[t_index]);
					c_Data.m_saveData();
					p_updateCoins();
				}
			}else if(t_index==2){
				m_tileArea.p_shuffleSyllables();
			}else if(t_index==3){
				m_rulesPopup.p_show(true);
			}else if(t_index==4){
				m_purchaseDialog.p_show(true);
			}
			// The help button comes back whichever option was chosen.
			m_wordArea.p_showHelpButton(true);
		}else if(t_popup==m_donePopup){
			// Any button of this popup leads to the level list; the Next tap is handled in
			// p_receiveInput.
			bb_director.g_replaceScene((new c_LevelScene()).m_LevelScene_new(),true,true);
		}else if(t_popup==m_purchaseDialog && t_index>=0){
			bb_.g_purchaseManager.p_sendPurchaseRequest(c_Data.m_getSku(t_index));
		}else if(t_popup==m_rateDialog){
			if(t_index==0){
				// Button 0 rates: it opens the store page and records "rated" so that no later
				// invitation follows.
				bb_app.g_OpenUrl(bb_.g_marketUriBase[1]+bb_.g_packageId[1]);
				bb_director.g_sharedPreferences.p_AddPrim("rated",true);
				// The 100-coin bonus is paid only in invitation mode 0.
				if(bb_.g_ratingInvitationMode==0){
					c_Data.m_addCoins(100);
					p_updateCoins();
				}
				c_Data.m_saveData();
			}
			// Whichever button was pressed, the end popup follows.
			m_donePopup.p_show(true);
		}
	}
	/**
	 * A bought pack's coins are already added and saved by the purchase data processor; results 1
	 * to 3 are cancellations of their own kind, any other result an error.
	 */
	public final void p_onPurchaseComplete(int t_result,c_Product t_product,int t_quantity,String t_jsonReceipt){
		int t_lang=c_Data.m_language;
		if(t_result==0){
			p_updateCoins();
			// The text indexes here follow the table in c_TextManager.m_iapMsg.
			m_msgPopup.p_setMsg(c_TextManager.m_success[t_lang],c_TextManager.m_iapMsg[t_lang][0]);
		}else if(t_result>=1 && t_result<=3){
			m_msgPopup.p_setMsg(c_TextManager.m_cancelled[t_lang],c_TextManager.m_iapMsg[t_lang][t_result]);
		}else{
			m_msgPopup.p_setMsg(c_TextManager.m_error[t_lang],c_TextManager.m_iapMsg[t_lang][4]);
		}
		m_msgPopup.p_show(true);
	}
	public final void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products){
	}
	public final void p_showShade(boolean t_isVisible){
		m_dlgShade.p_show(t_isVisible);
	}
}
