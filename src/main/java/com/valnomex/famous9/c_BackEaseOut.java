package com.valnomex.famous9;

class c_BackEaseOut implements c_Tweener
{
	public final c_BackEaseOut m_BackEaseOut_new(){
		return this;
	}
	@Override
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		// Overshoots b+c by g_Bounce and settles back on it.
		float t_s=bb_tweening.g_Bounce;
		// Shifted so the end maps to 0: t=d gives b+c and t=0 gives b.
		t_t=t_t/t_d-1.0f;
		return t_c*(t_t*t_t*((t_s+1.0f)*t_t+t_s)+1.0f)+t_b;
	}
}
