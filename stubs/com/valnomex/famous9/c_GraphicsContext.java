package com.valnomex.famous9;

// Stand-in for the Monkey engine (mojo graphics context), which the Monkey toolchain would supply and no registry serves.
class c_GraphicsContext
{
	java.awt.geom.AffineTransform m_matrix;
	java.util.ArrayDeque<java.awt.geom.AffineTransform> m_stack;
	float m_r,m_g,m_b,m_alpha;
	public final c_GraphicsContext m_GraphicsContext_new(){
		m_matrix=new java.awt.geom.AffineTransform();
		m_stack=new java.util.ArrayDeque<>();
		m_r=m_g=m_b=255.0f;
		m_alpha=1.0f;
		return this;
	}
}
