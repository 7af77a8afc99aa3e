/*
 * Drives the word scene through Harness the way a player would, then checks its state: open walks
 * from the title or level list into a level, word reads level data from c_Data, and spell taps a
 * word's syllables through tile. board and syllables both give sorted lists, so the visible tiles
 * can be compared with the unsolved syllables wherever the tiles sit. Every test begins with
 * Harness.start(true). Some later call Harness.start(false) and check that solved words and coins
 * are still there.
 */
package com.valnomex.famous9;

import static org.junit.Assert.*;

import org.junit.Test;

public class WordSceneTest{
	/** From the title: play, then the level's tile in the list. */
	static c_WordScene open(int t_level){
		// The play button is tapped only when a title scene exists, so the same helper also works
		// from the level list, as after leaving a level; the tile index in the carousel is the
		// level number.
		if(Harness.scene(c_TitleScene.class)!=null) Harness.tap(Harness.scene(c_TitleScene.class).m_playButton);
		Harness.tap((c_Node2d)Harness.scene(c_LevelScene.class).m_carousel.m_tiles.p_Get2(t_level));
		// Forty frames pass before the word scene is looked up, and the returned scene is what the
		// assertions inspect.
		Harness.frames(40);
		return Harness.scene(c_WordScene.class);
	}
	static c_WordData word(int t_level,int t_i){
		// The level's t_i-th entry in c_Data.m_words is a key into c_Data.m_quotes; for level 0
		// the tests use entries 0 to 9, where 4 and 9 are quotes whose words are spelled one at a
		// time.
		return c_Data.m_quotes.p_Get(c_Data.m_words[t_level][t_i]);
	}
	static void solve(int t_level,int t_to){
		// Setting every m_status slot to 1 marks all words of entries 0 to t_to-1 solved; callers
		// do this before open, so the scene is built from that state.
		for(int t_i=0;t_i<t_to;t_i++) java.util.Arrays.fill(word(t_level,t_i).m_status,1);
	}
	static c_Tile tile(String t_letters){
		// The tests pass 0 for a tile still on the board and 1 for a tile already tapped into the
		// word being built.
		return Harness.scene(c_WordScene.class).m_tileArea.p_findTileWithLetters(t_letters,0);
	}
	/** Taps word t_j's syllables on the board, in order, then lets the board settle. */
	static void spell(c_WordData t_w,int t_j){
		for(int t_i=0;t_i<t_w.m_syllables[t_j].p_Size();t_i++) Harness.tap(tile(t_w.m_syllables[t_j].p_GetString(t_i)));
		Harness.frames(40);
	}
	static String board(c_TileArea t_a){
		java.util.ArrayList<String> t_l=new java.util.ArrayList<String>();
		// Null cells and hidden tiles are skipped, so only tiles a player can see are counted.
		for(c_Tile[] t_row : t_a.m_grid) for(c_Tile t_t : t_row) if(t_t!=null && t_t.p_visible()) t_l.add(t_t.m_letters);
		java.util.Collections.sort(t_l);
		return t_l.toString();
	}
	static String syllables(c_WordData... t_words){
		java.util.ArrayList<String> t_l=new java.util.ArrayList<String>();
		// Only words whose status is not 1 contribute, and duplicates are kept, so a syllable that
		// occurs twice must be on two tiles; a solved word adds nothing, which shrinks the
		// expected board.
		for(c_WordData t_w : t_words) for(int t_j=0;t_j<t_w.m_words.length;t_j++) if(t_w.m_status[t_j]!=1) for(int t_i=0;t_i<t_w.m_syllables[t_j].p_Size();t_i++) t_l.add(t_w.m_syllables[t_j].p_GetString(t_i));
		java.util.Collections.sort(t_l);
		return t_l.toString();
	}
	static c_ClueTile clueTile(c_WordScene t_s,c_WordData t_w){
		// Gives null for a word with no clue tile, which the escape test relies on for a word
		// solved before reopening.
		return t_s.m_wordBlockArea.p_getTileWithData(t_w);
	}

	@Test
	public void openingALevelFillsTheCluesAndTheBoardAndSwitchesAreasInOrder(){
		Harness.start(true);
		c_WordScene t_s=open(0);
		assertEquals(0,t_s.m_level);
		assertTrue(t_s.m_coinCounter.p_visible());
		assertEquals("0",t_s.m_coinCounter.m_counter.p_text());
		// m_wordArea points at the active area, and it starts as the clue block area.
		assertSame(t_s.m_wordBlockArea,t_s.m_wordArea);
		assertFalse(t_s.m_quoteArea.p_visible());
		c_ClueTile t_text=clueTile(t_s,word(0,0)),t_photo=clueTile(t_s,word(0,1));
		assertTrue(t_text.m_clueLabel.p_visible());
		assertEquals("Largest planet in the Solar System",t_text.m_clueLabel.p_text());
		assertTrue(t_photo.m_photo.p_visible());
		assertNotNull(clueTile(t_s,word(0,2)));
		assertNotNull(clueTile(t_s,word(0,3)));
		// The board holds exactly the syllables of the four clue entries 0 to 3.
		assertEquals(syllables(word(0,0),word(0,1),word(0,2),word(0,3)),board(t_s.m_tileArea));
		for(int t_i=0;t_i<4;t_i++) spell(word(0,t_i),0);
		// Spelling all four clue words switches the active area to the quote.
		assertSame(t_s.m_quoteArea,t_s.m_wordArea);
		assertTrue(t_s.m_quoteArea.p_visible());
		assertFalse(t_s.m_wordBlockArea.p_visible());
		// Each unsolved quote word shows as one bullet per letter.
		assertEquals("That's one \u2022\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 for man, one giant \u2022\u2022\u2022\u2022 for mankind.",t_s.m_quoteArea.m_quoteText.m_quoteLabel.p_text());
		assertEquals(syllables(word(0,4)),board(t_s.m_tileArea));
		spell(word(0,4),1);
		// Spelling only quote word 1 fills in only its own blanks: "step" replaces four bullets
		// and the other words stay hidden.
		assertEquals("That's one \u2022\u2022\u2022\u2022\u2022 step for man, one giant \u2022\u2022\u2022\u2022 for mankind.",t_s.m_quoteArea.m_quoteText.m_quoteLabel.p_text());
		spell(word(0,4),0);
		spell(word(0,4),2);
		// Once the last two quote words are spelled, the block area returns with the next clue
		// entries, 5 to 8, on the board.
		assertSame(t_s.m_wordBlockArea,t_s.m_wordArea);
		assertEquals(syllables(word(0,5),word(0,6),word(0,7),word(0,8)),board(t_s.m_tileArea));
	}

	@Test
	public void spellingAWordSolvesItAndATappedTileGoesBack(){
		Harness.start(true);
		c_WordScene t_s=open(0);
		c_WordData t_w=word(0,1);
		Harness.tap(tile("el"));
		// Tapping a board tile appends its letters to the word being built.
		assertEquals("el",t_s.m_tileArea.m_wordLabel.p_text());
		c_Tile t_chosen=t_s.m_tileArea.p_findTileWithLetters("el",1);
		Harness.tap(t_chosen);
		// Tapping the chosen tile again takes it out of the word and sets its status back to 0.
		assertEquals("",t_s.m_tileArea.m_wordLabel.p_text());
		assertEquals(0,t_chosen.m_status);
		spell(t_w,0);
		assertTrue(t_w.p_isSolved());
		assertEquals("elephant",clueTile(t_s,t_w).m_wordLine.m_wordLabel.p_text());
		assertTrue(clueTile(t_s,t_w).m_wordBg.p_visible());
		// A solved word's syllables leave the board, and its clue tile shows the full word on its
		// background.
		assertEquals(syllables(word(0,0),word(0,2),word(0,3)),board(t_s.m_tileArea));
		assertEquals(c_Data.m_points[0],c_Data.m_getCoins());
		// One solve pays c_Data.m_points[0] coins, and the counter reads 3, so that value is 3 for
		// this data.
		assertEquals("3",t_s.m_coinCounter.m_counter.p_text());
		Harness.start(false);
		// After Harness.start(false), the word is still solved and the 3 coins are kept.
		assertTrue(word(0,1).p_isSolved());
		assertEquals(3,c_Data.m_getCoins());
	}

	@Test
	public void aTappedClueTileZoomsInOverTheShadeAndOut(){
		Harness.start(true);
		c_WordScene t_s=open(0);
		c_ClueTile t_t=t_s.m_wordBlockArea.m_tiles[2];
		float t_h=t_t.p_height();
		Harness.tap(t_t);
		// The first tap moves the tile onto the scene itself, more than doubles its height and
		// shows the shade.
		assertSame(t_s,t_t.m_parent);
		assertTrue(t_t.p_height()>t_h*2);
		assertTrue(t_s.m_picShade.p_visible());
		Harness.tap(t_t);
		// The second tap puts it back in the tile container at its old height, within 0.01.
		assertSame(t_s.m_wordBlockArea.m_tileContainer,t_t.m_parent);
		assertEquals(t_h,t_t.p_height(),0.01f);
		Harness.tap(t_t);
		// Escape while a tile is zoomed only zooms out: no tile stays zoomed and the word scene
		// remains active.
		Harness.key(27);
		assertSame(t_s.m_wordBlockArea.m_tileContainer,t_t.m_parent);
		assertNull(t_s.m_wordBlockArea.m_zoomedInClueTile);
		assertSame(t_s,bb_director.g_activeScene);
	}

	@Test
	public void theHelpDialogRevealsAndShufflesAndShowsTheRules(){
		Harness.start(true);
		// The coins below work out as 250 - 60 for a syllable reveal = 190, then - 180 for a word
		// reveal.
		c_Data.m_addCoins(250);
		c_WordScene t_s=open(0);
		Harness.tap(t_s.m_wordBlockArea.m_helpButton);
		assertTrue(t_s.m_helpDialog.p_visible());
		assertFalse(t_s.m_wordBlockArea.m_helpButton.p_visible());
		Harness.tap(t_s.m_helpDialog.m_buttons[0]);
		assertFalse(t_s.m_helpDialog.p_visible());
		assertTrue(t_s.m_wordBlockArea.m_helpButton.p_visible());
		assertEquals(190,c_Data.m_getCoins());
		int t_bought=0;
		for(int t_i=0;t_i<4;t_i++) t_bought+=word(0,t_i).m_purchasedCount[0];
		// Button 0 costs 60 coins and raises m_purchasedCount[0] on exactly one of the four clue
		// words.
		assertEquals(1,t_bought);
		String t_board=board(t_s.m_tileArea);
		Harness.tap(t_s.m_wordBlockArea.m_helpButton);
		Harness.tap(t_s.m_helpDialog.m_buttons[2]);
		assertEquals(190,c_Data.m_getCoins());
		// Button 2 spends nothing, and because board() sorts, a shuffle that only moves tiles
		// leaves the string unchanged; a lost or added tile would show.
		assertEquals(t_board,board(t_s.m_tileArea));
		Harness.tap(t_s.m_wordBlockArea.m_helpButton);
		Harness.tap(t_s.m_helpDialog.m_buttons[1]);
		Harness.frames(40);
		int t_solved=0;
		for(int t_i=0;t_i<4;t_i++) t_solved+=word(0,t_i).p_isSolved()?1:0;
		assertEquals(1,t_solved);
		// Button 1 solves exactly one clue word for 180 coins, and that solve also pays
		// m_points[0]: 190 - 180 + 3 = 13.
		assertEquals(190-180+c_Data.m_points[0],c_Data.m_getCoins());
		Harness.tap(t_s.m_wordBlockArea.m_helpButton);
		Harness.tap(t_s.m_helpDialog.m_rulesButton);
		assertTrue(t_s.m_rulesPopup.p_visible());
		assertEquals(c_TextManager.m_helpText[0],t_s.m_rulesPopup.m_msgLabel.p_text());
		Harness.key(27);
		// Escape closes only the rules popup; the scene stays active.
		assertFalse(t_s.m_rulesPopup.p_visible());
		assertSame(t_s,bb_director.g_activeScene);
	}

	@Test
	public void solvingTheLastWordShowsTheCompletionPopupLeadingOn(){
		Harness.start(true);
		bb_director.g_sharedPreferences.p_AddPrim("rated",true);
		solve(0,9);
		c_WordData t_q=word(0,9);
		// Entries 0 to 8 and the quote's first two words are solved, so the level opens on the
		// quote with one six-letter word left.
		t_q.m_status[0]=t_q.m_status[1]=1;
		c_WordScene t_s=open(0);
		assertEquals("Man is born free, and everywhere he is in \u2022\u2022\u2022\u2022\u2022\u2022.",t_s.m_quoteArea.m_quoteText.m_quoteLabel.p_text());
		assertFalse(t_s.m_donePopup.p_visible());
		spell(t_q,2);
		assertTrue(t_s.m_donePopup.p_visible());
		// Spelling quote word 2 finishes the level; the popup header is one of the texts in
		// c_TextManager.m_bravoText[0].
		assertTrue(java.util.Arrays.asList(c_TextManager.m_bravoText[0]).contains(t_s.m_donePopup.m_headerLabel.p_text()));
		Harness.tap(t_s.m_nextButton);
		// The next button opens level 1.
		assertEquals(1,Harness.scene(c_WordScene.class).m_level);
		Harness.key(27);
		t_s=open(0);
		// Reopening the finished level 0 shows the done popup again.
		assertTrue(t_s.m_donePopup.p_visible());
		Harness.key(27);
		// Escape with the done popup open leads to the level list.
		assertNotNull(Harness.scene(c_LevelScene.class));
	}

	@Test
	public void escapeClosesTheDialogOrTileFirstThenLeavesAndReopeningRestores(){
		Harness.start(true);
		// 100 coins cover one 60-coin syllable reveal but not a 180-coin word reveal.
		c_Data.m_addCoins(100);
		c_WordScene t_s=open(0);
		spell(word(0,0),0);
		Harness.tap(t_s.m_wordBlockArea.m_helpButton);
		Harness.tap(t_s.m_helpDialog.m_buttons[0]);
		Harness.tap(t_s.m_wordBlockArea.m_helpButton);
		Harness.key(27);
		// Escape closes the help dialog that was reopened and brings the help button back.
		assertFalse(t_s.m_helpDialog.p_visible());
		assertTrue(t_s.m_wordBlockArea.m_helpButton.p_visible());
		Harness.tap(t_s.m_wordBlockArea.m_tiles[3]);
		Harness.back();
		// The first back press only zooms the clue tile out.
		assertNull(t_s.m_wordBlockArea.m_zoomedInClueTile);
		assertSame(t_s,bb_director.g_activeScene);
		Harness.back();
		// A second back press leaves for the level list.
		assertNotNull(Harness.scene(c_LevelScene.class));
		Harness.start(false);
		t_s=open(0);
		assertNull(clueTile(t_s,word(0,0)));
		// After Harness.start(false), word 0 has no clue tile and its syllables are gone from the
		// board.
		assertEquals(syllables(word(0,1),word(0,2),word(0,3)),board(t_s.m_tileArea));
		// Word 0 was already solved, so the bought reveal went to one of words 1 to 3, and the
		// test looks for which one.
		c_WordData t_b=word(0,1).m_purchasedCount[0]==1?word(0,1):word(0,2).m_purchasedCount[0]==1?word(0,2):word(0,3);
		assertEquals(1,t_b.m_purchasedCount[0]);
		assertTrue(clueTile(t_s,t_b).m_wordBg.p_visible());
		// The label is the first syllable, then a spaced bullet for each letter past the first
		// two; for "elephant" that is "el" and six bullets.
		assertEquals(t_b.m_syllables[0].p_GetString(0)+" \u2022".repeat(t_b.m_words[0].length()-2),clueTile(t_s,t_b).m_wordLine.m_wordLabel.p_text());
	}

	@Test
	public void wordsSplitInTwoLetterSyllablesAndOnlyTheWholeWordInOrderMatches(){
		Harness.start(true);
		word(0,0).m_words[0]="Jupiter";
		c_WordScene t_s=open(0);
		c_StringArrayList t_l=word(0,2).m_syllables[0];
		// Words split into two-letter syllables with an odd last letter alone: a five-letter word
		// gives to, ky and o.
		assertEquals("to ky o",t_l.p_GetString(0)+" "+t_l.p_GetString(1)+" "+t_l.p_GetString(2));
		// Entry 1's eight-letter "elephant" gives four syllables.
		assertEquals(4,word(0,1).m_syllables[0].p_Size());
		Harness.tap(tile("ky"));
		Harness.tap(tile("to"));
		Harness.tap(tile("o"));
		Harness.frames(40);
		assertEquals("kytoo",t_s.m_tileArea.m_wordLabel.p_text());
		// The same syllables tapped out of order build "kytoo", which solves nothing.
		assertFalse(word(0,2).p_isSolved());
		assertNull(t_s.m_wordBlockArea.p_checkIfSolved("tokyoo"));
		// Only an exact word matches: "steps" gives -1, "step" gives its index 1, and the same
		// word again gives -1 once it is solved.
		assertEquals(-1,word(0,4).p_findMatchAndMakeSolved("steps"));
		assertEquals(1,word(0,4).p_findMatchAndMakeSolved("step"));
		assertEquals(-1,word(0,4).p_findMatchAndMakeSolved("step"));
		// Tapping the three chosen tiles again clears the word before entry 0 is spelled.
		for(String t_y : new String[]{"ky","to","o"}) Harness.tap(t_s.m_tileArea.p_findTileWithLetters(t_y,1));
		spell(word(0,0),0);
		assertTrue(word(0,0).p_isSolved());
	}

	@Test
	public void revealIsRefusedWithTooFewCoins(){
		Harness.start(true);
		// 179 is one coin short of the 180-coin word reveal but enough for the 60-coin syllable
		// reveal.
		c_Data.m_addCoins(179);
		c_WordScene t_s=open(0);
		Harness.tap(t_s.m_wordBlockArea.m_helpButton);
		assertTrue(t_s.m_helpDialog.m_buttons[0].m_isEnabled);
		assertFalse(t_s.m_helpDialog.m_buttons[1].m_isEnabled);
		// The disabled button is drawn at alpha 0.4.
		assertEquals(0.4f,t_s.m_helpDialog.m_buttons[1].m_alpha,0.001f);
		Harness.tap(t_s.m_helpDialog.m_buttons[1]);
		assertTrue(t_s.m_helpDialog.p_visible());
		assertEquals(179,c_Data.m_getCoins());
		// Tapping it does nothing: the dialog stays open, no coins are spent and nothing is
		// bought.
		for(int t_i=0;t_i<4;t_i++) assertEquals(0,word(0,t_i).m_purchasedCount[0]);
	}

	@Test
	public void theBoardCollapsesAndRefillsFromThePool(){
		Harness.start(true);
		c_TileArea t_a=open(0).m_tileArea;
		t_a.m_grid[2][0].p_setLetters("");
		t_a.m_grid[2][1].p_setLetters("");
		// Three cells are blanked: two in the bottom row and the cell above one of them in column
		// 1.
		t_a.m_grid[1][1].p_setLetters("");
		t_a.m_pool.p_AddString("zz");
		// A queued "zz" must be used up by the refill.
		t_a.p_refill();
		Harness.frames(40);
		assertEquals(0,t_a.m_pool.p_Size());
		assertNotNull(t_a.p_findTileWithLetters("zz",0));
		int t_shown=0;
		for(int t_c=0;t_c<6;t_c++){
			for(int t_r=0;t_r<3;t_r++){
				c_Tile t_t=t_a.m_grid[t_r][t_c];
				boolean t_v=t_t!=null && t_t.p_visible();
				if(t_v){
					t_shown++;
					// Every visible tile must sit on a visible tile below it, with row 2 as the
					// bottom, so tiles have fallen to close the gaps.
					assertTrue(t_r==2 || t_a.m_grid[t_r+1][t_c].p_visible());
					// Each visible tile also ends at the y that p_cellPos gives for its row.
					assertEquals(t_a.p_cellPos(t_r),t_t.p_y(),0.01f);
				}
			}
		}
		// Afterwards 12 of the 18 cells show a tile.
		assertEquals(12,t_shown);
	}

	@Test
	public void theNextLevelUnlocksAtTheThreshold(){
		Harness.start(true);
		solve(0,6);
		c_WordScene t_s=open(0);
		assertEquals(0,c_Data.m_getLevelStatus2(1));
		// With six entries solved, level 1's status is 0 and the unlock label is hidden.
		assertFalse(t_s.m_tileArea.m_unlockLabel.p_visible());
		spell(word(0,6),0);
		assertEquals(1,c_Data.m_getLevelStatus2(1));
		// With this data the seventh solved entry crosses the threshold: status 1 and a visible
		// unlock label.
		assertTrue(t_s.m_tileArea.m_unlockLabel.p_visible());
	}
}
