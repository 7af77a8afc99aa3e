package com.valnomex.famous9;

/**
 * Popup with a title and a message; its size factor is the text height over the device height.
 */
class c_TextPopup extends c_Popup{
	c_Label m_msgLabel=null;
	public final c_TextPopup m_TextPopup_new(float t_w,float t_h,String t_title,String t_msg,c_IDialogCallback t_callback,float t_textSize){
		super.m_Popup_new(t_w,t_h,t_title,t_callback);
		// The text height is a share of the device height. For example, a device 960 high with
		// t_textSize 0.03 gives text 28.8 high, which is scale 1.2 for a font 24 high. Lines wrap
		// at 90% of the popup width.
		m_msgLabel=(new c_Label()).m_Label_new(t_msg,bb_.g_mediumFont,(float)bb_app.g_DeviceHeight()*t_textSize/bb_.g_mediumFont.p_GetFontHeight(),2,false,false,t_w*0.9f,0.0f);
		m_msgLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		p_addChild(m_msgLabel);
		// This runs after the label exists, because p_setMsg sets it and places it.
		p_setMsg(t_title,t_msg);
		return this;
	}
	/**
	 * The message is centred in the space below the header.
	 */
	public final void p_setMsg(String t_title,String t_msg){
		m_headerLabel.p_setText(t_title);
		m_msgLabel.p_setText(t_msg);
		// The position is in the popup's own coordinates, since the label is its child.
		m_msgLabel.p_setPosition(p_width()*0.5f,(m_headerBg.p_bottom()+p_height())*0.5f);
	}
}
