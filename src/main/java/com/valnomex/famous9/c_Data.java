package com.valnomex.famous9;

/**
 * The levels, the current language's words and the saved progress. m_data holds the coins and,
 * under each language key, the level statuses ("L" and the level index) and each word's solved
 * states and bought syllables ("W": id to [status, bought, ...] per word of the entry).
 */
class c_Data{
	static c_JSONObject m_data;
	static c_JSONObject m_langPack;
	static c_StringMap2 m_quotes;
	static int m_quotesLang;
	static int m_language;
	static String[] m_langKey;
	static int[] m_langActive;
	static String[][] m_words;
	static String[] m_sku;
	static int[] m_skuCoins;
	static String[] m_skuPrice;
	static int[] m_letterCost;
	static int[] m_highlightCost;
	static int[] m_points;
	static int[] m_UNLOCK_THRESHOLD;
	/**
	 * Reads the language and the progress from the shared preferences, then the words.
	 */
	public static void m_loadData(){
		// A stored language wins; the current m_language is used only when none is stored.
		m_language=bb_director.g_sharedPreferences.p_GetItem3("language",m_language);
		// When this gives null, progress starts from an empty object.
		m_data=bb_std_lang.as(c_JSONObject.class,bb_director.g_sharedPreferences.p_GetItem("data"));
		if(m_data==null){
			m_data=(new c_JSONObject()).m_JSONObject_new();
		}
		// Words load after m_data, because their saved states are read from it.
		m_loadWords();
	}
	/**
	 * Reads the current language's word file and its saved word states, unless that language is
	 * already loaded.
	 */
	public static void m_loadWords(){
		// m_quotesLang must start unequal to every language index, or the first load is skipped.
		if(m_quotesLang==m_language){
			return;
		}
		m_quotes=(new c_StringMap2()).m_StringMap_new();
		// The file is data/<key>.json and must hold one JSON object, since m_values is read from
		// it next.
		m_langPack=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(bb_app.g_LoadString("data/"+m_langKey[m_language]+".json")));
		// Creates empty progress and "W" objects when they are absent.
		c_JSONObject t_saved=m_getObject(m_progress(m_language),"W");
		c_NodeEnumerator t_=m_langPack.m_values.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Node t_node=t_.p_NextObject();
			c_JSONObject t_entry=bb_std_lang.as(c_JSONObject.class,t_node.p_Value());
			c_WordData t_word=(new c_WordData()).m_WordData_new();
			t_word.m_id=t_node.p_Key();
			t_word.m_type=t_entry.p_GetItem2("type","");
			t_word.m_clue=t_entry.p_GetItem2("clue","");
			t_word.m_author=t_entry.p_GetItem2("author","");
			t_word.m_photoPath=t_entry.p_GetItem2("photo","");
			// Every entry must carry a "words" array.
			c_Enumerator t_2=bb_std_lang.as(c_JSONArray.class,t_entry.p_GetItem("words")).m_values.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				t_word.p_addWord(t_2.p_NextObject().p_ToString());
			}
			// Without a saved state the word keeps its fresh state.
			c_JSONArray t_state=bb_std_lang.as(c_JSONArray.class,t_saved.p_GetItem(t_word.m_id));
			if(t_state!=null){
				c_Enumerator t_3=t_state.m_values.p_ObjectEnumerator();
				// Reads pairs of status and bought count per word, e.g. [1,2,0,0] gives word 0
				// status 1 with 2 bought, then word 1 status 0 with none; extra pairs are ignored.
				for(int t_i=0;t_i<bb_std_lang.length(t_word.m_words) && t_3.p_HasNext();t_i+=1){
					t_word.m_status[t_i]=t_3.p_NextObject().p_ToInt();
					// Clamped so a bought count never exceeds the word's syllables, e.g. 5 with 3
					// syllables becomes 3.
					t_word.m_purchasedCount[t_i]=bb_math.g_Clamp(t_3.p_NextObject().p_ToInt(),0,t_word.m_syllables[t_i].p_Size());
				}
			}
			// An entry without its clue or a word cannot be played and is left out.
			if(t_word.p_isMissingAClue() || t_word.p_isMissingAWord()){
				bb_std_lang.print("WARNING! Incomplete entry "+t_word.m_id);
				// Skipped entries never reach m_quotes, so the level counts leave them out.
				continue;
			}
			m_quotes.p_Set2(t_word.m_id,t_word);
		}
		// Set only after the loop completes, so an exception part way leaves the language to be
		// loaded again on the next call.
		m_quotesLang=m_language;
	}
	/**
	 * When the key gives no object, a new empty one is stored under it, so changes to the result
	 * land in t_parent.
	 */
	public static c_JSONObject m_getObject(c_JSONObject t_parent,String t_key){
		c_JSONObject t_obj=bb_std_lang.as(c_JSONObject.class,t_parent.p_GetItem(t_key));
		if(t_obj==null){
			t_obj=(new c_JSONObject()).m_JSONObject_new();
			t_parent.p_AddItem(t_key,t_obj);
		}
		return t_obj;
	}
	public static c_JSONObject m_progress(int t_language){
		// Each language's progress lives under its own key in m_langKey.
		return m_getObject(m_data,m_langKey[t_language]);
	}
	/**
	 * Stores the loaded words' states under their language, then commits the preferences.
	 */
	public static void m_saveData(){
		// Saved under m_quotesLang, the language the words were loaded for, which can differ from
		// m_language.
		c_JSONObject t_saved=m_getObject(m_progress(m_quotesLang),"W");
		for(int t_level=0;t_level<bb_std_lang.length(m_words);t_level+=1){
			for(int t_i=0;t_i<bb_std_lang.length(m_words[t_level]);t_i+=1){
				// Only ids in the level lists are saved; ids the file lacks are skipped.
				c_WordData t_word=m_quotes.p_Get(m_words[t_level][t_i]);
				if(t_word!=null){
					c_JSONArray t_state=(new c_JSONArray()).m_JSONArray_new();
					for(int t_j=0;t_j<bb_std_lang.length(t_word.m_words);t_j+=1){
						t_state.p_AddPrim2(t_word.m_status[t_j]);
						t_state.p_AddPrim2(t_word.m_purchasedCount[t_j]);
					}
					// Two numbers per word of the entry, the layout m_loadWords reads back.
					t_saved.p_AddItem(t_word.m_id,t_state);
				}
			}
		}
		bb_director.g_sharedPreferences.p_AddItem("data",m_data);
		bb_director.g_sharedPreferences.p_AddPrim2("language",m_language);
		// Committed last, after both items are set.
		bb_director.g_sharedPreferences.p_commit();
	}
	/**
	 * Forgets every language's levels and words; the coins stay.
	 */
	public static void m_eraseData(){
		// Coins are read before m_data is replaced, then added to the new object.
		int t_coins=m_getCoins();
		m_data=(new c_JSONObject()).m_JSONObject_new();
		m_addCoins(t_coins);
		for(int t_level=0;t_level<bb_std_lang.length(m_words);t_level+=1){
			for(int t_i=0;t_i<bb_std_lang.length(m_words[t_level]);t_i+=1){
				c_WordData t_word=m_quotes.p_Get(m_words[t_level][t_i]);
				if(t_word!=null){
					// In-memory states are reset too, or the save below would write them back.
					t_word.p_clearSolvedStatus();
				}
			}
		}
		m_saveData();
	}
	public static int m_getCoins(){
		return m_data.p_GetItem3("coins",0);
	}
	public static void m_addCoins(int t_coins){
		m_data.p_AddPrim2("coins",m_getCoins()+t_coins);
	}
	/**
	 * 0 is locked, 1 open; the first level is always open.
	 */
	public static int m_getLevelStatus2(int t_level){
		// Level 0 ignores any stored status.
		if(t_level==0){
			return 1;
		}
		// The key is "L" plus the index, e.g. "L3"; a missing key means locked.
		return m_progress(m_language).p_GetItem3("L"+String.valueOf(t_level),0);
	}
	public static void m_setLevelStatus(int t_level,int t_status){
		m_progress(m_language).p_AddPrim2("L"+String.valueOf(t_level),t_status);
	}
	/**
	 * The level's ids that the current language's file has.
	 */
	public static int m_getWordCount2(int t_level){
		int t_n=0;
		for(int t_i=0;t_i<bb_std_lang.length(m_words[t_level]);t_i+=1){
			if(m_quotes.p_Get(m_words[t_level][t_i])!=null){
				t_n+=1;
			}
		}
		return t_n;
	}
	/**
	 * Counts solved words among the ids the file has.
	 */
	public static int m_getDoneCount(int t_level){
		int t_n=0;
		for(int t_i=0;t_i<bb_std_lang.length(m_words[t_level]);t_i+=1){
			c_WordData t_word=m_quotes.p_Get(m_words[t_level][t_i]);
			if(t_word!=null && t_word.p_isSolved()){
				t_n+=1;
			}
		}
		return t_n;
	}
	/**
	 * True when every level that has words has them all solved.
	 */
	public static boolean m_allLevelsAreSolved(){
		// Stays false when no level has any word, so an empty word list never counts as all
		// solved.
		boolean t_any=false;
		for(int t_level=0;t_level<bb_std_lang.length(m_words);t_level+=1){
			int t_count=m_getWordCount2(t_level);
			if(m_getDoneCount(t_level)<t_count){
				return false;
			}
			t_any=t_any || t_count>0;
		}
		return t_any;
	}
	public static String m_getSku(int t_index){
		return m_sku[t_index];
	}
	public static int m_getSkuIndex(String t_sku){
		for(int t_i=0;t_i<bb_std_lang.length(m_sku);t_i+=1){
			// Exact, case-sensitive match; the first match wins.
			if(m_sku[t_i].compareTo(t_sku)==0){
				return t_i;
			}
		}
		return -1;
	}
	public static int m_getSkuCoins(String t_sku){
		int t_i=m_getSkuIndex(t_sku);
		// An unknown SKU gives no coins.
		if(t_i<0){
			return 0;
		}
		return m_skuCoins[t_i];
	}
}
