package com.valnomex.famous9;

class c_LevelScene extends c_Scene{
	public final c_LevelScene m_LevelScene_new(){
		super.m_Scene_new();
		return this;
	}
}
