package com.valnomex.famous9;

/**
 * Node drawing one image stretched over its size, tinted by its colour.
 */
class c_Sprite extends c_Node2d{
	c_Image m_image=null;
	boolean m_mirrorY=false;
	public c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		p_setImage(t_image,true,true);
		return this;
	}
	public c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * With t_fitSize the node takes the image's own size, resizing its children when
	 * t_resizeChildren is set.
	 */
	public void p_setImage(c_Image t_image,boolean t_fitSize,boolean t_resizeChildren){
		m_image=t_image;
		// A null image leaves the size unchanged and draws nothing.
		if(t_fitSize && t_image!=null){
			p_setSize((float)t_image.p_Width(),(float)t_image.p_Height(),t_resizeChildren,t_resizeChildren);
		}
		bb_director.g_invalidated=true;
	}
	public void p_drawSelf(){
		if(m_image==null){
			return;
		}
		bb_graphics.g_SetColor((float)m_color[0],(float)m_color[1],(float)m_color[2]);
		bb_graphics.g_SetAlpha(m_alpha);
		// For example, a 64 pixel image on a node 128 wide draws at scale 2.
		float t_sx=m_width/(float)m_image.p_Width();
		float t_sy=m_height/(float)m_image.p_Height();
		// Mirrored around the vertical axis: drawn flipped from the right edge.
		if(m_mirrorY){
			// The negative x scale flips the image, and starting at m_width keeps it inside the
			// node's box.
			bb_graphics.g_DrawImage2(m_image,m_width,0.0f,0.0f,-t_sx,t_sy,0);
		}else{
			bb_graphics.g_DrawImage2(m_image,0.0f,0.0f,0.0f,t_sx,t_sy,0);
		}
	}
}
