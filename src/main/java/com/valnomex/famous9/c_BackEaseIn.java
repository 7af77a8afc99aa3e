package com.valnomex.famous9;

class c_BackEaseIn implements c_Tweener
{
	public final c_BackEaseIn m_BackEaseIn_new(){
		return this;
	}
	@Override
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		// Pulls back by the overshoot g_Bounce before moving on to b+c.
		float t_s=bb_tweening.g_Bounce;
		t_t=t_t/t_d;
		// At t=0 this gives b, and at t=d it gives b+c.
		return t_c*t_t*t_t*((t_s+1.0f)*t_t-t_s)+t_b;
	}
}
