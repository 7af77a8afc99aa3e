/*
 * Holds one puzzle entry: an id, type, clue, author and photo path, plus one or more answer words.
 * Each word is kept with its lowercase two-letter syllables, a solved flag and a count of
 * syllables bought as hints. The four per-word arrays are parallel and grow together as p_addWord
 * fills them. Hints are bought per word and read back as letters or as a letter count. Guesses go
 * through p_findMatchAndMakeSolved, and the entry counts as solved once every word is.
 */
package com.valnomex.famous9;

class c_WordData {
	String m_id = "";
	String m_type = "";
	String m_clue = "";
	String m_author = "";
	String[] m_words = bb_std_lang.stringArray(1);
	c_StringArrayList[] m_syllables = new c_StringArrayList[1];
	/**
	 * A value of 1 marks the word at the same index as solved; p_clearSolvedStatus resets it to 0.
	 */
	int[] m_status = new int[1];
	int[] m_purchasedCount = new int[1];
	String m_photoPath = "";
	int m_lastPurchaseIndex = -1;

	/**
	 * Every per-word array grows by one together, so an index into m_words stays valid for the
	 * other three.
	 */
	public final void p_makeRoom() {
		this.m_words = bb_std_lang.resize(this.m_words, bb_std_lang.length(this.m_words) + 1);
		this.m_syllables = (c_StringArrayList[]) bb_std_lang.resize(this.m_syllables,
				bb_std_lang.length(this.m_syllables) + 1, c_StringArrayList.class);
		this.m_status = (int[]) bb_std_lang.resize(this.m_status, bb_std_lang.length(this.m_status) + 1,
				Integer.TYPE);
		this.m_purchasedCount = (int[]) bb_std_lang.resize(this.m_purchasedCount,
				bb_std_lang.length(this.m_purchasedCount) + 1, Integer.TYPE);
	}

	public final void p_addWord(String word) {
		// A filled last slot means a word is already stored, so a new slot is opened; only type
		// "q" expects several words.
		if (this.m_words[bb_std_lang.length(this.m_words) - 1].length() > 0) {
			if (this.m_type.compareTo("q") != 0) {
				bb_std_lang.print("WARNING! Multiple words in mode " + this.m_type + " for id " + this.m_id);
			}
			p_makeRoom();
		}
		int last = bb_std_lang.length(this.m_words) - 1;
		this.m_words[last] = word;
		String lowerCase = word.toLowerCase();
		this.m_syllables[last] = new c_StringArrayList().m_StringArrayList_new();
		// Split the word into two-letter syllables; the last one may be a single letter
		for (int i = 0; i < lowerCase.length(); i += 2) {
			int next = i + 1;
			if (next < lowerCase.length()) {
				// For "Paris" this yields "pa", "ri", then the single "s".
				this.m_syllables[last].p_Add(
						new c_StringObject().m_StringObject_new3(bb_std_lang.slice(lowerCase, i, i + 2)));
			} else {
				this.m_syllables[last]
						.p_Add(new c_StringObject().m_StringObject_new3(bb_std_lang.slice(lowerCase, i, next)));
			}
		}
	}

	public final boolean p_isMissingAClue() {
		if (this.m_type.compareTo("p") == 0) {
			return false;
		}
		return this.m_clue.length() == 0;
	}

	public final boolean p_isMissingAWord() {
		for (int i = 0; i < bb_std_lang.length(this.m_words); i++) {
			if (this.m_words[i].length() == 0) {
				return true;
			}
		}
		return false;
	}

	public final void p_clearSolvedStatus() {
		for (int i = 0; i < bb_std_lang.length(this.m_status); i++) {
			this.m_status[i] = 0;
			this.m_purchasedCount[i] = 0;
		}
	}

	public final boolean p_isSolved() {
		for (int i = 0; i < bb_std_lang.length(this.m_status); i++) {
			if (this.m_status[i] != 1) {
				return false;
			}
		}
		return true;
	}

	public final int p_getPurchasedLetterCount(int wordIndex) {
		int count = 0;
		// Sums the lengths of the bought syllables; two bought for "paris" give 4 letters.
		for (int i = 0; i < this.m_purchasedCount[wordIndex]; i++) {
			count += this.m_syllables[wordIndex].p_GetString(i).length();
		}
		return count;
	}

	public final void p_increasePurchaseCountFor(int wordIndex) {
		// Caps purchases at the syllable count, but the word is still recorded as the last one
		// bought.
		if (this.m_purchasedCount[wordIndex] < this.m_syllables[wordIndex].p_Size()) {
			this.m_purchasedCount[wordIndex] = this.m_purchasedCount[wordIndex] + 1;
		}
		this.m_lastPurchaseIndex = wordIndex;
	}

	public final String p_getPurchasedLetters(int wordIndex) {
		String letters = "";
		for (int i = 0; i < this.m_purchasedCount[wordIndex]; i++) {
			letters = letters + this.m_syllables[wordIndex].p_GetString(i);
		}
		return letters;
	}

	public final int p_getMaxSyllables() {
		int max = 0;
		for (int i = 0; i < bb_std_lang.length(this.m_words); i++) {
			// Solved words are left out of the maximum.
			if (this.m_status[i] != 1 && this.m_syllables[i].p_Size() > max) {
				max = this.m_syllables[i].p_Size();
			}
		}
		return max;
	}

	public final int p_findMatchAndMakeSolved(String word) {
		for (int i = 0; i < bb_std_lang.length(this.m_status); i++) {
			// Only the stored word is lowercased, so the argument must already be lowercase to
			// match.
			if (this.m_status[i] != 1 && this.m_words[i].toLowerCase().compareTo(word) == 0) {
				this.m_status[i] = 1;
				return i;
			}
		}
		return -1;
	}

	public final c_WordData m_WordData_new() {
		return this;
	}
}
