/*
 * Tests the title scene: buttons appearing after a timer, sound and night-mode toggles kept across
 * restarts, the reset button and dialog once every level is solved, Escape and back ending the
 * game, purchase messages, popup scaling, suspend and resume, shared preferences and the store
 * links built from an app id.
 */
package com.valnomex.famous9;

import static org.junit.Assert.*;

import org.junit.Test;

public class TitleSceneTest{
	static c_TitleScene title(){
		return Harness.scene(c_TitleScene.class);
	}

	@Test
	public void startShowsTheTitleAndItsButtonsAfterTheTimer(){
		// Starts as Harness.start(true) does but runs only two frames, so the buttons are still
		// hidden; eight more make them appear.
		BBGame.m_memoryState="";
		BBGame.m_game=null;
		bb_.bbInit();
		bb_.bbMain();
		Harness.game().p_StartGame();
		Harness.frames(2);
		assertFalse(title().m_playButton.p_visible());
		Harness.frames(8);
		for(c_Node2d t_button : new c_Node2d[]{title().m_playButton,title().m_languageButton,title().m_soundButton,title().m_colorModeButton}){
			assertTrue(t_button.p_visible());
		}
		// The reset button stays hidden until every level is solved.
		assertFalse(title().m_resetButton.p_visible());
		// While running, the game updates 30 times per second.
		assertEquals(30,bb_app.g_UpdateRate());
	}

	@Test
	public void soundButtonTogglesAndIsKeptAfterRestart(){
		Harness.start(true);
		Harness.tap(title().m_soundButton);
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
		// The button shows the cached sound_off image while sound is off, and both survive a
		// restart.
		assertSame(c_ImageManager.m_getCached("sound_off.png",1),title().m_soundButton.m_image);
		Harness.start(false);
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
		assertSame(c_ImageManager.m_getCached("sound_off.png",1),title().m_soundButton.m_image);
		Harness.tap(title().m_soundButton);
		assertTrue(bb_director.g_soundManager.p_soundEnabled2());
	}

	@Test
	public void colorModeSwitchesTheTitleAndIsKeptAfterRestart(){
		Harness.start(true);
		assertSame(c_ImageManager.m_COLOR_MD_BG2,title().m_bg.m_color);
		Harness.tap(title().m_colorModeButton);
		assertTrue(c_ImageManager.m_isNightMode);
		assertSame(c_ImageManager.m_COLOR_N_BG,title().m_bg.m_color);
		// Night mode also swaps the active palette, not just the background.
		assertSame(c_ImageManager.m_N_PALETTE,c_ImageManager.m_PALETTE);
		Harness.start(false);
		assertTrue(c_ImageManager.m_isNightMode);
		assertSame(c_ImageManager.m_COLOR_N_BG,title().m_bg.m_color);
	}

	static void solveAll(){
		for(String[] t_level : c_Data.m_words){
			for(String t_id : t_level){
				c_WordData t_word=c_Data.m_quotes.p_Get(t_id);
				if(t_word!=null){
					// Marks every part of every word in every level solved, then saves; ids with
					// no word data are skipped.
					java.util.Arrays.fill(t_word.m_status,1);
				}
			}
		}
		c_Data.m_saveData();
	}

	@Test
	public void resetAppearsWhenAllIsSolvedAndItsDialogErasesOrCancels(){
		Harness.start(true);
		assertFalse(c_Data.m_allLevelsAreSolved());
		solveAll();
		Harness.start(false);
		assertTrue(title().m_resetButton.p_visible());
		Harness.tap(title().m_resetButton);
		assertTrue(title().m_resetDialog.p_visible());
		// Button 1 cancels and leaves progress intact; button 0 erases it.
		Harness.tap(title().m_resetDialog.m_buttons[1]);
		assertFalse(title().m_resetDialog.p_visible());
		assertTrue(c_Data.m_allLevelsAreSolved());
		Harness.tap(title().m_resetButton);
		Harness.tap(title().m_resetDialog.m_buttons[0]);
		assertFalse(title().m_resetDialog.p_visible());
		// After erasing, the reset button hides and stays hidden after a restart.
		assertFalse(title().m_resetButton.p_visible());
		assertEquals(0,c_Data.m_getDoneCount(0));
		Harness.start(false);
		assertEquals(0,c_Data.m_getDoneCount(0));
		assertFalse(title().m_resetButton.p_visible());
	}

	@Test
	public void escapeClosesTheResetDialogFirstThenExits(){
		Harness.start(true);
		solveAll();
		Harness.start(false);
		Harness.tap(title().m_resetButton);
		// With the dialog open, the first Escape only closes it and the game goes on; a second
		// Escape ends the game.
		Harness.key(27);
		assertFalse(title().m_resetDialog.p_visible());
		assertFalse(Harness.game().m_ended);
		assertTrue(c_Data.m_allLevelsAreSolved());
		Harness.key(27);
		assertTrue(Harness.game().m_ended);
		Harness.start(false);
		Harness.back();
		assertTrue(Harness.game().m_ended);
		// After back ends the game, the music state is 0; suspending gives -1 and resuming 1, as
		// the suspend test shows.
		assertEquals(0,bb_audio.g_MusicState());
	}

	@Test
	public void purchaseResultShowsAPopupThatClosesWithCrossOrEscape(){
		Harness.start(true);
		// Result 3 shows the cancelled title with message 3 and -1 the error title with message 4,
		// the same mapping c_WordScene uses.
		title().p_onPurchaseComplete(3,null,0,"");
		Harness.frames(15);
		c_TextPopup t_popup=title().m_msgPopup;
		assertTrue(t_popup.p_visible());
		assertEquals(c_TextManager.m_cancelled[0],t_popup.m_headerLabel.p_text());
		assertEquals(c_TextManager.m_iapMsg[0][3],t_popup.m_msgLabel.p_text());
		Harness.tap(t_popup.m_exitButton);
		assertFalse(t_popup.p_visible());
		title().p_onPurchaseComplete(-1,null,0,"");
		Harness.frames(15);
		assertEquals(c_TextManager.m_error[0],t_popup.m_headerLabel.p_text());
		assertEquals(c_TextManager.m_iapMsg[0][4],t_popup.m_msgLabel.p_text());
		Harness.key(27);
		assertFalse(t_popup.p_visible());
		assertFalse(Harness.game().m_ended);
	}

	@Test
	public void popupScalesInAndOutAndIgnoresInputWhileHiding(){
		Harness.start(true);
		title().p_showPopup("T","M");
		c_TextPopup t_popup=title().m_msgPopup;
		Harness.frames(1);
		// One frame in, the popup is still growing; ten more bring it to its standard width.
		assertTrue(t_popup.p_width()<t_popup.m_standardWidth);
		assertTrue(title().m_dlgShade.p_visible());
		Harness.frames(10);
		assertEquals(t_popup.m_standardWidth,t_popup.p_width(),0.01f);
		t_popup.p_show(false);
		Harness.frames(1);
		// While hiding, the popup takes no Escape, and once hidden it is back at full width for
		// the next show.
		Harness.game().p_KeyEvent(27);
		assertFalse(t_popup.p_receiveInput());
		Harness.frames(10);
		assertFalse(t_popup.p_visible());
		assertFalse(title().m_dlgShade.p_visible());
		assertEquals(t_popup.m_standardWidth,t_popup.p_width(),0.01f);
	}

	@Test
	public void minimisingPausesUpdatesAndMusicAndRestoringResumes(){
		Harness.start(true);
		Harness.game().p_SuspendGame();
		// Suspending drops updates to 4 per second and pauses the music, so ten frames only partly
		// scale the popup; resuming finishes it.
		assertEquals(4,bb_app.g_UpdateRate());
		assertEquals(-1,bb_audio.g_MusicState());
		title().p_showPopup("T","M");
		Harness.frames(10);
		assertTrue(title().m_msgPopup.p_width()<title().m_msgPopup.m_standardWidth);
		Harness.game().p_ResumeGame();
		assertEquals(30,bb_app.g_UpdateRate());
		assertEquals(1,bb_audio.g_MusicState());
		Harness.frames(10);
		assertEquals(title().m_msgPopup.m_standardWidth,title().m_msgPopup.p_width(),0.01f);
	}

	@Test
	public void sharedPreferencesRoundTrip(){
		BBGame.m_memoryState="";
		// With empty saved state, the preferences start with no values.
		assertEquals(0,c_SharedPreferences.m_init().m_values.p_Count());
		Harness.start(true);
		bb_director.g_sharedPreferences.p_AddPrim3("name","\u00e9t\u00e9");
		bb_director.g_sharedPreferences.p_commit();
		c_SharedPreferences t_read=c_SharedPreferences.m_init();
		assertEquals("\u00e9t\u00e9",t_read.p_GetItem2("name",""));
		// A fresh start stores sound_enabled as true.
		assertTrue(t_read.p_GetItem5("sound_enabled",false));
		assertEquals(bb_director.g_sharedPreferences.p_ToString(),t_read.p_ToString());
	}

	@Test
	public void windowsStoreUrls(){
		// The two ids with a dash give zune links, reviewapp when the flag is true and navigate
		// when false; the id without one gives an https page.
		assertEquals("zune:reviewapp?appid=12ab-34",bb_.g_makeWindowsStoreUrl("12ab-34",true));
		assertEquals("zune:navigate?appId=-x",bb_.g_makeWindowsStoreUrl("-x",false));
		assertEquals("https://www.microsoft.com/store/apps/9NBLGGH",bb_.g_makeWindowsStoreUrl("9NBLGGH",true));
	}
}
