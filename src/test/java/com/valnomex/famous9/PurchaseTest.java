/*
 * Tests buying coin packs from a word scene through the help dialog, the message shown for each
 * purchase result, the rating invitation when a level is completed, and what the purchase manager
 * reports to the scene in play. c_MonkeyStore.m_testPays decides whether a request is paid and is
 * cleared after each test.
 */
package com.valnomex.famous9;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;

public class PurchaseTest{
	@After
	public void unpaid(){
		c_MonkeyStore.m_testPays=false;
	}
	/**
	 * Opens level 0, then the help dialog, then its get-coins button, which brings up the pack
	 * dialog.
	 */
	static c_WordScene openPacks(){
		Harness.start(true);
		c_WordScene t_s=WordSceneTest.open(0);
		Harness.tap(t_s.m_wordBlockArea.m_helpButton);
		Harness.tap(t_s.m_helpDialog.m_getCoinsButton);
		return t_s;
	}
	static void buy(c_WordScene t_s,int t_pack){
		Harness.tap(t_s.m_purchaseDialog.m_buttons[t_pack]);
		// The extra frames let the store answer and the message popup appear.
		Harness.frames(20);
	}

	@Test
	public void aPackEndsUnpaidWithTheStoreStandIn(){
		c_WordScene t_s=openPacks();
		assertTrue(t_s.m_purchaseDialog.p_visible());
		assertEquals(4,t_s.m_purchaseDialog.m_buttons.length);
		assertFalse(t_s.m_helpDialog.p_visible());
		// Unpaid, the request comes back with result 1: cancelled title, first cancellation
		// message, no coins and no hadIAP flag.
		buy(t_s,1);
		assertFalse(t_s.m_purchaseDialog.p_visible());
		assertTrue(t_s.m_msgPopup.p_visible());
		assertEquals(c_TextManager.m_cancelled[0],t_s.m_msgPopup.m_headerLabel.p_text());
		assertEquals(c_TextManager.m_iapMsg[0][1],t_s.m_msgPopup.m_msgLabel.p_text());
		assertEquals(0,c_Data.m_getCoins());
		assertFalse(bb_director.g_sharedPreferences.p_GetItem5("hadIAP",false));
		Harness.key(27);
		assertFalse(t_s.m_msgPopup.p_visible());
		assertSame(t_s,bb_director.g_activeScene);
	}

	@Test
	public void aPaidPackAddsItsCoinsAndIsSaved(){
		c_WordScene t_s=openPacks();
		c_MonkeyStore.m_testPays=true;
		// Pack 2 brings 3000 coins, enough to enable button 1 of the help dialog.
		buy(t_s,2);
		assertEquals(c_TextManager.m_success[0],t_s.m_msgPopup.m_headerLabel.p_text());
		assertEquals(3000,c_Data.m_getCoins());
		assertEquals("3000",t_s.m_coinCounter.m_counter.p_text());
		assertTrue(t_s.m_helpDialog.m_buttons[1].m_isEnabled);
		assertTrue(bb_.g_isPayingUser);
		Harness.start(false);
		assertEquals(3000,c_Data.m_getCoins());
		assertTrue(bb_director.g_sharedPreferences.p_GetItem5("hadIAP",false));
	}

	@Test
	public void completingALevelInvitesToRateUntilRated(){
		Harness.start(true);
		WordSceneTest.solve(0,9);
		c_WordData t_q=WordSceneTest.word(0,9);
		t_q.m_status[0]=t_q.m_status[1]=1;
		c_WordScene t_s=WordSceneTest.open(0);
		WordSceneTest.spell(t_q,2);
		assertTrue(t_s.m_rateDialog.p_visible());
		assertFalse(t_s.m_donePopup.p_visible());
		int t_coins=c_Data.m_getCoins();
		// Button 1 declines: the done popup follows and no coins are given.
		Harness.tap(t_s.m_rateDialog.m_buttons[1]);
		assertTrue(t_s.m_donePopup.p_visible());
		assertEquals(t_coins,c_Data.m_getCoins());
		Harness.key(27);
		// Reopening part 2 lets the level be completed again by spelling it.
		t_q.m_status[2]=0;
		t_s=WordSceneTest.open(0);
		WordSceneTest.spell(t_q,2);
		assertTrue(t_s.m_rateDialog.p_visible());
		Harness.tap(t_s.m_rateDialog.m_buttons[0]);
		// Accepting pays the word's level-0 points plus 100 for rating, which c_WordScene adds
		// only when the invitation mode is 0.
		assertEquals(t_coins+c_Data.m_points[0]+100,c_Data.m_getCoins());
		assertTrue(t_s.m_donePopup.p_visible());
		// After a restart the saved rated flag skips the invitation and goes straight to the done
		// popup.
		Harness.start(false);
		t_q=WordSceneTest.word(0,9);
		t_q.m_status[2]=0;
		t_s=WordSceneTest.open(0);
		WordSceneTest.spell(t_q,2);
		assertFalse(t_s.m_rateDialog.p_visible());
		assertTrue(t_s.m_donePopup.p_visible());
	}

	/** Records what the purchase manager reports to the scene in play. */
	static class Listener extends c_Scene implements c_IPurchaseListener{
		java.util.ArrayList<Integer> m_results=new java.util.ArrayList<Integer>();
		public void p_onPurchaseComplete(int t_result,c_Product t_product,int t_code,String t_msg){
			m_results.add(t_result);
		}
		public void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products){
		}
	}

	@Test
	public void busyStoreUnknownProductAndAStoreThatFailsToOpen(){
		Harness.start(true);
		// A bare scene set as active receives the manager's reports directly.
		Listener t_l=new Listener();
		t_l.m_Scene_new();
		bb_director.g_activeScene=t_l;
		c_PurchaseManager t_pm=bb_.g_purchaseManager;
		t_pm.p_sendPurchaseRequest(c_Data.m_sku[0]);
		// Two requests in a row yield one report of 2 straight away, before the store answers.
		t_pm.p_sendPurchaseRequest(c_Data.m_sku[0]);
		assertEquals("[2]",t_l.m_results.toString());
		// The store failing to open reports 3.
		t_pm.p_OnOpenStoreComplete(3,new c_Product[0]);
		assertEquals("[2, 3]",t_l.m_results.toString());
		Harness.frames(5);
		t_pm.p_sendPurchaseRequest(c_Data.m_sku[1]);
		Harness.frames(5);
		assertEquals("[2, 3, 1]",t_l.m_results.toString());
		// An unknown product id reports -1, and none of the requests adds coins.
		t_pm.p_sendPurchaseRequest("com.valnomex.famous9.none");
		assertEquals("[2, 3, 1, -1]",t_l.m_results.toString());
		assertEquals(0,c_Data.m_getCoins());
	}
}
