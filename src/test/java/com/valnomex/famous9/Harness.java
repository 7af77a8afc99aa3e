package com.valnomex.famous9;

/**
 * Drives the game as the host window does: start, frames of 33 ms, taps, keys and the back button.
 */
class Harness{
	static BBGame game(){
		return BBGame.Game();
	}
	/**
	 * Starts the game; a fresh start forgets the saved state, otherwise it is a restart.
	 */
	static void start(boolean fresh){
		if(fresh){
			// An empty memory state means no saved data.
			BBGame.m_memoryState="";
		}
		// Both are dropped so that bbInit and bbMain build a new game that reads the state again.
		BBGame.m_stateFile=null;
		BBGame.m_game=null;
		bb_.bbInit();
		bb_.bbMain();
		game().p_StartGame();
		frames(20);
	}
	static void frames(int n){
		for(int i=0;i<n;i++){
			// Each frame is 33 ms, about the update rate of 30.
			game().p_Frame(33);
		}
	}
	static void tap(float x,float y){
		// Event 0 is a press and 2 is a release. The 15 frames after let popup animations finish.
		game().p_TouchEvent(0,x,y);
		frames(1);
		game().p_TouchEvent(2,x,y);
		frames(15);
	}
	static void tap(c_Node2d node){
		c_Point p=node.p_toScene(node.p_width()*0.5f,node.p_height()*0.5f);
		tap(p.m_x,p.m_y);
	}
	static void key(int key){
		game().p_KeyEvent(key);
		frames(15);
	}
	static void back(){
		game().p_BackEvent();
		frames(15);
	}
	static <T> T scene(Class<T> type){
		return bb_std_lang.as(type,bb_director.g_activeScene);
	}
}
