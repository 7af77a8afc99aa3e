/*
 * Builds one level-selection tile as a scene-graph node. It has a rounded background holding a
 * topic picture, a frame, an icon and a label, plus a two-part progress bar when the level is
 * unlocked. Lock state, done count and word count are read from c_Data once, in the constructor,
 * and m_isComplete is fixed there too.
 */
package com.valnomex.famous9;

class c_LevelTile extends c_Node2d
{
	int m_index;
	boolean m_isLocked;
	c_RoundedRectangle m_bg;
	boolean m_isComplete;
	public final c_LevelTile m_LevelTile_new(int t_index,float t_width,float t_height,int[] t_areaColors){
		super.m_Node2d_new();
		this.m_index = t_index;
		p_setSize(t_width,t_height,true,true);
		// A level status of 0 marks the tile locked; any other value unlocks it.
		m_isLocked = c_Data.m_getLevelStatus2(t_index)==0;
		m_bg = (new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height*0.9f,t_height*0.12f,t_areaColors,false));
		m_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_bg);
		// Topic pictures cycle through twelve files: index 0 loads t1.jpg, index 11 loads t12.jpg,
		// and index 12 wraps back to t1.jpg.
		c_Sprite t_topicImage = (new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/t"+String.valueOf(t_index%12+1)+".jpg",1,c_Image.m_DefaultFlags)));
		t_topicImage.p_setSize(m_bg.p_height()*0.75f,m_bg.p_height()*0.75f,true,true);
		t_topicImage.p_setPosition(m_bg.p_height()*0.5f,m_bg.p_height()*0.5f);
		m_bg.p_addChild(t_topicImage);
		c_Sprite t_frame = (new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("tile_stroke.png",1)));
		t_frame.p_setSize(m_bg.p_height()*0.85f,m_bg.p_height()*0.85f,true,true);
		t_frame.p_setPosition(m_bg.p_height()*0.5f,m_bg.p_height()*0.5f);
		m_bg.p_addChild(t_frame);
		int t_doneCount = c_Data.m_getDoneCount(t_index);
		// Complete once the done count reaches or passes the level's word count.
		m_isComplete=t_doneCount>=c_Data.m_getWordCount2(t_index);
		float t_gap = m_bg.p_height()*0.1f;
		String t_img = "arrow_left.png";
		int[] t_iconColor = c_ImageManager.m_COLOR_GREY_160;
		float t_iconScale = 0.5f;
		if(m_isLocked){
			t_img="lock.png";
			t_iconScale=0.4f;
			t_iconColor = c_ImageManager.m_COLOR_GREY_224;
		}
		c_Sprite t_icon = (new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached(t_img,1)));
		// The scale factor is the target height over the current height, so the icon ends up 40%
		// (lock) or 50% (arrow) of the background height.
		t_icon.p_resizeBy2(m_bg.p_height()*t_iconScale/t_icon.p_height(),true,true);
		t_icon.p_setColor2(t_iconColor);
		// Centres the icon a gap plus a quarter of the background height in from the right edge,
		// vertically centred.
		t_icon.p_setPosition(m_bg.p_width()-t_gap-m_bg.p_height()*0.25f,m_bg.p_height()*0.5f);
		m_bg.p_addChild(t_icon);
		if(!m_isLocked){
			// Only the arrow of an unlocked tile is mirrored; the lock icon keeps its orientation.
			t_icon.m_mirrorY=true;
		}
		// The label shows the level word in the current language and a 1-based number, so index 0
		// reads as level 1.
		c_Label t_text = (new c_Label().m_Label_new(c_TextManager.m_level[c_Data.m_language]+" "+String.valueOf(t_index+1),bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f));
		t_text.p_resizeBy2(m_bg.p_height()*0.45f/t_text.p_height(),true,true);
		m_bg.p_addChild(t_text);
		if(m_isLocked){
			t_text.p_setAnchorPoint(0.0f,0.5f);
			t_text.p_setPosition(t_frame.p_right()+t_gap,m_bg.p_height()*0.54f);
		}else{
			// The bar runs from the frame's right edge to the arrow's left edge, with a gap of
			// t_gap at each end.
			float t_barW=t_icon.p_left()-t_frame.p_right()-2.0f*t_gap;
			float t_barH = m_bg.p_height()*0.05f;
			// The filled width is the done fraction of the bar: 3 of 12 words on a 200-pixel bar
			// gives 50.
			float t_doneW = (float)t_doneCount/(float)c_Data.m_getWordCount2(t_index)*t_barW;
			// With nothing done, no filled segment is added and the dimmed remainder spans the
			// whole bar.
			if(t_doneW>0.0f){
				c_Sprite t_doneBar = (new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1)));
				t_doneBar.p_setSize(t_doneW,t_barH,true,true);
				t_doneBar.p_setAnchorPoint(0.0f,1.0f);
				t_doneBar.p_setPosition(t_frame.p_right()+t_gap,t_icon.p_bottom());
				m_bg.p_addChild(t_doneBar);
			}
			c_Sprite t_leftBar = (new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_black.png",1)));
			t_leftBar.p_setSize(t_barW-t_doneW,t_barH,true,true);
			t_leftBar.p_setAnchorPoint(0.0f,1.0f);
			// The remainder starts where the filled part ends, so the two segments together cover
			// exactly t_barW.
			t_leftBar.p_setPosition(t_frame.p_right()+t_gap+t_doneW,t_icon.p_bottom());
			t_leftBar.p_setAlpha(0.3f,true);
			m_bg.p_addChild(t_leftBar);
			t_text.p_setAnchorPoint(0.0f,1.0f);
			// Bottom-anchored, so the label's bottom sits a tenth of its own height from the bar's
			// top.
			t_text.p_setPosition(t_frame.p_right()+t_gap,t_leftBar.p_top()+t_text.p_height()*0.1f);
		}
		return this;
	}
	/**
	 * Bare constructor: it only sets up the Node2d base, with no children, index or lock state.
	 */
	public final c_LevelTile m_LevelTile_new2(){
		super.m_Node2d_new();
		return this;
	}
}
