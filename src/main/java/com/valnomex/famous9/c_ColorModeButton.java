/*
 * Implements a button that switches between day and night colour modes. A tap saves the new mode,
 * swaps the icon, recolours the title scene and resets the tile colour index if it no longer fits
 * the palette.
 */
package com.valnomex.famous9;

class c_ColorModeButton extends c_Sprite implements c_IUserInputReceiver{
	public final void p_updateColors(){
		if(c_ImageManager.m_isNightMode){
			p_setColor2(c_ImageManager.m_COLOR_BRIGHTS_YELLOW);
		}else{
			p_setColor2(c_ImageManager.m_COLOR_MD_K4);
		}
	}
	/**
	 * The icon shows the mode the tap switches to: in night mode the day image is shown.
	 */
	public final void p_changeImage(){
		if(c_ImageManager.m_isNightMode){
			p_setImage(c_ImageManager.m_getCached("mode_day.png",1),true,true);
		}else{
			p_setImage(c_ImageManager.m_getCached("mode_night.png",1),true,true);
		}
	}
	public final c_ColorModeButton m_ColorModeButton_new(){
		super.m_Sprite_new3();
		p_updateColors();
		p_changeImage();
		return this;
	}
	/**
	 * Keeps the on-screen height across the image swap: at 80 px, a new image of 64 px is scaled
	 * by 1.25.
	 */
	public final void p_setModeImage(){
		float t_matchSize=p_height();
		p_changeImage();
		p_resizeBy2(t_matchSize/p_height(),true,true);
	}
	public final boolean p_receiveInput(){
		if(!p_visible()){
			return false;
		}
		float t_touchX=bb_input.g_TouchX(0);
		float t_touchY=bb_input.g_TouchY(0);
		if(bb_input.g_TouchHit(0)!=0 && p_containsPoint(t_touchX,t_touchY)){
			bb_director.g_soundManager.p_playSound(0,-1);
			c_ImageManager.m_setNightMode(!c_ImageManager.m_isNightMode);
			// Saved under "nightMode" and committed straight away.
			bb_director.g_sharedPreferences.p_AddPrim("nightMode",c_ImageManager.m_isNightMode);
			bb_director.g_sharedPreferences.p_commit();
			p_setModeImage();
			bb_std_lang.as(c_TitleScene.class,p_scene()).p_updateColors();
			// The palette may change length with the mode, so an index past the end is changed.
			if(c_Tile.m_colorIndex>=bb_std_lang.length(c_ImageManager.m_PALETTE)){
				c_Tile.m_changeColorIndex();
			}
			return true;
		}
		return false;
	}
}
