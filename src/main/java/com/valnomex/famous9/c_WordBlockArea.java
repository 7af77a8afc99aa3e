/*
 * Lays out four clue tiles in a 2x2 grid with a "?" help button at the grid's center, and tracks
 * which clue words are placed, solved or revealed. p_addClue puts word data into a tile starting
 * from a random slot. p_checkIfSolved2 matches a word against the tiles, marks it solved, notifies
 * the owning c_WordScene and refreshes that scene's max syllable count. p_revealSyllables buys
 * syllables as hints and can complete a word through the same check. A one-off delay timer starts
 * a repeating pulse of the help button, and touches go to a zoomed tile, then the help button,
 * then unlocked tiles.
 */
package com.valnomex.famous9;

class c_WordBlockArea extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback,c_IWordArea{
	float m_tileContainerSize=0;
	c_Node2d m_tileContainer=null;
	/**
	 * Tile i sits at row i/2 and column i%2.
	 */
	c_ClueTile[] m_tiles=new c_ClueTile[4];
	float m_stdHelpButtonSize=0;
	c_Node2d m_helpButton=null;
	c_TimerAction m_pulseTimer=null;
	c_TimerAction m_initialDelayTimer=null;
	/**
	 * When set, every touch goes to this tile, even while the area is locked.
	 */
	c_ClueTile m_zoomedInClueTile=null;
	boolean m_isLocked=false;
	
	public final c_WordBlockArea m_WordBlockArea_new(float width,float height){
		super.m_Node2d_new();
		p_setSize(width, height, true, true);
		// The container is 90% of the shorter side, each tile 48% of it, and the rest is the gap.
		// For 1000x800: container 720, tile 345.6, gap 28.8, stride 374.4, tile centers at 172.8
		// and 547.2.
		m_tileContainerSize=bb_math.g_Min2(p_height()*0.9f,p_width()*0.9f);
		float tileSize=m_tileContainerSize*0.48f;
		float marginSize=m_tileContainerSize-tileSize*2;
		int row, col;
		float stride=0;
		m_tileContainer=new c_Node2d().m_Node2d_new();
		m_tileContainer.p_setSize(m_tileContainerSize,m_tileContainerSize,true,true);
		m_tileContainer.p_setPosition(p_width()*0.5f, p_height()*0.5f);
		p_addChild(m_tileContainer);
		for(int i=0; i<m_tiles.length; i++){
			row=i/2;
			col=i%2;
			c_ClueTile tile = new c_ClueTile().m_ClueTile_new(tileSize,row);
			stride=marginSize+tileSize;
			tile.p_setPosition(col*stride+tileSize*0.5f, row*stride+tileSize*0.5f);
			// Advances the shared c_Tile color index once for each tile built.
			c_Tile.m_changeColorIndex();
			m_tileContainer.p_addChild(tile);
			m_tiles[i]=tile;
		}
		// The help button is 60% of a tile; its filled disc is 93% of that, over a full-size copy
		// drawn behind at layer -1.
		m_stdHelpButtonSize=tileSize*0.6f;
		m_helpButton = new c_Node2d().m_Node2d_new();
		m_helpButton.p_setSize(m_stdHelpButtonSize,m_stdHelpButtonSize,true,true);
			c_Sprite bg = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png", 1));
			bg.p_setSize(m_stdHelpButtonSize*0.93f,m_stdHelpButtonSize*0.93f,true,true);
			bg.p_setPosition(m_helpButton.p_width()*0.5f, m_helpButton.p_height()*0.5f);
			bg.p_setColor2(c_ImageManager.m_COLOR_N_K4);
			m_helpButton.p_addChild(bg);
			c_Label qLabel = new c_Label().m_Label_new("?", bb_.g_boldFont, 1, 1, false, false, 0,0);
			qLabel.p_resizeBy2(m_helpButton.p_height()*0.90f/qLabel.p_height(), true, true);
			qLabel.p_setPosition(m_helpButton.p_width()*0.53f, m_helpButton.p_height()*0.55f);
			m_helpButton.p_addChild(qLabel);
			c_Sprite shadow = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png", 1));
			shadow.p_setSize(m_helpButton.p_width(), m_helpButton.p_height(), true, true);
			shadow.p_setPosition(m_helpButton.p_width()*0.5f, m_helpButton.p_height()*0.5f);
			m_helpButton.p_addChild2(shadow,-1);			
		// Centered in the container at layer 1, so it overlaps the inner corners of all four
		// tiles: in the example above it spans 256.32 to 463.68.
		m_helpButton.p_setPosition(m_tileContainer.p_width()*0.5f, m_tileContainer.p_height()*0.5f);
		m_tileContainer.p_addChild2(m_helpButton, 1);
		// The pulse timer is not added here; it starts only when the initial delay timer
		// completes.
		m_pulseTimer = new c_TimerAction().m_TimerAction_new(10000, 0, this, true);
		m_initialDelayTimer = new c_TimerAction().m_TimerAction_new(3000, 0, this, false);
		p_addAction(m_initialDelayTimer);
		return this;
	}
	/**
	 * Builds no tiles or help button, so m_tiles keeps its four null slots.
	 */
	public final c_WordBlockArea m_WordBlockArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0){
			if(m_zoomedInClueTile!=null){
				m_zoomedInClueTile.p_changeState();
				return true;
			}
			else{
				if(m_isLocked){
					return false;
				}
				if(m_helpButton.p_visible() && m_helpButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))){
					
					// Opens the owning c_WordScene's help dialog and hides the help button.
					bb_std_lang.as(c_WordScene.class,p_scene()).m_helpDialog.p_show(true);
					m_helpButton.p_visible2(false);
					return true;
				}
				else{
					for(int i=0; i<m_tiles.length;i++){
						if(!m_tiles[i].m_isLocked && m_tiles[i].p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))){
							m_tiles[i].p_changeState();
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * Takes the largest syllable count of word 0 among tiles whose word is not solved (status 1),
	 * or 0 if there is none, and stores it in the scene's tile area.
	 */
	public final void p_updateMaxSyllables(){
		int maxSyllables=0;
		for(int i=0;i<m_tiles.length;i++){
			if(m_tiles[i].m_wordData!=null && m_tiles[i].m_wordData.m_status[0]!=1){
				int wordIndex=0;
				
				c_WordData wordData=m_tiles[i].m_wordData;
				if(wordData.m_syllables[wordIndex].p_Size()>maxSyllables){
					maxSyllables=wordData.m_syllables[wordIndex].p_Size();
				}
			}
		}
		bb_std_lang.as(c_WordScene.class, p_scene()).m_tileArea.m_maxSyllables=maxSyllables;
	}
	public final boolean p_addClue(c_WordData wordData){
		// The scan starts at a random slot and walks all four with wraparound; from 3 it tries 3,
		// 0, 1, 2. The first tile whose p_initWith2 accepts the data wins.
		int index = (int)bb_random.g_Rnd3(m_tiles.length);
		for(int i=0; i<m_tiles.length; i++){
			if(m_tiles[index].p_initWith2(wordData)){
				c_Tile.m_changeColorIndex();
				p_updateMaxSyllables();
				return true;
			}
			index++;
			index=bb_utilities.g_wrapNumber(index,0,m_tiles.length-1);
		}
		// False when all four tiles refuse the data.
		return false;
	}
	/**
	 * Tiles without data count as solved, so an empty area reports true.
	 */
	public final boolean p_isSolved(){
		for(int i=0; i<m_tiles.length; i++){
			if(m_tiles[i].m_wordData!=null){
				if(!m_tiles[i].m_wordData.p_isSolved()){
					return false;
				}
			}
		}
		return true;
	}
	public final c_ClueTile p_getTileWithData(c_WordData wordData){
		for(int i=0; i<m_tiles.length; i++){
			if(m_tiles[i].m_wordData==wordData){
				return m_tiles[i];
			}
		}
		return null;
	}
	/**
	 * With wordData given, the word must equal the lowercased word 0 exactly and not be solved
	 * yet, or the result is null. This branch does not refresh the tile's word line; the search
	 * branch below does.
	 */
	public final c_StringArrayList p_checkIfSolved2(String word,c_WordData wordData){	
		if(wordData!=null){
			if(word.compareTo(wordData.m_words[0].toLowerCase())!=0 || wordData.m_status[0]==1){
				return null;
			}
			wordData.m_status[0]=1;
		}
		else{
			for(int i=0; i<m_tiles.length;i++){
				wordData=m_tiles[i].m_wordData;
				// Without wordData the first unsolved tile whose lowercased word matches is marked
				// solved, as above.
				if(wordData!=null && wordData.m_words[0].toLowerCase().compareTo(word)==0 && wordData.m_status[0]!=1){
					//mark the matching word as solved.
					wordData.m_status[0]=1;
					m_tiles[i].p_updateWordLine();
					break;
				}
				else{
					// Reset so that a loop ending without a match leaves wordData null.
					wordData=null;
				}
			}
		}
		if(wordData==null){
			return null;
		}
		else{
			// Returns a copy of the solved word's syllables after telling the scene, with word
			// index 0 and the tile that holds the word.
			c_StringArrayList syllables=new c_StringArrayList().m_StringArrayList_new();
			syllables.p_AddAll(wordData.m_syllables[0]);
			bb_std_lang.as(c_WordScene.class,p_scene()).p_onWordSolved(wordData, 0, p_getTileWithData(wordData));
			p_updateMaxSyllables();
			return syllables;
		}	
	}
	public final c_StringArrayList p_checkIfSolved(String word){	
		return this.p_checkIfSolved2(word,null);
	}
	/**
	 * Reveals syllables of one unsolved word and returns its data.
	 * Returns null if no unsolved word can get more syllables revealed.
	 * @param revealWhole if true, an untouched word is preferred and all its remaining syllables are revealed;
	 *  otherwise one syllable is revealed, preferring a partly purchased word.
	 * @return the data of the word whose syllables were revealed, or null
	 */
	public final c_WordData p_revealSyllables(boolean revealWhole){
		int index=(int)bb_random.g_Rnd3(m_tiles.length);
		int wordIndex=0;
		int emptyIndex=-1;
		int purchasedIndex=-1;
		for(int i=0; i<m_tiles.length; i++){
			c_WordData wordData=m_tiles[index].m_wordData;
			if(wordData!=null){
				// emptyIndex is the first unsolved word with nothing purchased, counted from the
				// random start; purchasedIndex is the first unsolved word that is partly purchased
				// but not fully.
				if(emptyIndex<0 && wordData.m_status[wordIndex]==0 && wordData.m_purchasedCount[wordIndex]==0){
					//the first 0-purchased word in the array.
					emptyIndex=index;
					
				}
				//this means the word is already purchased, and still not finished.
				if(purchasedIndex<0&&wordData.m_status[wordIndex]==0&&wordData.m_purchasedCount[wordIndex]>0&&wordData.m_purchasedCount[wordIndex]<wordData.m_syllables[wordIndex].p_Size()){
					purchasedIndex=index;
				}
			}
			index++;
			index=bb_utilities.g_wrapNumber(index, 0, m_tiles.length-1);
		}
		int chosenIndex=-1;
		// A whole reveal prefers an untouched word, then a partly purchased one; a single reveal
		// prefers the reverse.
		chosenIndex=emptyIndex;
		if(revealWhole){
			if(chosenIndex<0){
				chosenIndex=purchasedIndex;
			}
		}
		else{
			chosenIndex=purchasedIndex;
			if(chosenIndex<0){
				chosenIndex=emptyIndex;
			}
		}
		
		if(chosenIndex<0){
			return null;
		}
		else{
			c_WordData wordData=m_tiles[chosenIndex].m_wordData;
			// For a whole reveal, a 4-syllable word with 1 already purchased gets 3 more, which
			// buys the rest.
			int revealCount=1;
			if(revealWhole){
				revealCount=wordData.m_syllables[wordIndex].p_Size()-wordData.m_purchasedCount[wordIndex];
			}
			for(int i=0;i<revealCount;i++){
				wordData.p_increasePurchaseCountFor(wordIndex);
			}
			m_tiles[chosenIndex].p_updateWordLine();
			// Once the purchased letters match the lowercased word, the word is marked solved and
			// the matching syllable tiles are removed from the scene's tile area.
			c_StringArrayList syllables=p_checkIfSolved2(wordData.p_getPurchasedLetters(wordIndex), wordData);
			if(syllables!=null){
				bb_std_lang.as(c_WordScene.class,p_scene()).m_tileArea.p_removeTilesWithSyllables(syllables);
			}
			return wordData;
		}
		
	}	
	
	public final void p_onActionComplete(c_Action action, c_Node2d node){
		if(action==m_pulseTimer){
			// The resize factor is 0.1 of standard size over the current height, so at standard
			// height the button shrinks to a tenth before the scale action animates it.
			m_helpButton.p_resizeBy2(m_stdHelpButtonSize*0.1f/m_helpButton.p_height(), true, true);
			c_ScaleAction sAction = new c_ScaleAction().m_ScaleAction_new(m_helpButton, 10, 500, null, 23);
			m_helpButton.p_addAction(sAction);
		}
		else if(action==m_initialDelayTimer){
			// The initial delay has ended, so the pulse timer starts now.
			p_addAction(m_pulseTimer);
		}
	}	
	public final void p_showHelpButton(boolean isVisible){
		m_helpButton.p_visible2(isVisible);
	}
	/**
	 * Locking blocks touches on the help button and tiles, but not on a zoomed tile.
	 */
	public final void p_setLocked(boolean isLocked){
		this.m_isLocked=isLocked;
	}
	
	public final void p_onTilesReplenished(){
		
		for(int i=0; i<m_tiles.length;i++){
			// The scene's p_startNextBlock is called once for each empty or solved tile, so two
			// such tiles call it twice.
			if(m_tiles[i].m_wordData==null || m_tiles[i].m_wordData.p_isSolved()){
				bb_std_lang.as(c_WordScene.class, p_scene()).p_startNextBlock();
			}
		}
				
	}
}
