/*
 * Black sprite used as a dimming overlay that fades to 0.85 alpha when shown with fading. On a
 * fading hide, the fade-out reports back to this object and p_onActionComplete then hides it.
 * Pending actions are cleared first, so overlapping show and hide calls don't compete.
 */
package com.valnomex.famous9;

class c_Shade extends c_Sprite implements c_IActionCallback
{

	public void p_show(boolean t_show){
		p_removeAllActions();
		if(t_show){
			p_visible2(true);
			if(m_withFade){
				p_addAction((new c_FadeAction()).m_FadeAction_new(this,0.85f,0.25f,null));
			}
		}else{
			if(m_withFade){
				p_addAction((new c_FadeAction()).m_FadeAction_new(this,0.0f,0.25f,this));
			}else{
				p_visible2(false);
			}
		}
	}

	public c_Shade m_Shade_new(boolean t_withFade){
		super.m_Sprite_new(c_ImageManager.m_getCached("bg_tile_black.png",1));
		m_withFade=t_withFade;
		if(t_withFade){
			p_setAlpha(0.0f,true);
		}
		return this;
	}

	public void p_onActionComplete(c_Action t_obj,c_Node2d t_owner){
		p_visible2(false);
	}
	boolean m_withFade=false;
}
