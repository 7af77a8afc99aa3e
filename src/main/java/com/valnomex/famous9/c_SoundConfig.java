/*
 * Pairs a c_Sound with an int channel; the second constructor leaves the sound null and the
 * channel 0.
 */
package com.valnomex.famous9;

class c_SoundConfig
{

	public c_SoundConfig m_SoundConfig_new(c_Sound t_pSound,int t_pChannel){
		this.m_sound=t_pSound;
		this.m_channel=t_pChannel;
		return this;
	}

	public c_SoundConfig m_SoundConfig_new2(){
		return this;
	}
	c_Sound m_sound=null;
	int m_channel=0;
}
