package com.valnomex.famous9;

/**
 * The game's app: after the activity's own setup it loads the fonts, sounds and music, restores
 * night mode, creates the purchase manager and shows the title.
 */
class c_GameActivity extends c_MainActivity{
	public final c_GameActivity m_GameActivity_new(){
		super.m_MainActivity_new();
		return this;
	}
	public final int p_OnCreate(){
		// Runs first; the steps below use bb_director's sound manager and shared preferences.
		super.p_OnCreate();
		bb_.g_smallFont=(new c_BitmapFont()).m_BitmapFont_new(24.0f,false);
		bb_.g_mediumFont=(new c_BitmapFont()).m_BitmapFont_new(32.0f,false);
		bb_.g_boldFont=(new c_BitmapFont()).m_BitmapFont_new(40.0f,true);
		// Sound 0 is the click, 1 the solved word.
		bb_director.g_soundManager.p_loadSound("sounds/click.wav",0);
		bb_director.g_soundManager.p_loadSound("sounds/solved.wav",1);
		bb_director.g_soundManager.p_playMusic("music/theme.wav");
		// Set before any scene is built, so the title already uses the chosen palette.
		c_ImageManager.m_setNightMode(bb_director.g_sharedPreferences.p_GetItem5("nightMode",false));
		bb_.g_purchaseManager=(new c_PurchaseManager()).m_PurchaseManager_new((new c_PurchaseDataProcessor()).m_PurchaseDataProcessor_new());
		// Type 1: the coin packs are consumable.
		bb_.g_purchaseManager.p_addProducts(c_Data.m_sku,1);
		// The title replaces whatever scene is active and is initialised.
		bb_director.g_replaceScene((new c_TitleScene()).m_TitleScene_new(),true,true);
		return 0;
	}
}
