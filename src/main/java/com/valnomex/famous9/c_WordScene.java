package com.valnomex.famous9;

class c_WordScene extends c_Scene{
	c_Popup m_helpDialog=null;
	c_Shade m_picShade=null;
	c_TileArea m_tileArea=null;
	c_IWordArea m_wordArea=null;
	c_WordBlockArea m_wordBlockArea=null;
	public final c_WordScene m_WordScene_new(int t_level){
		super.m_Scene_new();
		return this;
	}
	public void p_onWordSolved(c_WordData t_word,int t_index,c_ClueTile t_tile){
	}
	public void p_startNextBlock(){
	}
}
