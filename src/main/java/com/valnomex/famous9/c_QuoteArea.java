/*
 * Upper part of the word game screen: a title, a quote text that shows the current word data, and
 * a help button, stacked top to bottom. It holds one c_WordData at a time and accepts a new clue
 * only after the current one is solved. p_checkIfSolved4 marks matched words solved, refreshes the
 * text and notifies the owning c_WordScene, then hands back the matched syllables.
 * p_revealSyllables spends hints on an unsolved word. Any revealed word that becomes complete is
 * solved through the same path and its tiles are removed from the scene's tile area.
 */
package com.valnomex.famous9;

class c_QuoteArea extends c_Node2d implements c_IUserInputReceiver,c_IWordArea
{
	c_RoundedButton m_helpButton;
	c_QuoteText m_quoteText;
	boolean m_isLocked;
	c_WordData m_wordData;
	public final c_QuoteArea m_QuoteArea_new(float t_w, float t_h)
	{
		super.m_Node2d_new();
		p_setSize(t_w, t_h, true, true);
		// The margins are 8% of the height above the title and 5% below the help button. The quote
		// text gets whatever height remains after the title and button.
		float t_titleTop = p_height() * 0.08f;
		float t_titleBottom = p_height() * 0.05f;
		float t_suggestedGameHeight = p_height() - t_titleTop - t_titleBottom;
		c_Label t_title = (new c_Label()).m_Label_new(c_TextManager.m_famousQuotes[c_Data.m_language], bb_.g_boldFont, 1.0f, 1, false, false, 0.0f, 0.0f);
		// The title is scaled to the smaller of 8% of the height and 50% of the width so it fits
		// both ways.
		float t_scale = bb_math.g_Min2(p_height() * 0.08f / t_title.p_height(), p_width() * 0.5f / t_title.p_width());
		t_title.p_resizeBy2(t_scale, true, true);
		t_title.p_setAnchorPoint(0.5f, 0.0f);
		t_title.p_setPosition(p_width() * 0.5f, t_titleTop);
		p_addChild(t_title);
		if(c_ImageManager.m_isNightMode)
		{
			t_title.p_setColor2(c_ImageManager.m_COLOR_N_YELLOW);
		}else
		{
			t_title.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		}
		float t_buttonH = (float)(bb_app.g_DeviceHeight()) * 0.06f;
		float t_extraScale = 1.25f;
		// The tile colour index is clamped to the palette range, so an out-of-range index falls
		// back to the first or last colour.
		int[] t_color = c_ImageManager.m_PALETTE[bb_math.g_Clamp(c_Tile.m_colorIndex, 0, bb_std_lang.length(c_ImageManager.m_PALETTE) - 1)];
		// The button height is 6% of the device height, and its width is five times that.
		this.m_helpButton = (new c_RoundedButton()).m_RoundedButton_new(t_buttonH * 5.0f, t_buttonH, c_TextManager.m_help[c_Data.m_language], bb_.g_boldFont, c_ImageManager.m_COLOR_WHITE, t_color, bb_std_lang.emptyIntArray, 0.2f, false, 0.8f);
		this.m_helpButton.p_setPosition(p_width() * 0.5f, p_height() - t_titleBottom - this.m_helpButton.p_height() * 0.5f);
		p_addChild(this.m_helpButton);
		// For example, with w=800 and h=1000 on a 1000-high device, the margins leave 870. A title
		// 80 high and a 60-high button then leave wordH = 730. The text width is min(600, 1.25 ×
		// 730 = 912.5) = 600.
		float t_wordH = t_suggestedGameHeight - t_title.p_height() - this.m_helpButton.p_height();
		this.m_quoteText = (new c_QuoteText()).m_QuoteText_new(bb_math.g_Min2(p_width() * 0.75f, t_extraScale * t_wordH), t_wordH);
		this.m_quoteText.p_setAnchorPoint(0.5f, 0.0f);
		this.m_quoteText.p_setPosition(p_width() * 0.5f, t_title.p_bottom());
		p_addChild(this.m_quoteText);
		return this;
	}
	public final c_QuoteArea m_QuoteArea_new2()
	{
		super.m_Node2d_new();
		return this;
	}
	public final boolean p_receiveInput()
	{
		if(this.m_isLocked)
		{
			return false;
		}
		if(bb_input.g_TouchHit(0)!=0)
		{
			// A tap on the visible help button opens the scene's help dialog and hides the button.
			// Taps elsewhere are not consumed.
			if(this.m_helpButton.p_visible() && this.m_helpButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0)))
			{
				bb_std_lang.as(c_WordScene.class, p_scene()).m_helpDialog.p_show(true);
				this.m_helpButton.p_visible2(false);
				return true;
			}
			return false;
		}
		return false;
	}
	public final void p_updateMaxLetters()
	{
		// The tile area's syllable limit follows the current word data. It is refreshed whenever
		// the word changes or a word is solved.
		if(this.m_wordData!=null)
		{
			bb_std_lang.as(c_WordScene.class, p_scene()).m_tileArea.m_maxSyllables = this.m_wordData.p_getMaxSyllables();
		}
	}
	public final boolean p_addClue(c_WordData t_word)
	{
		// A new clue replaces the current one only when there is none or it is already solved. A
		// false return means the clue was not taken.
		if(this.m_wordData==null || this.m_wordData.p_isSolved())
		{
			this.m_wordData = t_word;
			this.m_quoteText.p_updateText(t_word);
			p_updateMaxLetters();
			return true;
		}
		return false;
	}
	public final boolean p_isSolved()
	{
		// Having no word data counts as solved, so the first clue is always accepted.
		return this.m_wordData == null || this.m_wordData.p_isSolved();
	}
	public final c_StringArrayList p_checkIfSolved4(String t_text, c_WordData t_word, int t_matchIndex)
	{
		// Text is checked only against the current word data; any other c_WordData yields null.
		if(t_word!=null && t_word==this.m_wordData)
		{
			// A negative index means search all words; findMatchAndMakeSolved returns the matched
			// index or a negative value.
			if(t_matchIndex<0)
			{
				t_matchIndex = t_word.p_findMatchAndMakeSolved(t_text);
				if(t_matchIndex<0)
				{
					return null;
				}
			}else
			{
				// With a given index, the text must equal that word in lower case, compared
				// case-sensitively. That word must not already have status 1.
				if(t_text.compareTo(t_word.m_words[t_matchIndex].toLowerCase())==0 && t_word.m_status[t_matchIndex]!=1)
				{
				}else
				{
					return null;
				}
			}
			// Status 1 marks the word solved. The scene is then notified before the syllable limit
			// is recomputed.
			t_word.m_status[t_matchIndex] = 1;
			this.m_quoteText.p_updateText(t_word);
			bb_std_lang.as(c_WordScene.class, p_scene()).p_onWordSolved(t_word, t_matchIndex, null);
			p_updateMaxLetters();
			// The matched word's syllables are returned in a new list so the caller can remove
			// their tiles.
			c_StringArrayList t_syl = (new c_StringArrayList()).m_StringArrayList_new();
			t_syl.p_AddAll(t_word.m_syllables[t_matchIndex]);
			return t_syl;
		}
		return null;
	}
	public final c_StringArrayList p_checkIfSolved(String t_text)
	{
		return p_checkIfSolved4(t_text, this.m_wordData, -1);
	}
	public final c_WordData p_revealSyllables(boolean t_all)
	{
		// Requires m_wordData to be non-null. The scan starts at a random word index in 0..n-1 and
		// visits each index once, wrapping back to 0. With 4 words and a start of 2, it checks 2,
		// 3, 0, 1.
		int t_currW = (int)(bb_random.g_Rnd3((float)(bb_std_lang.length(this.m_wordData.m_words))));
		int t_rndIndex = -1;
		int t_partialIndex = -1;
		int t_timesToLoop = 1;
		for(int t_i = 0;t_i<bb_std_lang.length(this.m_wordData.m_words);t_i = t_i + 1){
			// The first unsolved word with no purchased syllables becomes rndIndex. The first
			// unsolved, partly purchased word becomes partialIndex.
			if(t_rndIndex<0 && this.m_wordData.m_status[t_currW]==0 && this.m_wordData.m_purchasedCount[t_currW]==0)
			{
				t_rndIndex = t_currW;
			}
			if(t_partialIndex<0 && this.m_wordData.m_status[t_currW]==0 && this.m_wordData.m_purchasedCount[t_currW]>0 && this.m_wordData.m_purchasedCount[t_currW]<(this.m_wordData.m_syllables[t_currW].p_Size()))
			{
				t_partialIndex = t_currW;
			}
			t_currW++;
			t_currW = bb_utilities.g_wrapNumber(t_currW, 0, bb_std_lang.length(this.m_wordData.m_words) - 1);
		}
		int t_finalIndex = -1;
		// A full reveal prefers an untouched word, while a single reveal prefers finishing a
		// partly revealed one. Each falls back to the other kind.
		if(t_all){
			if(t_rndIndex>=0)
			{
				t_finalIndex = t_rndIndex;
			}else
			{
				if(t_partialIndex>=0)
				{
					t_finalIndex = t_partialIndex;
				}
			}
		}else
		{
			if(t_partialIndex<0)
			{
				if(t_rndIndex>=0)
				{
					t_finalIndex = t_rndIndex;
				}
			}else
			{
				t_finalIndex = t_partialIndex;
			}
		}
		if(t_finalIndex<0)
		{
			// Null means no unsolved word is left to reveal.
			return null;
		}
		if(t_all)
		{
			// A full reveal buys every remaining syllable. For example, 3 syllables with 1 already
			// bought gives 2 more purchases; otherwise one syllable is bought.
			t_timesToLoop = this.m_wordData.m_syllables[t_finalIndex].p_Size() - this.m_wordData.m_purchasedCount[t_finalIndex];
		}
		for(int t_i2 = 0;t_i2<t_timesToLoop;t_i2 = t_i2 + 1){
			this.m_wordData.p_increasePurchaseCountFor(t_finalIndex);
		}
		this.m_quoteText.p_updateText(this.m_wordData);
		// The purchased letters are tested against the chosen index. The check matches only once
		// the whole word is revealed, and then its tiles are removed from the tile area.
		c_StringArrayList t_syllables = p_checkIfSolved4(this.m_wordData.p_getPurchasedLetters(t_finalIndex), this.m_wordData, t_finalIndex);
		if(t_syllables!=null)
		{
			bb_std_lang.as(c_WordScene.class, p_scene()).m_tileArea.p_removeTilesWithSyllables(t_syllables);
		}
		return this.m_wordData;
	}
	public final void p_setLocked(boolean t_value)
	{
		this.m_isLocked = t_value;
	}
	public final void p_onTilesReplenished()
	{
		c_WordScene t_ws = bb_std_lang.as(c_WordScene.class, p_scene());
		// Once the tile area has refilled, a solved word moves the scene to its next block.
		// Otherwise the tile area and this area are unlocked for play.
		if(this.m_wordData!=null && this.m_wordData.p_isSolved())
		{
			t_ws.p_startNextBlock();
		}else
		{
			t_ws.m_tileArea.p_setLocked(false);
			p_setLocked(false);
		}
	}
	public final void p_showHelpButton(boolean t_value)
	{
		this.m_helpButton.p_visible2(t_value);
	}
}
