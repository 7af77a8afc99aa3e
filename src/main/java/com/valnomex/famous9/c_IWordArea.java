package com.valnomex.famous9;

/**
 * The area in play: the four clue tiles or the quote.
 */
interface c_IWordArea{
	boolean p_addClue(c_WordData t_word);
	boolean p_isSolved();
	c_StringArrayList p_checkIfSolved(String t_text);
	c_WordData p_revealSyllables(boolean t_all);
	void p_setLocked(boolean t_value);
	void p_onTilesReplenished();
	void p_showHelpButton(boolean t_value);
}
