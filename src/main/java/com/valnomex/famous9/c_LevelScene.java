package com.valnomex.famous9;

/**
 * Level list: a header over a vertical carousel with one c_LevelTile per level that has words. A
 * tap on an open tile starts that level's word game; escape or back returns to the title.
 */
class c_LevelScene extends c_Scene implements c_ICarouselCallback{
	c_Carousel m_carousel=null;
	public final c_LevelScene m_LevelScene_new(){
		super.m_Scene_new();
		boolean t_night=c_ImageManager.m_isNightMode;
		p_addBand(p_height(),t_night?c_ImageManager.m_COLOR_N_BG:c_ImageManager.m_COLOR_MD_BG2,0);
		// The header draws over the list (depth 1), so tiles scrolled up pass under it.
		float t_headerH=p_safeTopY()+p_safeHeight()*0.1f;
		p_addBand(t_headerH,t_night?c_ImageManager.m_COLOR_MISHA:c_ImageManager.m_COLOR_MD_HEADER,1);
		c_Label t_title=new c_Label().m_Label_new(c_TextManager.m_chooseLevel[c_Data.m_language],bb_.g_boldFont,p_safeHeight()*0.045f/bb_.g_boldFont.p_GetFontHeight(),2,false,false,0,0);
		t_title.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.05f);
		// Depth 2 puts the title above the header band at depth 1.
		p_addChild2(t_title,2);
		// The list fills the height from the header's bottom to the safe bottom, anchored at its
		// top centre.
		m_carousel=new c_Carousel().m_Carousel_new(0,this,p_width()*0.9f,p_safeBottomY()-t_headerH,true);
		m_carousel.p_setAnchorPoint(0.5f,0);
		m_carousel.p_setPosition(p_width()*0.5f,t_headerH);
		p_addChild(m_carousel);
		for(int t_i=0;t_i<bb_std_lang.length(c_Data.m_words);t_i+=1){
			if(c_Data.m_getWordCount2(t_i)>0){
				// The tile keeps the level index, so levels without words are skipped but keep
				// their numbers; colours cycle, so with 5 palette entries level 7 takes colour 2.
				m_carousel.p_addTile(new c_LevelTile().m_LevelTile_new(t_i,m_carousel.p_width(),p_safeHeight()*0.14f,c_ImageManager.m_PALETTE[t_i%bb_std_lang.length(c_ImageManager.m_PALETTE)]));
			}
		}
		return this;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
			return true;
		}
		return m_carousel.p_receiveInput();
	}
	public final void p_onCarouselTileTap(int t_carouselId,c_Node2d t_tile,float t_touchX,float t_touchY){
		c_LevelTile t_levelTile=bb_std_lang.as(c_LevelTile.class,t_tile);
		// A tap on a locked tile does nothing.
		if(!t_levelTile.m_isLocked){
			int t_level=t_levelTile.m_index;
			bb_director.g_soundManager.p_playSound(0,-1);
			bb_director.g_replaceScene((new c_WordScene()).m_WordScene_new(t_level),true,true);
		}
	}
}
