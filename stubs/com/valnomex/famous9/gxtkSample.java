package com.valnomex.famous9;

// Stand-in for the Monkey engine (mojo audio sample), which the Monkey toolchain would supply and no registry serves.
class gxtkSample
{
	String m_path;
	byte[] m_data;
	// The sample in classpath resource path, null when missing.
	static gxtkSample m_Load(String t_path){
		byte[] t_b=BBGame.m_ReadResource(t_path);
		if(t_b==null){
			return null;
		}
		gxtkSample t_s=new gxtkSample();
		t_s.m_path=t_path;
		t_s.m_data=t_b;
		return t_s;
	}
}
