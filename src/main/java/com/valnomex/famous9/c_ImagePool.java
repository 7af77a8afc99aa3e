package com.valnomex.famous9;

/**
 * Loaded images by path, so each file is read once.
 */
class c_ImagePool{
	java.util.HashMap<String,c_Image> m_images=new java.util.HashMap<String,c_Image>();
	public final c_ImagePool m_ImagePool_new(){
		return this;
	}
	public final c_Image p_getImage(String t_path,int t_frames){
		c_Image t_image=m_images.get(t_path);
		// A null from the loader is stored as null, so the next call tries the load again.
		if(t_image==null){
			t_image=bb_graphics.g_LoadImage(t_path,t_frames,c_Image.m_DefaultFlags);
			m_images.put(t_path,t_image);
		}
		return t_image;
	}
}
