/*
 * Builds a play button as a scene node: a gamepad image sits above a text label. Both are centred
 * on the node, and the node's width is then widened to fit the wider of the two. p_updateColors
 * picks their tint from the global night-mode flag, and the constructor applies it once at the
 * end.
 */
package com.valnomex.famous9;

class c_PlayButton extends c_Node2d
{
	c_Sprite m_gamepad;
	c_Label m_lbl;
	public final void p_updateColors()
	{
		if(c_ImageManager.m_isNightMode)
		{
			this.m_gamepad.p_setColor2(c_ImageManager.m_COLOR_N_K1);
			this.m_lbl.p_setColor2(c_ImageManager.m_COLOR_N_K2);
		}else
		{
			this.m_gamepad.p_setColor2(c_ImageManager.m_COLOR_MD_K4);
			this.m_lbl.p_setColor2(c_ImageManager.m_COLOR_MD_K4);
		}
	}
	public final c_PlayButton m_PlayButton_new(String t_txt, float t_h)
	{
		super.m_Node2d_new();
		p_setSize(10.0f, t_h, true, true);
		this.m_gamepad = (new c_Sprite()).m_Sprite_new(bb_graphics.g_LoadImage("images/gamepad.png", 1, c_Image.m_DefaultFlags));
		// The gamepad is scaled to fill 80% of the node height and anchored top-centre. The label
		// below takes the remaining 20%, anchored bottom-centre at the node's bottom edge.
		float t_scale = p_height() * 0.8f / this.m_gamepad.p_height();
		this.m_gamepad.p_resizeBy2(t_scale, true, true);
		this.m_gamepad.p_setAnchorPoint(0.5f, 0.0f);
		this.m_gamepad.p_setPosition(p_width() * 0.5f, 0.0f);
		p_addChild(this.m_gamepad);
		this.m_lbl = (new c_Label()).m_Label_new(t_txt, bb_.g_mediumFont, 1.0f, 1, false, false, 0.0f, 0.0f);
		t_scale = p_height() * 0.2f / this.m_lbl.p_height();
		this.m_lbl.p_resizeBy2(t_scale, true, true);
		this.m_lbl.p_setAnchorPoint(0.5f, 1.0f);
		this.m_lbl.p_setPosition(p_width() * 0.5f, p_height());
		p_addChild(this.m_lbl);
		// The width starts at a placeholder of 10 and is replaced here by whichever child is
		// wider; the height is kept.
		p_setSize(bb_math.g_Max2(this.m_gamepad.p_width(), this.m_lbl.p_width()), p_height(), false, true);
		p_updateColors();
		return this;
	}
	public final c_PlayButton m_PlayButton_new2()
	{
		super.m_Node2d_new();
		return this;
	}
}
