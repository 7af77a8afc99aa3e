package com.valnomex.famous9;

// Stand-in for the Monkey engine (mojo core), which the Monkey toolchain would supply and no registry serves.
// The host window and the tests drive it through the p_...Event calls and p_Frame.
class BBGame
{
	static BBGame m_game;
	static String m_stateFile;
	static String m_memoryState="";
	int m_width=540,m_height=960;
	int m_time;
	boolean m_ended;
	java.awt.image.BufferedImage m_canvas=new java.awt.image.BufferedImage(540,960,java.awt.image.BufferedImage.TYPE_INT_ARGB);
	boolean m_clear;
	int m_touchHit;
	boolean m_touchDown;
	float m_touchX,m_touchY;
	int[] m_keyHits=new int[512];
	int m_music;
	public static BBGame Game(){
		if(m_game==null){
			m_game=new BBGame();
		}
		return m_game;
	}
	// Bytes of classpath resource "/"+path, null when missing.
	static byte[] m_ReadResource(String t_path){
		try(java.io.InputStream t_in=BBGame.class.getResourceAsStream("/"+t_path)){
			return t_in==null?null:t_in.readAllBytes();
		}catch(java.io.IOException t_e){
			throw new java.io.UncheckedIOException(t_e);
		}
	}
	public final void p_StartGame(){
		bb_app.g__app.p_OnCreate();
	}
	public final void p_Frame(int t_ms){
		m_time+=t_ms;
		bb_app.g__app.p_OnUpdate();
		m_touchHit=0;
		java.util.Arrays.fill(m_keyHits,0);
		// Like mojo's render start: identity matrix, white, opaque. The canvas is cleared at the
		// frame's first drawing, so a frame that draws nothing keeps the last picture.
		bb_graphics.g_context.m_GraphicsContext_new();
		m_clear=true;
		bb_app.g__app.p_OnRender();
	}
	public final void p_TouchEvent(int t_kind,float t_x,float t_y){
		if(t_kind==0){
			m_touchHit+=1;
			m_touchDown=true;
		}else if(t_kind==2){
			m_touchDown=false;
		}
		m_touchX=t_x;
		m_touchY=t_y;
	}
	public final void p_KeyEvent(int t_key){
		m_keyHits[t_key]+=1;
	}
	public final void p_BackEvent(){
		bb_app.g__app.p_OnBack();
	}
	public final void p_CloseEvent(){
		bb_app.g__app.p_OnClose();
	}
	public final void p_SuspendGame(){
		bb_app.g__app.p_OnSuspend();
	}
	public final void p_ResumeGame(){
		bb_app.g__app.p_OnResume();
	}
}
