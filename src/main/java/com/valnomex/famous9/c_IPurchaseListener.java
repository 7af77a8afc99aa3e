package com.valnomex.famous9;

interface c_IPurchaseListener{
	void p_onPurchaseComplete(int t_result,c_Product t_product,int t_errorCode,String t_errorMsg);
	void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products);
}
