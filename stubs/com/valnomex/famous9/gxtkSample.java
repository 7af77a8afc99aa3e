package com.valnomex.famous9;

// Stand-in for the Monkey engine (mojo audio sample), which the Monkey toolchain would supply and no registry serves.
class gxtkSample
{
	// The sample in classpath resource path, null when missing.
	static gxtkSample m_Load(String t_path){
		// Only checks that the resource exists, with no audio data loaded, unlike mojo, which
		// loads the sound.
		return BBGame.m_ReadResource(t_path)==null?null:new gxtkSample();
	}
}
