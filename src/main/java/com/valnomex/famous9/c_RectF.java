/*
 * Holds four rectangle edges. m_RectF_new2 sets them through p_set, while m_RectF_new leaves them
 * all at zero; p_set always returns 0.
 */
package com.valnomex.famous9;

class c_RectF
{

	public int p_set(float t_left,float t_top,float t_right,float t_bottom){
		m_left=t_left;
		m_top=t_top;
		m_right=t_right;
		m_bottom=t_bottom;
		return 0;
	}

	public c_RectF m_RectF_new2(float t_left_,float t_top_,float t_right_,float t_bottom_){
		p_set(t_left_,t_top_,t_right_,t_bottom_);
		return this;
	}

	public c_RectF m_RectF_new(){
		return this;
	}
	float m_left=0.0f;
	float m_top=0.0f;
	float m_right=0.0f;
	float m_bottom=0.0f;
}
