/*
 * Applies a finished store purchase to game data. It credits the coins mapped to the product's
 * SKU, records the paid status in shared preferences and a global flag, then saves.
 */
package com.valnomex.famous9;

class c_PurchaseDataProcessor implements c_IPurchaseDataProcessor
{
	public final void p_restorePurchases(c_Product[] t_products)
	{
	}
	public final void p_savePurchase(c_Product t_product, int t_quantity)
	{
		// The number of coins credited depends only on the SKU; t_quantity is not used.
		c_Data.m_addCoins(c_Data.m_getSkuCoins(t_product.p_Identifier()));
		bb_director.g_sharedPreferences.p_AddPrim("hadIAP", true);
		bb_.g_isPayingUser = true;
		c_Data.m_saveData();
	}
	public final c_PurchaseDataProcessor m_PurchaseDataProcessor_new()
	{
		return this;
	}
}
