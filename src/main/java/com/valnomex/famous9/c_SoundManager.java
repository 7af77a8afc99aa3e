package com.valnomex.famous9;

/**
 * Plays the loaded sounds and the music while their switches are on; the switches are kept in
 * the shared preferences.
 */
class c_SoundManager{
	java.util.ArrayList<c_SoundConfig> m_sounds=new java.util.ArrayList<c_SoundConfig>();
	boolean m_soundEnabled=true;
	boolean m_musicEnabled=true;
	boolean m_musicWasPlaying=false;
	public final c_SoundManager m_SoundManager_new(){
		return this;
	}
	/**
	 * Sound ids follow the loading order; a missing file keeps its id but plays nothing.
	 */
	public final void p_loadSound(String t_path,int t_channel){
		m_sounds.add((new c_SoundConfig()).m_SoundConfig_new(bb_audio.g_LoadSound(t_path),t_channel));
	}
	public final void p_soundEnabled(boolean t_enabled){
		m_soundEnabled=t_enabled;
		// Each change is committed at once, so it survives a restart.
		bb_director.g_sharedPreferences.p_AddPrim("sound_enabled",t_enabled);
		bb_director.g_sharedPreferences.p_commit();
	}
	public final boolean p_soundEnabled2(){
		return m_soundEnabled;
	}
	public final void p_musicEnabled(boolean t_enabled){
		m_musicEnabled=t_enabled;
		bb_director.g_sharedPreferences.p_AddPrim("music_enabled",t_enabled);
		bb_director.g_sharedPreferences.p_commit();
		// Turning music on does not start it; p_playMusic does that.
		if(!t_enabled){
			p_stopMusic();
		}
	}
	/**
	 * A channel below 0 plays the sound on the channel it was loaded with.
	 */
	public final void p_playSound(int t_id,int t_channel){
		// Out-of-range ids and sounds that failed to load are ignored quietly.
		if(!m_soundEnabled || t_id<0 || t_id>=m_sounds.size() || m_sounds.get(t_id).m_sound==null){
			return;
		}
		c_SoundConfig t_config=m_sounds.get(t_id);
		bb_audio.g_PlaySound(t_config.m_sound,t_channel<0?t_config.m_channel:t_channel,0);
	}
	public final void p_playMusic(String t_path){
		if(m_musicEnabled){
			bb_audio.g_PlayMusic(t_path,1);
		}
	}
	/**
	 * Records whether the music is playing, so a resume restarts only music that was on.
	 */
	public final void p_syncMusicState(){
		// Call before p_pauseMusic, so it records the state from before the pause.
		m_musicWasPlaying=bb_audio.g_MusicState()==1;
	}
	public final void p_pauseMusic(){
		bb_audio.g_PauseMusic();
	}
	public final void p_resumeMusic(){
		if(m_musicEnabled && m_musicWasPlaying){
			bb_audio.g_ResumeMusic();
		}
	}
	public final void p_stopMusic(){
		bb_audio.g_StopMusic();
	}
}
