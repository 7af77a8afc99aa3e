package com.valnomex.famous9;

import java.nio.charset.StandardCharsets;
import java.nio.file.*;

// Stand-in for the Monkey engine (mojo app module), which the Monkey toolchain would supply and no registry serves.
class bb_app
{
	static c_App g__app;
	static Object g__delegate;
	static BBGame g__game;
	static int g__devWidth;
	static int g__devHeight;
	static c_DisplayMode[] g__displayModes;
	static c_DisplayMode g__desktopMode;
	static int g__updateRate;
	public static int g_DeviceWidth(){
		return BBGame.Game().m_width;
	}
	public static int g_DeviceHeight(){
		return BBGame.Game().m_height;
	}
	/**
	 * Counts only the time passed to p_Frame, where mojo's Millisecs reads a running clock.
	 */
	public static int g_Millisecs(){
		return BBGame.Game().m_time;
	}
	public static int g_SetUpdateRate(int t_hz){
		g__updateRate=t_hz;
		return 0;
	}
	public static int g_UpdateRate(){
		return g__updateRate;
	}
	public static int g_EndApp(){
		BBGame.Game().m_ended=true;
		return 0;
	}
	public static String g_LoadState(){
		if(BBGame.m_stateFile==null){
			return BBGame.m_memoryState;
		}
		try{
			Path t_p=Paths.get(BBGame.m_stateFile);
			return Files.exists(t_p)?Files.readString(t_p,StandardCharsets.UTF_8):"";
		}catch(java.io.IOException t_e){
			throw new java.io.UncheckedIOException(t_e);
		}
	}
	public static int g_SaveState(String t_s){
		if(BBGame.m_stateFile==null){
			BBGame.m_memoryState=t_s;
			return 0;
		}
		try{
			Files.writeString(Paths.get(BBGame.m_stateFile),t_s,StandardCharsets.UTF_8);
		}catch(java.io.IOException t_e){
			throw new java.io.UncheckedIOException(t_e);
		}
		return 0;
	}
	public static String g_LoadString(String t_path){
		byte[] t_b=BBGame.m_ReadResource(t_path);
		return t_b==null?"":new String(t_b,StandardCharsets.UTF_8);
	}
	/**
	 * Only prints the URL, where mojo opens it in a browser.
	 */
	public static int g_OpenUrl(String t_url){
		System.out.println("OpenUrl: "+t_url);
		return 0;
	}
}
