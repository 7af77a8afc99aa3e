package com.valnomex.famous9;

// Stand-in for the Monkey engine (mojo input), which the Monkey toolchain would supply and no registry serves.
// Fed by BBGame's events; hits count since the last update.
class bb_input
{
	static Object g_device;
	/**
	 * Only touch 0 is tracked here; mojo reports up to 32 touches.
	 */
	public static int g_TouchHit(int t_i){
		return t_i==0?BBGame.Game().m_touchHit:0;
	}
	public static int g_TouchDown(int t_i){
		return t_i==0 && BBGame.Game().m_touchDown?1:0;
	}
	public static float g_TouchX(int t_i){
		return t_i==0?BBGame.Game().m_touchX:0.0f;
	}
	public static float g_TouchY(int t_i){
		return t_i==0?BBGame.Game().m_touchY:0.0f;
	}
	public static int g_KeyHit(int t_key){
		return BBGame.Game().m_keyHits[t_key];
	}
	/**
	 * Always 0 here; mojo reports joystick button hits.
	 */
	public static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
}
