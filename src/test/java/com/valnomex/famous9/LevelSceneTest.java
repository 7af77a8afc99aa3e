/*
 * Tests the level list opened by the title's play button: tile count and lock state, each tile's
 * progress bar, dragging and coasting of the vertical carousel, tapping tiles, leaving with Escape
 * or back, and how level status and solved words survive restarts. Each test starts through
 * Harness.
 */
package com.valnomex.famous9;

import static org.junit.Assert.*;

import org.junit.Test;

public class LevelSceneTest{
	static c_LevelScene openList(){
		Harness.tap(Harness.scene(c_TitleScene.class).m_playButton);
		return Harness.scene(c_LevelScene.class);
	}
	static c_LevelTile tile(int t_i){
		return (c_LevelTile)Harness.scene(c_LevelScene.class).m_carousel.m_tiles.p_Get2(t_i);
	}
	static void solve(int t_level,int t_i){
		// Setting every part of a word to 1 makes it fully solved.
		java.util.Arrays.fill(c_Data.m_quotes.p_Get(c_Data.m_words[t_level][t_i]).m_status,1);
	}
	/** Done part of an open tile's bar: the bar's two bottom-anchored pieces. */
	static float barDone(c_LevelTile t_tile){
		// Divides the width of the white pieces by the width of all bottom-anchored pieces; with
		// no such pieces both sums are 0 and the result is NaN.
		float t_done=0,t_all=0;
		for(c_Node2d t_n : t_tile.m_bg.m_children.p_ToArray()){
			if(t_n instanceof c_Sprite && t_n.m_anchorY==1.0f){
				t_all+=t_n.p_width();
				if(((c_Sprite)t_n).m_image==c_ImageManager.m_getCached("bg_tile_white.png",1)) t_done+=t_n.p_width();
			}
		}
		return t_done/t_all;
	}
	/**
	 * Presses at x 270, moves halfway and then to the end over two frames, holds t_hold frames and
	 * releases; a hold of 0 leaves the last move fresh at release, which is what makes the
	 * carousel coast.
	 */
	static void drag(float t_y0,float t_y1,int t_hold){
		BBGame t_g=Harness.game();
		t_g.p_TouchEvent(0,270,t_y0);
		Harness.frames(1);
		for(int t_i=1;t_i<=2;t_i++){
			t_g.p_TouchEvent(1,270,t_y0+(t_y1-t_y0)*t_i/2);
			Harness.frames(1);
		}
		Harness.frames(t_hold);
		t_g.p_TouchEvent(2,270,t_y1);
		Harness.frames(1);
	}

	@Test
	public void playOpensTheListOfLevelsWithWords(){
		Harness.start(true);
		// Three of level 0's ten words solved, so its bar reads 0.3.
		for(int t_i=0;t_i<3;t_i++) solve(0,t_i);
		c_LevelScene t_s=openList();
		assertNotNull(t_s);
		assertTrue(t_s.m_carousel.m_isVertical);
		assertEquals(10,t_s.m_carousel.m_tiles.p_Size());
		assertFalse(tile(0).m_isLocked);
		assertTrue(tile(1).m_isLocked);
		assertEquals(1,tile(1).m_index);
		assertEquals(0.3f,barDone(tile(0)),0.001f);
	}

	@Test
	public void dragScrollsWithinLimitsAndAFastReleaseCoasts(){
		Harness.start(true);
		c_Carousel t_c=openList().m_carousel;
		drag(700,300,5);
		// A slow 400-point upward drag moves the scroll by exactly -400 and starts no coasting.
		assertEquals(-400.0f,t_c.p_getScrollPosition(),0.01f);
		assertTrue(t_c.m_scrollLayer.m_actions.isEmpty());
		// Dragging far beyond the end stops at the back limit.
		drag(900,-3000,5);
		assertEquals(t_c.m_backScrollLimit,t_c.p_getScrollPosition(),0.01f);
		drag(300,340,0);
		assertTrue(t_c.m_scrollLayer.m_actions.contains(t_c.m_friction));
		Harness.frames(60);
		assertTrue(t_c.m_scrollLayer.m_actions.isEmpty());
		float t_p=t_c.p_getScrollPosition();
		// Starting from the back limit, a 40-point flick released at once coasts more than 140
		// further on friction and stops within 60 frames.
		assertTrue(t_p>t_c.m_backScrollLimit+140 && t_p<t_c.m_forwardScrollLimit);
		drag(200,900,0);
		Harness.frames(60);
		assertEquals(t_c.m_forwardScrollLimit,t_c.p_getScrollPosition(),0.01f);
	}

	@Test
	public void tappingAnOpenLevelStartsItsGameALockedOneNothing(){
		Harness.start(true);
		openList();
		// Level 1 is locked after a fresh start, so tapping it keeps the list.
		Harness.tap(tile(1));
		assertNotNull(Harness.scene(c_LevelScene.class));
		Harness.tap(tile(0));
		assertNotNull(Harness.scene(c_WordScene.class));
	}

	@Test
	public void escapeAndBackReturnToTheTitle(){
		Harness.start(true);
		openList();
		Harness.key(27);
		assertNotNull(Harness.scene(c_TitleScene.class));
		openList();
		Harness.back();
		assertNotNull(Harness.scene(c_TitleScene.class));
		assertFalse(BBGame.Game().m_ended);
	}

	@Test
	public void levelsOpenAfterProgressIsSavedAndReloaded(){
		Harness.start(true);
		c_Data.m_setLevelStatus(1,1);
		// Status set without m_saveData is lost on restart.
		Harness.start(false);
		openList();
		assertTrue(tile(1).m_isLocked);
		c_Data.m_setLevelStatus(1,1);
		c_Data.m_saveData();
		Harness.start(false);
		openList();
		assertFalse(tile(0).m_isLocked);
		assertFalse(tile(1).m_isLocked);
	}

	@Test
	public void doneCountsOnlyFullySolvedWordsAndSurviveARestart(){
		Harness.start(true);
		solve(0,0);
		// Only part of word 4 solved, so it does not count as done yet.
		c_Data.m_quotes.p_Get(c_Data.m_words[0][4]).m_status[0]=1;
		assertEquals(1,c_Data.m_getDoneCount(0));
		solve(0,4);
		assertEquals(2,c_Data.m_getDoneCount(0));
		assertEquals(10,c_Data.m_getWordCount2(0));
		c_Data.m_saveData();
		Harness.start(false);
		assertEquals(2,c_Data.m_getDoneCount(0));
		openList();
		assertEquals(0.2f,barDone(tile(0)),0.001f);
	}
}
