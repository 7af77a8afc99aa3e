package com.valnomex.famous9;

/**
 * Easing functions by index: 0 linear, then ease in / out / in-out for each family; 22 is back
 * ease in and 23 back ease out.
 */
class bb_tweening{
	static boolean g_initialized;
	static c_Tweener[] g_TweenFunc;
	static float g_Bounce;
	static float g_Power;
	static float g_Amplitude;
	public static void g_InitTweenSystem(){
		// Only indices 0, 22 and 23 are filled here.
		g_TweenFunc[0]=(new c_LinearTween()).m_LinearTween_new();
		g_TweenFunc[22]=(new c_BackEaseIn()).m_BackEaseIn_new();
		g_TweenFunc[23]=(new c_BackEaseOut()).m_BackEaseOut_new();
		g_initialized=true;
	}
	public static float g_Tweening(int t_type,float t_t,float t_b,float t_c,float t_d){
		// Lazy set-up on first use, so callers need not call g_InitTweenSystem; g_TweenFunc must
		// already be allocated.
		if(!g_initialized){
			g_InitTweenSystem();
		}
		// t is the elapsed time, b the start, c the change and d the duration.
		return g_TweenFunc[t_type].p_Do(t_t,t_b,t_c,t_d);
	}
}
