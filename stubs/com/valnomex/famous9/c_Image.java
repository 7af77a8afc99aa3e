package com.valnomex.famous9;

// Stand-in for the Monkey engine (mojo Image), which the Monkey toolchain would supply and no registry serves.
class c_Image
{
	static int m_DefaultFlags;
	java.awt.image.BufferedImage m_image;
	java.awt.image.BufferedImage m_tinted;
	int m_tint=-1;
	public final int p_Width(){
		return m_image.getWidth();
	}
	public final int p_Height(){
		return m_image.getHeight();
	}
}
