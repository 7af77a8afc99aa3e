/*
 * Shows a quote with its unsolved words masked, and an author line below it that is right-aligned
 * with the quote. The constructor sizes both labels from the node height and picks their colours
 * from the night-mode flag. p_updateText rebuilds the quote text from a c_WordData, and
 * p_makeBlank supplies the masked form of each word. Layout runs only after both texts are set,
 * because it uses the labels' resulting heights to centre the pair vertically.
 */
package com.valnomex.famous9;

class c_QuoteText extends c_Node2d
{

	public c_QuoteText m_QuoteText_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		// The font scale makes the quote's glyph height 10% of the node height, and the label
		// wraps at the full node width.
		m_quoteLabel=(new c_Label()).m_Label_new("",bb_.g_smallFont,0.1f*t_h/bb_.g_smallFont.p_GetFontHeight(),1,false,false,t_w,0.0f);
		p_addChild(m_quoteLabel);
		m_quoteLabel.p_setAnchorPoint(0.5f,0.0f);
		m_authorLabel=(new c_Label()).m_Label_new("",bb_.g_smallFont,t_h*0.08f/bb_.g_smallFont.p_GetFontHeight(),1,false,false,0.0f,0.0f);
		p_addChild(m_authorLabel);
		m_authorLabel.p_setAnchorPoint(1.0f,0.0f);
		if(c_ImageManager.m_isNightMode){
			m_quoteLabel.p_setColor2(c_ImageManager.m_COLOR_YELLOW);
			m_authorLabel.p_setColor2(c_ImageManager.m_COLOR_N_RED);
		}else{
			m_quoteLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
			m_authorLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		}
		return this;
	}

	public c_QuoteText m_QuoteText_new2(){
		super.m_Node2d_new();
		return this;
	}

	public String p_makeBlank(String t_unviewed,int t_viewed){
		// Keeps the first t_viewed characters and replaces each remaining character with a bullet,
		// so "Paris" with 2 viewed gives "Pa•••"; trim removes whitespace only at the two ends of
		// the result.
		String t_s=bb_std_lang.slice(t_unviewed,0,t_viewed);
		for(int t_i=t_viewed;t_i<t_unviewed.length();t_i+=1){
			t_s=t_s+"\u2022";
		}
		return t_s.trim();
	}

	public void p_updateText(c_WordData t_data){
		String t_txt=t_data.m_clue;
		for(int t_i=0;t_i<bb_std_lang.length(t_data.m_words);t_i+=1){
			// Status 1 words are left as written; every other status is masked where it stands as a
			// whole word.
			if(t_data.m_status[t_i]!=1){
				// The lookarounds reject a match that touches a letter, so "art" inside "party" is
				// left alone; quote and quoteReplacement keep any regex characters in the word or
				// the mask literal.
				t_txt=t_txt.replaceAll("(?<!\\p{L})"+java.util.regex.Pattern.quote(t_data.m_words[t_i])+"(?!\\p{L})",java.util.regex.Matcher.quoteReplacement(p_makeBlank(t_data.m_words[t_i],t_data.p_getPurchasedLetterCount(t_i))));
			}
		}
		m_quoteLabel.p_setText(t_txt);
		m_authorLabel.p_setText("- "+t_data.m_author);
		float t_totalH=p_height()-m_quoteLabel.p_height()-m_authorLabel.p_height();
		m_quoteLabel.p_setPosition(p_width()*0.5f,t_totalH/2.0f);
		// The author label's right edge lines up with the quote's right edge, and the author label
		// sits directly below the quote.
		m_authorLabel.p_setPosition(m_quoteLabel.p_right(),m_quoteLabel.p_bottom());
	}
	c_Label m_quoteLabel;
	c_Label m_authorLabel;
}
