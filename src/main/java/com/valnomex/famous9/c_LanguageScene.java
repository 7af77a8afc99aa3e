package com.valnomex.famous9;

class c_LanguageScene extends c_Scene{
	public final c_LanguageScene m_LanguageScene_new(){
		super.m_Scene_new();
		return this;
	}
}
