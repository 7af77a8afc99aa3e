/*
 * Receives result codes for a purchase, with its product, quantity and receipt, and for a restore.
 */
package com.valnomex.famous9;

interface c_IPurchaseListener{
	void p_onPurchaseComplete(int t_result,c_Product t_product,int t_quantity,String t_jsonReceipt);
	void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products);
}
