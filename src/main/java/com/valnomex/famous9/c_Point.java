/*
 * Mutable pair of float coordinates; m_Point_new2 sets both, while m_Point_new leaves them at
 * zero.
 */
package com.valnomex.famous9;

class c_Point
{
	float m_x;
	float m_y;
	public final c_Point m_Point_new2(float t_x, float t_y)
	{
		this.m_x = t_x;
		this.m_y = t_y;
		return this;
	}
	public final c_Point m_Point_new()
	{
		return this;
	}
}
