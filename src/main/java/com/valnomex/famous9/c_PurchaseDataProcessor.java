package com.valnomex.famous9;

class c_PurchaseDataProcessor implements c_IPurchaseDataProcessor
{
	public final void p_restorePurchases(c_Product[] t_products)
	{
	}
	public final void p_savePurchase(c_Product t_product, int t_quantity)
	{
		c_Scene t_activeScene = bb_director.g_activeScene;
		if(t_activeScene!=null)
		{
			c_WordScene t_scene = bb_std_lang.as(c_WordScene.class, t_activeScene);
		}
		if(c_Data.m_language>=0)
		{
			String t_language = c_TextManager.m_language[c_Data.m_language];
		}
		c_Data.m_addCoins(c_Data.m_getSkuCoins(t_product.p_Identifier()));
		int t_i = c_Data.m_getSkuIndex(t_product.p_Identifier());
		if(t_i>=0)
		{
			float t_price = Float.parseFloat(c_Data.m_skuPrice[t_i].trim());
			bb_utilities.g_round(t_price);
		}
		bb_director.g_sharedPreferences.p_AddPrim("hadIAP", true);
		bb_.g_isPayingUser = true;
		c_Data.m_saveData();
	}
	public final c_PurchaseDataProcessor m_PurchaseDataProcessor_new()
	{
		return this;
	}
}
