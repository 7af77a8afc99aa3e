/*
 * Tests the language scene reached from the title's language button: which languages it lists,
 * choosing one, leaving with Escape or back, and when the word data reloads. Each test starts
 * fresh through Harness.
 */
package com.valnomex.famous9;

import static org.junit.Assert.*;

import org.junit.Test;

public class LanguageSceneTest{
	static c_LanguageScene open(){
		Harness.tap(Harness.scene(c_TitleScene.class).m_languageButton);
		return Harness.scene(c_LanguageScene.class);
	}
	static int[] color(c_RoundedButton b){
		// A button's colour is that of its first child's first background piece.
		return ((c_RoundedRectangle)b.m_children.p_Get2(0)).m_bg[0].m_color;
	}

	@Test
	public void languageButtonListsActiveLanguagesWithCurrentMarked(){
		Harness.start(true);
		// Turning language 3 off before the scene opens leaves its slot null; only the current
		// language, 0 after a fresh start, is green.
		c_Data.m_langActive[3]=0;
		c_LanguageScene s=open();
		assertNull(s.m_buttons[3]);
		for(int i=0;i<7;i++){
			if(i!=3){
				assertEquals(c_TextManager.m_language[i],s.m_buttons[i].m_lbl.p_text());
				assertEquals(i==0,color(s.m_buttons[i])==c_ImageManager.m_COLOR_MD_GREEN);
			}
		}
	}

	@Test
	public void tappingLanguageMakesItCurrentAndKeepsItAfterRestart(){
		Harness.start(true);
		String t_id=c_Data.m_words[0][0];
		String t_clue=c_Data.m_quotes.p_Get(t_id).m_clue;
		Harness.tap(open().m_buttons[1]);
		c_TitleScene t=Harness.scene(c_TitleScene.class);
		assertEquals(1,c_Data.m_language);
		assertEquals(c_TextManager.m_languageLabel[1].toLowerCase(),t.m_langLabel.p_text());
		// Switching language reloads the words, so the first word's clue text changes.
		assertNotEquals(t_clue,c_Data.m_quotes.p_Get(t_id).m_clue);
		// A restart that keeps saved state must keep both the chosen language and the language of
		// the word data.
		Harness.start(false);
		assertEquals(1,c_Data.m_language);
		assertEquals(1,c_Data.m_quotesLang);
		assertEquals(c_TextManager.m_languageLabel[1].toLowerCase(),Harness.scene(c_TitleScene.class).m_langLabel.p_text());
	}

	@Test
	public void escapeAndBackReturnToTitleUnchanged(){
		Harness.start(true);
		c_StringMap2 q=c_Data.m_quotes;
		open();
		Harness.key(27);
		assertNotNull(Harness.scene(c_TitleScene.class));
		open();
		Harness.back();
		assertNotNull(Harness.scene(c_TitleScene.class));
		assertFalse(BBGame.Game().m_ended);
		assertEquals(0,c_Data.m_language);
		// The same map object shows that leaving without a choice reloads nothing.
		assertSame(q,c_Data.m_quotes);
	}

	@Test
	public void wordsReloadOnlyWhenLanguageChanges(){
		Harness.start(true);
		c_StringMap2 q=c_Data.m_quotes;
		Harness.tap(open().m_buttons[0]);
		// Choosing the language already in use keeps the map; choosing another replaces it.
		assertSame(q,c_Data.m_quotes);
		Harness.tap(open().m_buttons[2]);
		assertNotSame(q,c_Data.m_quotes);
		assertEquals(2,c_Data.m_quotesLang);
	}
}
