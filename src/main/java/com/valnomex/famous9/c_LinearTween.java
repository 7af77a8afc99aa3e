/*
 * Linear easing: start t_b plus change t_c times the elapsed fraction t_t/t_d.
 */
package com.valnomex.famous9;

class c_LinearTween implements c_Tweener
{
	public final c_LinearTween m_LinearTween_new(){
		return this;
	}
	@Override
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		return t_c*t_t/t_d+t_b;
	}
}
