/*
 * Saves a bought product with its quantity, and restores earlier purchases.
 */
package com.valnomex.famous9;

interface c_IPurchaseDataProcessor{
	void p_restorePurchases(c_Product[] t_products);
	void p_savePurchase(c_Product t_product,int t_quantity);
}
