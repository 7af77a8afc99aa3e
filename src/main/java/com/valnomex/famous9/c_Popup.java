/*
 * Modal dialog node with a white rounded background, a grey rim, a coloured header holding the
 * title, and a cross exit button. p_show animates it open or closed with a scale action and
 * toggles the callback's shade. p_onActionComplete hides the node and restores its standard size
 * once the closing animation ends. While it is hidden or closing, m_isLocked makes p_receiveInput
 * ignore all input. Escape, the back press, or a tap on the cross closes it and reports index -1
 * to the callback.
 */
package com.valnomex.famous9;

class c_Popup extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback
{
	c_IDialogCallback m_callback;
	/**
	 * The constructor size is remembered so the node can be reset to it after the shrink
	 * animation.
	 */
	float m_standardWidth;
	float m_standardHeight;
	c_RoundedRectangle m_bg;
	c_RoundedRectangle m_headerBg;
	c_Label m_headerLabel;
	c_Sprite m_exitButton;
	boolean m_isLocked;
	c_ScaleAction m_scaleAction;
	public final c_Popup m_Popup_new(float t_w, float t_h, String t_title, c_IDialogCallback t_callback)
	{
		super.m_Node2d_new();
		this.m_callback = t_callback;
		p_setSize(t_w, t_h, true, true);
		this.m_standardWidth = t_w;
		this.m_standardHeight = t_h;
		// The corner radius is 3% of the width; for example, a 600-wide popup gets radius 18.
		float t_radius = 0.03f * t_w;
		this.m_bg = (new c_RoundedRectangle()).m_RoundedRectangle_new(t_w, t_h, t_radius, c_ImageManager.m_COLOR_WHITE, false);
		this.m_bg.p_setPosition(t_w * 0.5f, t_h * 0.5f);
		p_addChild(this.m_bg);
		c_RoundedRectangle t_border = (new c_RoundedRectangle()).m_RoundedRectangle_new(t_w, t_h, t_radius, c_ImageManager.m_COLOR_GREY_160, false);
		// Sized 2 units larger and centred on the same point, so a 1-unit grey rim shows around
		// each side of the white background.
		t_border.p_setSize(t_w + 2.0f, t_h + 2.0f, true, true);
		t_border.p_setPosition(t_w * 0.5f, t_h * 0.5f);
		p_addChild2(t_border, -1);
		// The header height is the larger of 6% of the popup width and 5% of the device height.
		// For example, w=600 on a 1000-high device gives max(36, 50) = 50.
		this.m_headerBg = (new c_RoundedRectangle()).m_RoundedRectangle_new(t_w * 0.99f, bb_math.g_Max2(t_w * 0.06f, (float)(bb_app.g_DeviceHeight()) * 0.05f), t_w * 0.025f, c_ImageManager.m_COLOR_MD_BLUEGREY, true);
		this.m_headerBg.p_setAnchorPoint(0.5f, 0.0f);
		this.m_headerBg.p_setPosition(t_w * 0.5f, t_w * 0.005f);
		p_addChild(this.m_headerBg);
		this.m_headerLabel = (new c_Label()).m_Label_new(t_title, bb_.g_boldFont, 1.0f, 1, false, false, 0.0f, 0.0f);
		// The title is scaled by whichever factor is smaller, fitting it within 90% of the header
		// height and 70% of its width, so it fits both ways.
		float t_scale = bb_math.g_Min2(this.m_headerBg.p_height() * 0.9f / this.m_headerLabel.p_height(), this.m_headerBg.p_width() * 0.7f / this.m_headerLabel.p_width());
		this.m_headerLabel.p_resizeBy2(t_scale, true, true);
		this.m_headerLabel.p_setPosition(this.m_headerBg.p_width() * 0.5f, this.m_headerBg.p_height() * 0.5f);
		this.m_headerBg.p_addChild(this.m_headerLabel);
		this.m_exitButton = (new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("tile_stroke.png", 1));
		this.m_exitButton.p_setSize(this.m_headerBg.p_height() * 0.8f, this.m_headerBg.p_height() * 0.8f, true, true);
		c_Sprite t_cross = (new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("cross.png", 1));
		t_scale = this.m_exitButton.p_height() * 0.75f / t_cross.p_height();
		t_cross.p_resizeBy2(t_scale, true, true);
		t_cross.p_setPosition(this.m_exitButton.p_width() * 0.5f, this.m_exitButton.p_height() * 0.5f);
		this.m_exitButton.p_addChild(t_cross);
		// The exit button is centred 0.45 header heights in from the header's right end, on the
		// header's vertical centre.
		this.m_exitButton.p_setPosition(this.m_headerBg.p_width() - this.m_headerBg.p_height() * 0.45f, this.m_headerBg.p_centerY());
		p_addChild(this.m_exitButton);
		if(c_ImageManager.m_isNightMode)
		{
			this.m_headerLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
			this.m_exitButton.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
			t_cross.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
		}else
		{
			this.m_headerLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
			this.m_exitButton.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
			t_cross.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
		}
		return this;
	}
	public final c_Popup m_Popup_new2()
	{
		super.m_Node2d_new();
		return this;
	}
	public final void p_show(boolean t_value)
	{
		// Any running scale action is removed first. Otherwise a close animation still in progress
		// could complete after a reopen and hide the popup again.
		if(this.m_scaleAction!=null)
		{
			p_removeAction(this.m_scaleAction);
		}
		this.m_isLocked = !t_value;
		if(t_value)
		{
			p_visible2(true);
			// The popup is shrunk by 0.1 before the opening action with factor 10 is added; the
			// two factors multiply to 1.
			p_resizeBy2(0.1f, true, true);
			this.m_scaleAction = (new c_ScaleAction()).m_ScaleAction_new(this, 10.0f, 250, null, 23);
			p_addAction(this.m_scaleAction);
			if(this.m_callback!=null)
			{
				this.m_callback.p_showShade(true);
			}
		}else
		{
			// Only the closing action passes this popup as its callback, so p_onActionComplete
			// reacts to the close.
			this.m_scaleAction = (new c_ScaleAction()).m_ScaleAction_new(this, 0.1f, 250, this, 22);
			p_addAction(this.m_scaleAction);
			if(this.m_callback!=null)
			{
				this.m_callback.p_showShade(false);
			}
		}
	}
	public final void p_exitPopup()
	{
		// Key 27 is checked alongside joystick button 6 and the activity's back press; each of
		// them leads here, as does a tap on the cross.
		bb_director.g_soundManager.p_playSound(0, -1);
		p_show(false);
		if(this.m_callback!=null)
		{
			// Index -1 tells the callback the popup was dismissed rather than a content button
			// chosen.
			this.m_callback.p_onButtonPressed(this, -1);
		}
	}
	public boolean p_receiveInput()
	{
		if(this.m_isLocked)
		{
			return false;
		}
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6, 0)!=0 || bb_director.g_activity.p_isBackPressed(false))
		{
			p_exitPopup();
			return true;
		}else
		{
			if(bb_input.g_TouchHit(0)!=0)
			{
				if(this.m_exitButton.p_containsPoint2(bb_input.g_TouchX(0), bb_input.g_TouchY(0), this.m_exitButton.p_width(), this.m_exitButton.p_height()))
				{
					p_exitPopup();
					return true;
				}
			}
		}
		return false;
	}
	public final void p_onActionComplete(c_Action t_action, c_Node2d t_node)
	{
		// Only the current scale action counts, so completions of stale or unrelated actions are
		// ignored.
		if(t_action==this.m_scaleAction)
		{
			p_visible2(false);
			p_setSize(this.m_standardWidth, this.m_standardHeight, true, true);
		}
	}
}
