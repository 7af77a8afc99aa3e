/*
 * Draws a square clue card, either a text clue or a photo, with a strip that shows the letters
 * revealed so far, and lets the player zoom the card to the middle of the scene and back. The
 * constructor creates the card locked. p_initWith2 unlocks it for a word. p_changeState is polled
 * for taps. m_state runs 0 (in grid) to 2 (zooming in) to 1 (zoomed) to 3 (zooming out) and back
 * to 0. The MoveToAction callbacks to p_onActionComplete move it from 2 to 1 and from 3 to 0,
 * where the card is put back into the word block area's tile container.
 */
package com.valnomex.famous9;

class c_ClueTile extends c_Node2d implements c_IActionCallback{
	float m_stdSize;
	c_Sprite m_bg;
	c_Sprite m_wordBg;
	c_WordLine m_wordLine;
	c_Label m_clueLabel;
	c_Sprite m_checkmark;
	boolean m_isLocked;
	c_Sprite m_photo;
	int m_state;
	c_Point m_stdPositionScene=(new c_Point()).m_Point_new();
	c_Point m_stdPositionLocal=(new c_Point()).m_Point_new();
	/**
	 * Locking shows the checkmark and hides and greys the content. Unlocking only hides the
	 * checkmark and leaves the content to p_initWith2.
	 */
	public final void p_setLocked(boolean t_locked){
		this.m_isLocked=t_locked;
		this.m_checkmark.p_visible2(t_locked);
		if(this.m_isLocked){
			this.m_clueLabel.p_visible2(false);
			if(this.m_photo!=null){
				this.m_photo.p_visible2(false);
			}
			this.m_bg.p_setColor2(c_ImageManager.m_COLOR_GREY_128);
		}
	}
	public final c_ClueTile m_ClueTile_new(float t_size,int t_anchorYFactorInt){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,true,true);
		this.m_stdSize=t_size;
		c_Sprite t_outline=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		// An outline 4% larger, drawn at depth -1 behind the background, shows around the card as
		// a border.
		t_outline.p_setSize(p_width()*1.04F,p_height()*1.04F,true,true);
		t_outline.p_setPosition(p_width()*0.5F,p_height()*0.5F);
		p_addChild2(t_outline,-1);
		this.m_bg=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		this.m_bg.p_setSize(p_width(),p_height(),true,true);
		this.m_bg.p_setPosition(p_width()*0.5F,p_height()*0.5F);
		p_addChild2(this.m_bg,0);
		this.m_wordBg=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_black.png",1));
		this.m_wordBg.p_setSize(t_size,0.2F*t_size,true,true);
		this.m_wordBg.p_setAlpha(0.5F,true);
		// An anchor factor of 0 pins the letter strip to the top edge, and 1 pins it to the
		// bottom, because the anchor and the position use the same factor.
		this.m_wordBg.p_setAnchorPoint(0.5F,(float)t_anchorYFactorInt);
		this.m_wordBg.p_setPosition(p_width()*0.5F,(float)t_anchorYFactorInt*t_size);
		this.m_wordBg.p_visible2(false);
		p_addChild2(this.m_wordBg,2);
		this.m_wordLine=(new c_WordLine()).m_WordLine_new(this.m_wordBg.p_width()*0.96F,this.m_wordBg.p_height()*0.9F);
		this.m_wordLine.p_setPosition(this.m_wordBg.p_width()*0.5F,this.m_wordBg.p_height()*0.5F);
		this.m_wordBg.p_addChild(this.m_wordLine);
		// The scale makes the label's font height 15% of the tile size.
		this.m_clueLabel=(new c_Label()).m_Label_new(c_TextManager.m_whatCommon[c_Data.m_language],bb_.g_mediumFont,0.15F*t_size/bb_.g_mediumFont.p_GetFontHeight(),2,false,false,t_size*0.95F,0.0F);
		this.m_clueLabel.p_setPosition(p_width()*0.5F,p_height()*0.5F);
		p_addChild(this.m_clueLabel);
		this.m_clueLabel.p_visible2(false);
		this.m_checkmark=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("checkbox.png",1));
		this.m_checkmark.p_setColor2(c_ImageManager.m_COLOR_GREY_160);
		this.m_checkmark.p_resizeBy2(p_height()*0.35F/this.m_checkmark.p_height(),true,true);
		this.m_checkmark.p_setPosition(p_width()*0.5F,p_height()*0.5F);
		p_addChild(this.m_checkmark);
		p_setLocked(true);
		return this;
	}
	public final c_ClueTile m_ClueTile_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_changeState(){
		if(this.m_state==1){
			// Escape (key 27), joystick button 6, the back button or a tap on the card all close
			// the zoom.
			if((bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))) || bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
				this.m_state=3;
				p_addAction((new c_ScaleAction()).m_ScaleAction_new(this,this.m_stdSize/p_height(),250,null,22));
				// Speed is the distance divided by 0.25, so the move takes the same time whatever
				// the distance.
				p_addAction((new c_MoveToAction()).m_MoveToAction_new(this,this.m_stdPositionScene.m_x,this.m_stdPositionScene.m_y,bb_utilities.g_distanceBetween(this.m_stdPositionScene.m_x,this.m_stdPositionScene.m_y,p_x(),p_y())/0.25F,this));
				bb_std_lang.as(c_WordScene.class,p_scene()).m_picShade.p_show(false);
			}
		}else{
			if(this.m_state==0 && bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				this.m_state=2;
				// Saves the grid position so that p_onActionComplete can put the card back there
				// after zooming out.
				this.m_stdPositionLocal.m_x=p_x();
				this.m_stdPositionLocal.m_y=p_y();
				c_WordBlockArea t_wordBlockArea=bb_std_lang.as(c_WordScene.class,p_scene()).m_wordBlockArea;
				t_wordBlockArea.m_zoomedInClueTile=this;
				c_Point t_p=p_toScene(p_width()*0.5F,p_height()*0.5F);
				this.m_stdPositionScene.m_x=t_p.m_x;
				this.m_stdPositionScene.m_y=t_p.m_y;
				t_wordBlockArea.m_tileContainer.p_removeChild(this);
				p_setPosition(t_p.m_x,t_p.m_y);
				// The card is moved from the tile container to the scene at depth 7, so it draws
				// above the grid while zoomed. Its centre, converted to scene coordinates, becomes
				// its position.
				p_scene().p_addChild2(this,7);
				// Scales to the smaller of 60% of the scene height and 90% of its width, so the
				// card fits in either orientation.
				p_addAction((new c_ScaleAction()).m_ScaleAction_new(this,bb_math.g_Min2(p_scene().p_height()*0.6F,p_scene().p_width()*0.9F)/p_height(),250,null,23));
				float t_destX=p_scene().p_width()*0.5F;
				float t_destY=p_scene().p_height()*0.5F;
				p_addAction((new c_MoveToAction()).m_MoveToAction_new(this,t_destX,t_destY,bb_utilities.g_distanceBetween(p_x(),p_y(),t_destX,t_destY)/0.25F,this));
				bb_std_lang.as(c_WordScene.class,p_scene()).m_picShade.p_show(true);
			}
		}
	}
	c_WordData m_wordData;
	/**
	 * Returns false and changes nothing when the card already holds an unsolved word. For type "q"
	 * it only locks the card. Otherwise it takes the new word and returns true.
	 */
	public final boolean p_initWith2(c_WordData t_wordData){
		if(t_wordData.m_type.compareTo("q")==0){
			p_setLocked(true);
			return false;
		}
		if(this.m_wordData!=null && !this.m_wordData.p_isSolved()){
			return false;
		}
		this.m_wordData=t_wordData;
		p_setLocked(false);
		// The shared colour index is clamped into the palette, which keeps it valid if the palette
		// is shorter.
		int t_i=bb_math.g_Clamp(c_Tile.m_colorIndex,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
		this.m_bg.p_setColor2(c_ImageManager.m_PALETTE[t_i]);
		String t_word=this.m_wordData.m_words[0];
		int t_numChars=this.m_wordData.p_getPurchasedLetterCount(0);
		this.m_wordLine.p_initWith3(t_word,t_numChars);
		if(this.m_wordData.m_type.compareTo("t")==0){
			if(this.m_photo!=null){
				this.m_photo.p_visible2(false);
			}
			this.m_clueLabel.p_visible2(true);
			this.m_clueLabel.p_setText(this.m_wordData.m_clue);
		}else{
			this.m_clueLabel.p_visible2(false);
			if(this.m_photo==null){
				this.m_photo=(new c_Sprite()).m_Sprite_new(bb_graphics.g_LoadImage(this.m_wordData.m_photoPath,1,c_Image.m_DefaultFlags));
				this.m_photo.p_setPosition(p_width()*0.5F,p_height()*0.5F);
				// The photo is drawn at depth 1, between the background (0) and the letter strip
				// (2).
				p_addChild2(this.m_photo,1);
			}else{
				this.m_photo.p_visible2(true);
				this.m_photo.p_setImage(bb_graphics.g_LoadImage(this.m_wordData.m_photoPath,1,c_Image.m_DefaultFlags),true,true);
			}
			this.m_photo.p_setSize(p_width(),p_height(),true,true);
		}
		// The letter strip appears only once a letter has been bought or the word has status 1,
		// which also reveals every letter.
		this.m_wordBg.p_visible2(!this.m_isLocked && (this.m_wordData.m_purchasedCount[0]>0 || this.m_wordData.m_status[0]==1));
		if(this.m_wordData.m_status[0]==1){
			this.m_wordLine.p_showLetters(this.m_wordData.m_words[0].length());
		}else{
			if(this.m_wordData.m_purchasedCount[0]>0){
				this.m_wordLine.p_showLetters(this.m_wordData.p_getPurchasedLetterCount(0));
			}
		}
		return true;
	}
	/**
	 * Unlike p_initWith2, this always leaves the letter strip visible.
	 */
	public final void p_updateWordLine(){
		this.m_wordBg.p_visible2(false);
		if(this.m_wordData.m_status[0]==1){
			this.m_wordLine.p_showLetters(this.m_wordData.m_words[0].length());
			this.m_wordBg.p_visible2(true);
		}else{
			this.m_wordLine.p_showLetters(this.m_wordData.p_getPurchasedLetterCount(0));
			this.m_wordBg.p_visible2(true);
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		// Only the move actions pass this object as callback, so the end of each move drives the
		// state transitions.
		if(this.m_state==2){
			this.m_state=1;
		}else{
			if(this.m_state==3){
				this.m_state=0;
				p_scene().p_removeChild(this);
				p_setPosition(this.m_stdPositionLocal.m_x,this.m_stdPositionLocal.m_y);
				c_WordBlockArea t_wordBlockArea=bb_std_lang.as(c_WordScene.class,p_scene()).m_wordBlockArea;
				t_wordBlockArea.m_tileContainer.p_addChild2(this,0);
				t_wordBlockArea.m_zoomedInClueTile=null;
			}
		}
	}
}
