package com.valnomex.famous9;

class bb_director{
	static int g_NORMAL_FPS;
	static int g_PAUSED_FPS;
	static c_Scene g_activeScene;
	static c_MainActivity g_activity;
	static boolean g_invalidated;
	static c_ArrayList2 g_sceneStack;
	static float g_scrollThreshold;
	static c_SharedPreferences g_sharedPreferences;
	static c_SoundManager g_soundManager;
	/**
	 * Makes t_scene the active scene; the old one is destroyed when t_destroyOld is set and the
	 * new one initialised when t_init is set.
	 */
	public static void g_replaceScene(c_Scene t_scene,boolean t_destroyOld,boolean t_init){
		// The old scene is destroyed before the swap, so during p_onDestroy it is still
		// g_activeScene.
		if(t_destroyOld && g_activeScene!=null){
			g_activeScene.p_onDestroy();
		}
		g_activeScene=t_scene;
		// p_init runs after the swap, so during init g_activeScene is already the new scene.
		if(t_init){
			t_scene.p_init();
		}
		// Set on every replacement, whichever flags were given.
		g_invalidated=true;
	}
}
