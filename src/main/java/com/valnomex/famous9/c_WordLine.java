/*
 * Draws one answer line as a centred label that shows the first letters of a word and bullets for
 * the rest. The label is sized to 90% of the line's height and is shrunk to fit the line's width.
 */
package com.valnomex.famous9;

class c_WordLine extends c_Node2d {
	c_Label m_wordLabel = null;
	float m_stdLabelHeight = 0.0f;
	String m_word = "";

	public final c_WordLine m_WordLine_new(float width, float height) {
		super.m_Node2d_new();
		p_setSize(width, height, true, true);
		this.m_wordLabel = new c_Label().m_Label_new("", bb_.g_mediumFont, 1.0f, 1, false, false, 0.0f, 0.0f);
		this.m_stdLabelHeight = height * 0.9f;
		this.m_wordLabel.p_resizeBy2(this.m_stdLabelHeight / this.m_wordLabel.p_height(), true, true);
		this.m_wordLabel.p_setPosition(width * 0.5f, 0.53f * height);
		p_addChild(this.m_wordLabel);
		return this;
	}

	public final c_WordLine m_WordLine_new2() {
		super.m_Node2d_new();
		return this;
	}

	public final void p_showLetters(int numChars) {
		// The first numChars characters stay visible; numChars past the word length shows the whole
		// word.
		String slice = bb_std_lang.slice(this.m_word, 0, numChars);
		// Hidden letters are shown as bullets
		for (int i = numChars; i < this.m_word.length(); i++) {
			// For "Rome", 2 shows "Ro • •" and 0 shows "• • • •".
			if (slice.length() > 0) {
				slice = slice + " ";
			}
			slice = slice + "•";
		}
		// The label is reset to the standard height before each new text, so a shrink made for a
		// longer earlier text does not carry over.
		this.m_wordLabel.p_resizeBy2(this.m_stdLabelHeight / this.m_wordLabel.p_height(), true, true);
		this.m_wordLabel.p_setText(slice.trim());
		if (this.m_wordLabel.p_width() > p_width()) {
			this.m_wordLabel.p_resizeBy2(p_width() / this.m_wordLabel.p_width(), true, true);
		}
	}

	public final void p_initWith3(String word, int numChars) {
		this.m_word = word;
		p_showLetters(numChars);
	}
}
