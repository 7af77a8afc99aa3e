/*
 * Sprite that toggles sound on tap and shows an on or off icon matching the sound manager's state,
 * tinted by night mode. The click sound plays before the toggle.
 */
package com.valnomex.famous9;

class c_SoundButton extends c_Sprite implements c_IUserInputReceiver
{

	public void p_updateColors(){
		if(c_ImageManager.m_isNightMode){
			p_setColor2(c_ImageManager.m_COLOR_N_K3);
		}else{
			p_setColor2(c_ImageManager.m_COLOR_MD_K3);
		}
	}

	public void p_changeImage(){
		if(bb_director.g_soundManager.p_soundEnabled2()){
			p_setImage(c_ImageManager.m_getCached("sound_on.png",1),true,true);
		}else{
			p_setImage(c_ImageManager.m_getCached("sound_off.png",1),true,true);
		}
	}

	public c_SoundButton m_SoundButton_new(){
		super.m_Sprite_new3();
		p_updateColors();
		p_changeImage();
		return this;
	}

	public void p_setSoundImage(){
		float t_h=p_height();
		p_changeImage();
		// Swapping the image can change the sprite's size, so it is scaled back to its previous
		// height; for example, 40 before and 50 after scales by 0.8.
		p_resizeBy2(t_h/p_height(),true,true);
	}

	public boolean p_receiveInput(){
		if(p_visible() && bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1);
			bb_director.g_soundManager.p_soundEnabled(!bb_director.g_soundManager.p_soundEnabled2());
			p_setSoundImage();
			return true;
		}
		return false;
	}
}
