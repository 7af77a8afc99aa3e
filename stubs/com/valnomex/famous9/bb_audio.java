package com.valnomex.famous9;

// Stand-in for the Monkey engine (mojo audio), which the Monkey toolchain would supply and no registry serves.
// No audio device: playing a sound does nothing; the music keeps its state.
class bb_audio
{
	static Object g_device;
	public static c_Sound g_LoadSound(String t_path){
		gxtkSample t_s=gxtkSample.m_Load(t_path);
		return t_s==null?null:new c_Sound().m_Sound_new(t_s);
	}
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		return 0;
	}
	public static int g_PlayMusic(String t_path,int t_flags){
		if(BBGame.class.getResource("/"+t_path)==null){
			return -1;
		}
		BBGame.Game().m_music=1;
		return 0;
	}
	public static int g_StopMusic(){
		BBGame.Game().m_music=0;
		return 0;
	}
	public static int g_PauseMusic(){
		if(BBGame.Game().m_music==1){
			BBGame.Game().m_music=-1;
		}
		return 0;
	}
	public static int g_ResumeMusic(){
		if(BBGame.Game().m_music==-1){
			BBGame.Game().m_music=1;
		}
		return 0;
	}
	public static int g_MusicState(){
		return BBGame.Game().m_music;
	}
}
