/*
 * Shows one syllable on a grid cell as a background sprite plus a letter label that is created on
 * first use. An empty syllable hides the tile. p_setLetters and p_setStatus both end in
 * p_updateColors. With m_status 1 the background takes the palette entry at the shared
 * m_colorIndex and the label tint is cleared. With any other status the background tint is cleared
 * and the label is greyed.
 */
package com.valnomex.famous9;

class c_Tile extends c_Node2d{
	c_Sprite m_bg;
	String m_letters;
	c_Label m_letterLabel;
	int m_status;
	
	/**
	 * Shared by every tile but read only in p_updateColors, so after m_changeColorIndex a tile
	 * changes colour only when its colours are next updated.
	 */
	static int m_colorIndex;
	public static void m_changeColorIndex(){
		m_colorIndex=bb_utilities.g_wrapNumber(m_colorIndex+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
	}
	
	public c_Tile(){
		super();
		this.m_bg=null;
		this.m_letters="";
		this.m_letterLabel=null;
		this.m_status=0;
	}
	public final c_Tile m_Tile_new(float t_w,float t_h){
		super.m_Node2d_new();
		this.p_setSize(t_w,t_h,true,true);
		this.m_bg=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("tile_bg.png",1)));
		this.m_bg.p_setSize(this.p_width(),this.p_height(),true,true);
		this.m_bg.p_setPosition(this.p_width()*0.5f,this.p_height()*0.5f);
		this.p_addChild(this.m_bg);
		// Creates the label and hides the tile, so a new tile counts as an empty cell until it is
		// given letters.
		this.p_setLetters("");
		return this;
	}
	public final c_Tile m_Tile_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_updateColors(){
		if(this.m_status==1){
			m_colorIndex=bb_utilities.g_wrapNumber(m_colorIndex,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
			this.m_bg.p_setColor2(c_ImageManager.m_PALETTE[m_colorIndex]);
			if(this.m_letterLabel!=null){
				this.m_letterLabel.p_clearColor();
			}
		}else{
			this.m_bg.p_clearColor();
			if(this.m_letterLabel!=null){
				this.m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
			}
		}
	}
	public final void p_setLetters(String t_letters){
		this.m_letters=t_letters;
		if(this.m_letterLabel==null){
			// The label starts from a three-character sample picked by language and is scaled so
			// that the sample spans 1.2 tile widths. The real text set afterwards keeps that
			// scale.
			if(c_Data.m_language!=2){
				this.m_letterLabel=(new c_Label().m_Label_new("www",bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f));
			}else{
				this.m_letterLabel=(new c_Label().m_Label_new("\u0448\u0448\u0448",bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f));
			}
			this.m_letterLabel.p_resizeBy2((this.p_width()*1.2f)/this.m_letterLabel.p_width(),true,true);
			this.m_letterLabel.p_setText(this.m_letters);
			this.m_letterLabel.p_setPosition(this.p_width()*0.5f,this.p_height()*0.5f);
			this.p_addChild(this.m_letterLabel);
			// Gives the new label the tint for the current status. Earlier calls skipped the label
			// because it was still null.
			this.p_updateColors();
		}else{
			this.m_letterLabel.p_setText(this.m_letters);
		}
		// Visibility serves as the empty-or-filled flag that c_TileArea tests.
		this.p_visible2(this.m_letters.length()>0);
	}
	public final void p_setStatus(int t_newStatus){
		this.m_status=t_newStatus;
		this.p_updateColors();
	}
}
