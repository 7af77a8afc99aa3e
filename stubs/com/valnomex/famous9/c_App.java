package com.valnomex.famous9;

// Stand-in for the Monkey engine (mojo App), which the Monkey toolchain would supply and no registry serves.
class c_App
{
	public c_App m_App_new(){
		bb_app.g__app=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
	public int p_OnResize(){
		return 0;
	}
	public int p_OnClose(){
		bb_app.g_EndApp();
		return 0;
	}
	public int p_OnBack(){
		p_OnClose();
		return 0;
	}
}
