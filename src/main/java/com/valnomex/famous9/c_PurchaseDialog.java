/*
 * Shop popup that lists one coin-pack button per entry in c_Data.m_skuCoins, spaced evenly below
 * the header. Each button shows the store's localised price when the product has loaded, otherwise
 * a dollar fallback. Tapping an enabled button closes the popup and reports that button's index to
 * the callback; exit handling comes from c_Popup.
 */
package com.valnomex.famous9;

class c_PurchaseDialog extends c_Popup
{
	c_MenuButtonWithCoins[] m_buttons = new c_MenuButtonWithCoins[0];
	public final c_PurchaseDialog m_PurchaseDialog_new(float t_standardWidth, float t_standardHeight, String t_title, c_IDialogCallback t_callback)
	{
		super.m_Popup_new(t_standardWidth, t_standardHeight, t_title, t_callback);
		this.m_buttons = new c_MenuButtonWithCoins[bb_std_lang.length(c_Data.m_skuCoins)];
		// The space below the header is split so the gaps above, between and below the buttons are
		// equal. For example, with contentH 500 and a button width of 400, each button is 80 high.
		// Three buttons then give gap = (500 - 240) / 4 = 65.
		float t_contentH = t_standardHeight - this.m_headerBg.p_bottom();
		float t_buttW = t_standardWidth * 0.95f;
		float t_buttH = t_buttW * 0.2f;
		float t_gap = (t_contentH - (float)(bb_std_lang.length(this.m_buttons)) * t_buttH) / (float)(bb_std_lang.length(this.m_buttons) + 1);
		float t_currY = this.m_headerBg.p_bottom() + t_gap;
		// This array is sized from m_skuPrice but indexed by button, so m_skuPrice must have at
		// least as many entries as m_skuCoins.
		String[] t_pricesNice = bb_std_lang.stringArray(bb_std_lang.length(c_Data.m_skuPrice));
		for(int t_i = 0;t_i<bb_std_lang.length(t_pricesNice);t_i = t_i + 1){
			c_Product t_prod = bb_.g_purchaseManager.p_getProduct(c_Data.m_getSku(t_i));
			// The store's price string is used only if the product exists and has a non-empty
			// price; otherwise "$" is prefixed to the stored fallback.
			if(t_prod!=null && t_prod.p_Price().length() > 0)
			{
				t_pricesNice[t_i] = t_prod.p_Price();
			}else
			{
				t_pricesNice[t_i] = "$" + c_Data.m_skuPrice[t_i];
			}
		}
		for(int t_i2 = 0;t_i2<bb_std_lang.length(this.m_buttons);t_i2 = t_i2 + 1){
			this.m_buttons[t_i2] = (new c_MenuButtonWithCoins()).m_MenuButtonWithCoins_new(t_i2, t_buttW, t_buttH, c_TextManager.m_pbBigText[c_Data.m_language][t_i2], c_TextManager.m_pbPricePrefix[c_Data.m_language] + " " + t_pricesNice[t_i2], c_Data.m_skuCoins[t_i2], true, "");
			this.m_buttons[t_i2].p_setAnchorPoint(0.5f, 0.0f);
			this.m_buttons[t_i2].p_setPosition(t_standardWidth * 0.5f, t_currY);
			t_currY += t_gap + t_buttH;
			p_addChild(this.m_buttons[t_i2]);
		}
		return this;
	}
	public final c_PurchaseDialog m_PurchaseDialog_new2()
	{
		super.m_Popup_new2();
		return this;
	}
	public final boolean p_receiveInput()
	{
		// The base popup handles Escape, back and the cross first. Only if none of those fired are
		// the coin buttons tested.
		if(super.p_receiveInput())
		{
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0)
		{
			for(int t_i = 0;t_i<bb_std_lang.length(this.m_buttons);t_i = t_i + 1){
				if(this.m_buttons[t_i].m_isEnabled && this.m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0)))
				{
					bb_director.g_soundManager.p_playSound(0, -1);
					p_show(false);
					// Unlike the exit path, m_callback is called here without a null check, so
					// this dialog needs a callback.
					this.m_callback.p_onButtonPressed(this, this.m_buttons[t_i].m_index);
					return true;
				}
			}
		}
		return false;
	}
}
