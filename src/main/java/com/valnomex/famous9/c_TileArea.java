/*
 * Lays out a board of 3 rows by 6 columns with a word strip above it, and turns taps on tiles into
 * a word. A tap toggles a tile's syllable in or out of m_syllables and the word label, then asks
 * the scene's word area whether the word is solved. A solution hides the matching tiles and
 * refills empty cells from m_pool. The board then shuffles and lets tiles fall toward row 2. After
 * a timer, p_onActionComplete notifies the word area. In m_grid, indexed [row][col], a null or
 * invisible tile is an empty cell.
 */
package com.valnomex.famous9;

class c_TileArea extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{

	c_Sprite m_board;
	float m_cellSize,m_cellSpacing,m_borderThickness;
	c_Tile[][] m_grid;
	c_Label m_wordLabel;
	c_Label m_unlockLabel;
	c_StringArrayList m_pool;
	/**
	 * Sets the wait after a collapse in which no tile moved: 1000 ms when true, 50 ms when false.
	 */
	boolean m_hasDelayAfterCollapse;
	boolean m_isLocked;
	
	c_StringArrayList m_syllables;
	int m_maxSyllables;
	
	public c_TileArea(){
		super();
		this.m_board=null;
		this.m_cellSize=.0f;
		this.m_cellSpacing=.0f;
		this.m_borderThickness=.0f;
		this.m_grid=new c_Tile[0][];
		this.m_wordLabel=null;
		this.m_unlockLabel=null;
		this.m_pool=null;
		this.m_hasDelayAfterCollapse=false;
		this.m_isLocked=false;
		this.m_syllables=new c_StringArrayList().m_StringArrayList_new();
		this.m_maxSyllables=0;
	}
	/**
	 * Gives both the x of a column and the y of a row. With m_cellSize 100 the border is 10 and
	 * the spacing 5, so index 0 gives 60 and index 2 gives 60+2*105=270.
	 */
	public final float p_cellPos(int t_index){
		return this.m_borderThickness+this.m_cellSize*0.5f+((float)t_index)*(this.m_cellSize+this.m_cellSpacing);
	}
	public final c_TileArea m_TileArea_new(float t_w,float t_h){
		super.m_Node2d_new();
		this.p_setSize(t_w,t_h,true,true);
		float t_marginH=(float)bb_app.g_DeviceHeight()*0.05f;
		int t_maxCols=6;
		int t_maxRows=3;
		// In cell units the board is 6 cells + 5 gaps + 2 borders wide (6.45) and 3 cells + 2 gaps + 2 borders high (3.3)
		float t_aspectRatio=0.5116279f;
		// Example: a 1000x600 node on an 800-high device gives t_marginH 40, so (570-42)/0.5116 is
		// about 1032. Min(950,1032) gives a board 950 wide and about 486 high.
		float t_boardW=bb_math.g_Min2(this.p_width()*0.95f,(this.p_height()*0.95f-t_marginH*1.05f)/t_aspectRatio);
		float t_boardH=t_aspectRatio*t_boardW;
		this.m_board=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1)));
		if(c_ImageManager.m_isNightMode){
			this.m_board.p_setAlpha(0.1f,true);
		}else{
			this.m_board.p_setColor2(c_ImageManager.m_COLOR_GREY_224);
		}
		this.m_board.p_setAnchorPoint(0.5f,0.0f);
		this.m_board.p_setSize(t_boardW,t_boardH,true,true);
		this.p_addChild(this.m_board);
		c_Sprite t_wordArea=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1)));
		if(c_ImageManager.m_isNightMode){
			t_wordArea.p_setAlpha(0.1f,true);
		}else{
			t_wordArea.p_setColor2(c_ImageManager.m_COLOR_GREY_192);
		}
		t_wordArea.p_setAnchorPoint(0.5f,0.0f);
		t_wordArea.p_setSize(t_boardW,t_marginH,true,true);
		// Centres the strip, the gap and the board as one block vertically.
		float t_wordAreaY=(this.p_height()-t_boardH-t_marginH*1.05f)*0.5f;
		t_wordArea.p_setPosition(this.p_width()*0.5f,t_wordAreaY);
		this.p_addChild(t_wordArea);
		this.m_board.p_setPosition(this.p_width()*0.5f,t_wordArea.p_bottom()+t_marginH*0.05f);
		// Dividing by 6.45 together with the spacing and border ratios below makes six cells fill
		// the board width exactly.
		this.m_cellSize=t_boardW/6.45f;
		this.m_cellSpacing=this.m_cellSize*0.05f;
		this.m_borderThickness=this.m_cellSize*0.1f;
		// Only the background cells are drawn here. Tiles are created lazily by p_refill.
		this.m_grid=c_ArrayUtil2.m_createArray(t_maxRows,t_maxCols);
		for(int t_row=0;t_row<t_maxRows;t_row=t_row+1){
			for(int t_col=0;t_col<t_maxCols;t_col=t_col+1){
				c_Sprite t_cell=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("tile_bg.png",1)));
				t_cell.p_setSize(this.m_cellSize,this.m_cellSize,true,true);
				if(c_ImageManager.m_isNightMode){
					t_cell.p_setAlpha(0.25f,true);
				}else{
					t_cell.p_setColor2(c_ImageManager.m_COLOR_GREY_192);
				}
				t_cell.p_setPosition(this.p_cellPos(t_col),this.p_cellPos(t_row));
				this.m_board.p_addChild(t_cell);
			}
		}
		this.m_wordLabel=(new c_Label().m_Label_new("",bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f));
		// Scaled so that the label height matches the strip height.
		this.m_wordLabel.p_resizeBy2(t_wordArea.p_height()/this.m_wordLabel.p_height(),true,true);
		this.m_wordLabel.p_setPosition(t_wordArea.p_width()*0.5f,t_wordArea.p_height()*0.5f);
		t_wordArea.p_addChild(this.m_wordLabel);
		this.m_unlockLabel=(new c_Label().m_Label_new(c_TextManager.m_nextLevelUnlocked[c_Data.m_language],bb_.g_smallFont,1.0f,1,false,false,0.0f,0.0f));
		// Takes the smaller of two scales so the text fits 85% of the strip width and 3% of the
		// device height.
		this.m_unlockLabel.p_resizeBy2(bb_math.g_Min2((t_wordArea.p_width()*0.85f)/this.m_unlockLabel.p_width(),(float)bb_app.g_DeviceHeight()*0.03f/this.m_unlockLabel.p_height()),true,true);
		this.m_unlockLabel.p_setAnchorPoint(0.5f,1.0f);
		// Anchored at its bottom edge, so it sits directly above the word strip.
		this.m_unlockLabel.p_setPosition(this.p_width()*0.5f,t_wordArea.p_top());
		if(c_ImageManager.m_isNightMode){
			this.m_unlockLabel.p_setColor2(c_ImageManager.m_COLOR_WHITE);
		}else{
			this.m_unlockLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_128);
		}
		this.m_unlockLabel.p_visible2(false);
		this.p_addChild(this.m_unlockLabel);
		return this;
	}
	public final c_TileArea m_TileArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Works column by column from row 2 upward, counting empty cells seen so far. Each visible
	 * tile above empty cells trades grid slots with the empty slot that many rows lower and is
	 * animated there.
	 */
	public final void p_collapseGrid(){
		int t_maxDelay=0;
		int t_maxCols=6;
		for(int t_col=0;t_col<t_maxCols;t_col=t_col+1){
			int t_emptyCellCount=0;
			for(int t_row=2;t_row>=0;t_row=t_row+-1){
				if(this.m_grid[t_row][t_col]!=null && this.m_grid[t_row][t_col].p_visible()){
					if(t_emptyCellCount>0){
						c_Tile t_thisTile=this.m_grid[t_row][t_col];
						// Example: a column holding A (row 0), B (row 1) and empty (row 2) swaps B
						// with row 2, then A with row 1, leaving the empty cell in row 0.
						this.m_grid[t_row][t_col]=this.m_grid[t_row+t_emptyCellCount][t_col];
						if(this.m_grid[t_row][t_col]!=null){
							this.m_grid[t_row][t_col].p_setPosition(this.p_cellPos(t_col),this.p_cellPos(t_row));
						}
						this.m_grid[t_row+t_emptyCellCount][t_col]=t_thisTile;
						float t_targetY=this.p_cellPos(t_row+t_emptyCellCount);
						float t_maxDistance=this.p_height()*0.75f+(float)t_row*this.m_cellSize;
						float t_distance=t_targetY-t_thisTile.p_y();
						float t_duration=t_distance/t_maxDistance;
						t_thisTile.p_addAction(new c_MoveToAction().m_MoveToAction_new(t_thisTile,t_thisTile.p_x(),t_targetY,t_maxDistance,null));
						if(t_duration>(float)t_maxDelay){
							t_maxDelay=(int)t_duration;
						}
					}
				}else{
					t_emptyCellCount+=1;
				}
			}
		}
		// When no fall gave a wait, a fixed wait is used instead.
		if(t_maxDelay==0){
			if(this.m_hasDelayAfterCollapse){
				t_maxDelay=1000;
			}else{
				t_maxDelay=50;
			}
		}
		// This node is the callback receiver, so p_onActionComplete runs once the delay has
		// elapsed.
		this.p_addAction(new c_TimerAction().m_TimerAction_new(t_maxDelay,0,this,false));
	}
	/**
	 * Only text and, optionally, status move; the tile nodes stay where they are.
	 */
	public final void p_swapTiles(c_Tile t_tile1,c_Tile t_tile2,boolean t_swapStatuses){
		if(t_tile1==null || t_tile2==null){
			bb_std_lang.print("swapTiles: one of the tiles is Null");
			return;
		}
		String t_tmp=t_tile1.m_letters;
		int t_tmpStatus=t_tile1.m_status;
		t_tile1.p_setLetters(t_tile2.m_letters);
		t_tile2.p_setLetters(t_tmp);
		if(t_swapStatuses){
			t_tile1.p_setStatus(t_tile2.m_status);
			t_tile2.p_setStatus(t_tmpStatus);
		}
	}
	/**
	 * Visible tiles are paired at random and each pair trades letters and status. With an odd
	 * count, one tile keeps its own.
	 */
	public final void p_shuffleSyllables(){
		c_ArrayList10 t_tiles=(new c_ArrayList10().m_ArrayList_new());
		int t_maxRows=3;
		int t_maxCols=6;
		for(int t_row=0;t_row<t_maxRows;t_row=t_row+1){
			for(int t_col=0;t_col<t_maxCols;t_col=t_col+1){
				c_Tile t_tile=this.m_grid[t_row][t_col];
				if(t_tile!=null && t_tile.p_visible()){
					t_tiles.p_Add8(t_tile);
				}
			}
		}
		while(t_tiles.p_Size()>1){
			c_Tile t_tile1=t_tiles.p_RemoveAt((int)bb_random.g_Rnd3((float)t_tiles.p_Size()));
			c_Tile t_tile2=t_tiles.p_RemoveAt((int)bb_random.g_Rnd3((float)t_tiles.p_Size()));
			this.p_swapTiles(t_tile1,t_tile2,true);
		}
	}
	/**
	 * With an empty pool, refill skips filling and only collapses, so the word area is still
	 * notified.
	 */
	public final void p_refill(){
		if(this.m_pool.p_Size()==0){
			this.p_collapseGrid();
			return;
		}
		int t_maxRows=3;
		int t_maxCols=6;
		boolean t_replenished=false;
		for(int t_row=t_maxRows-1;t_row>=0;t_row=t_row+-1){
			for(int t_col=0;t_col<t_maxCols;t_col=t_col+1){
				c_Tile t_tile=this.m_grid[t_row][t_col];
				// The new tile is invisible, so the check below fills it at once.
				if(t_tile==null){
					t_tile=(new c_Tile().m_Tile_new(this.m_cellSize,this.m_cellSize));
					t_tile.p_setPosition(this.p_cellPos(t_col),this.p_cellPos(t_row));
					this.m_board.p_addChild(t_tile);
					this.m_grid[t_row][t_col]=t_tile;
				}
				// Fills from row 2 upward, left to right, taking pool syllables in order until the
				// pool runs out. The inner break ends the row and the outer one ends the scan.
				if(!t_tile.p_visible()){
					t_tile.p_setLetters(this.m_pool.p_RemoveFirst().p_ToString());
					t_replenished=true;
					if(this.m_pool.p_Size()==0){
						break;
					}
				}
			}
			if(this.m_pool.p_Size()==0){
				break;
			}
		}
		if(t_replenished){
			this.p_shuffleSyllables();
		}
		this.p_collapseGrid();
	}
	public final void p_setLocked(boolean t_locked){
		this.m_isLocked=t_locked;
	}
	/**
	 * Rebuilds the whole text from the remaining syllables in the order they were tapped.
	 */
	public final void p_removeSyllableFromWordLabel(String t_syllable){
		this.m_syllables.p_RemoveString(t_syllable);
		String t_text="";
		for(int t_i=0;t_i<this.m_syllables.p_Size();t_i=t_i+1){
			t_text=t_text+this.m_syllables.p_GetString(t_i);
		}
		this.m_wordLabel.p_setText(t_text);
	}
	/**
	 * Returns the first match in row-major order. t_highlight is compared with the tile's status.
	 */
	public final c_Tile p_findTileWithLetters(String t_letters,int t_highlight){
		int t_maxRows=3;
		int t_maxCols=6;
		for(int t_row=0;t_row<t_maxRows;t_row=t_row+1){
			for(int t_col=0;t_col<t_maxCols;t_col=t_col+1){
				c_Tile t_tile=this.m_grid[t_row][t_col];
				if(t_tile!=null && t_tile.p_visible() && t_tile.m_status==t_highlight && t_tile.m_letters.compareTo(t_letters)==0){
					return t_tile;
				}
			}
		}
		return null;
	}
	/**
	 * Also removes each deselected syllable from m_syllables and the label text.
	 */
	public final void p_clearHighlighted(){
		int t_maxRows=3;
		int t_maxCols=6;
		for(int t_row=0;t_row<t_maxRows;t_row=t_row+1){
			for(int t_col=0;t_col<t_maxCols;t_col=t_col+1){
				c_Tile t_tile=this.m_grid[t_row][t_col];
				if(t_tile!=null && t_tile.p_visible() && t_tile.m_status!=0){
					this.p_removeSyllableFromWordLabel(t_tile.m_letters);
					t_tile.p_setStatus(0);
				}
			}
		}
	}
	public final void p_clearWordLabel(){
		this.m_syllables.p_Clear();
		this.m_wordLabel.p_setText("");
	}
	/**
	 * Consumes the list, which ends up empty. Null means the word is not solved, so nothing
	 * changes.
	 */
	public final void p_removeTilesWithSyllables(c_StringArrayList t_syllables){
		if(t_syllables==null){
			return;
		}
		c_StringArrayList t_failedRemoves=(new c_StringArrayList().m_StringArrayList_new());
		while(t_syllables.p_Size()>0){
			String t_syllable=t_syllables.p_RemoveLast().p_ToString();
			// The first pass hides selected tiles. Syllables with no selected tile are kept for a
			// fallback pass on unselected tiles.
			c_Tile t_tile=this.p_findTileWithLetters(t_syllable,1);
			if(t_tile!=null){
				t_tile.p_setStatus(0);
				t_tile.p_setLetters("");
			}else{
				t_failedRemoves.p_AddString(t_syllable);
			}
		}
		// Deselecting the tiles that were not used must come before the fallback, which looks only
		// for status 0.
		this.p_clearHighlighted();
		while(t_failedRemoves.p_Size()>0){
			String t_syllable2=t_failedRemoves.p_RemoveLast().p_ToString();
			c_Tile t_tile2=this.p_findTileWithLetters(t_syllable2,0);
			if(t_tile2!=null){
				t_tile2.p_setLetters("");
			}
		}
		this.p_clearWordLabel();
		// The label is cleared before the refill, and the refill's collapse then notifies the word
		// area.
		this.p_refill();
	}
	/**
	 * Runs after every selection change, so any selection that matches solves at once.
	 */
	public final void p_checkIfSolved3(){
		c_WordScene t_wordScene=bb_std_lang.as(c_WordScene.class,this.p_scene());
		c_StringArrayList t_solution=t_wordScene.m_wordArea.p_checkIfSolved(this.m_wordLabel.p_text());
		this.p_removeTilesWithSyllables(t_solution);
	}
	public final void p_addSyllableToWordLabel(String t_syllable){
		this.m_syllables.p_AddString(t_syllable);
		this.m_wordLabel.p_setText(this.m_wordLabel.p_text()+t_syllable);
	}
	/**
	 * A selected tile is always deselected. An unselected tile is selected only while fewer than
	 * m_maxSyllables are chosen, so a cap of 0 blocks every selection.
	 */
	public final void p_processTileTouch(c_Tile t_tile){
		if(t_tile.m_status==1){
			this.p_removeSyllableFromWordLabel(t_tile.m_letters);
			t_tile.p_setStatus(0);
			bb_director.g_soundManager.p_playSound(0,-1);
			this.p_checkIfSolved3();
		}else if(this.m_syllables.p_Size()<this.m_maxSyllables){
			this.p_addSyllableToWordLabel(t_tile.m_letters);
			t_tile.p_setStatus(1);
			bb_director.g_soundManager.p_playSound(0,-1);
			this.p_checkIfSolved3();
		}
	}
	/**
	 * Returns true only when a tap landed on a visible tile. Only the first such tile in row-major
	 * order is handled.
	 */
	public final boolean p_receiveInput(){
		if(this.m_isLocked){
			return false;
		}
		if(bb_input.g_TouchHit(0)!=0){
			int t_maxRows=3;
			int t_maxCols=6;
			for(int t_row=0;t_row<t_maxRows;t_row=t_row+1){
				for(int t_col=0;t_col<t_maxCols;t_col=t_col+1){
					c_Tile t_tile=this.m_grid[t_row][t_col];
					if(t_tile!=null && t_tile.p_visible()){
						if(t_tile.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
							this.p_processTileTouch(t_tile);
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	public final void p_showUnlockLabel(){
		this.m_unlockLabel.p_visible2(true);
	}
	/**
	 * Called by the timer that p_collapseGrid adds.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		bb_std_lang.as(c_WordScene.class,this.p_scene()).m_wordArea.p_onTilesReplenished();
	}
}
