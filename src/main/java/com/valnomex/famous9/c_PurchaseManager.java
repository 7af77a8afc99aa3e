/*
 * Wraps the store for in-app purchases and routes store results to the data processor and to the
 * active scene. p_sendPurchaseRequest buys at once if the store is open. If it is not, it
 * remembers the SKU, opens the store, and waits. After a successful open, owned products are
 * fetched. That result triggers the pending buy, so a first purchase runs open, then
 * owned-products, then buy. Results go to the active scene when it acts as an IPurchaseListener.
 */
package com.valnomex.famous9;

class c_PurchaseManager implements c_IOnBuyProductComplete,c_IOnGetOwnedProductsComplete,c_IOnOpenStoreComplete
{
	c_IPurchaseDataProcessor m__dataProcessor;
	c_MonkeyStore m__store;
	/**
	 * The SKU to buy once the store has opened; it is read only while m__hasPendingPurchase is
	 * set.
	 */
	String m__pendingSku = "";
	boolean m__hasPendingPurchase;
	boolean m__hasPendingRestore;
	public final c_PurchaseManager m_PurchaseManager_new(c_IPurchaseDataProcessor t_dataProcessor)
	{
		this.m__dataProcessor = t_dataProcessor;
		this.m__store = (new c_MonkeyStore()).m_MonkeyStore_new();
		return this;
	}
	public final void p_addProducts(String[] t_skus, int t_pollingIntervalMS)
	{
		this.m__store.p_AddProducts(t_skus, t_pollingIntervalMS);
	}
	public final void p_openStore()
	{
		this.m__store.p_OpenStoreAsync(this);
	}
	public final c_Product p_getProduct(String t_sku)
	{
		return this.m__store.p_GetProduct(t_sku);
	}
	public final c_IPurchaseListener p_getListener()
	{
		// Returns the active scene viewed as a purchase listener, or null when no scene is active.
		// Every report below therefore skips the listener when this is null.
		if(bb_director.g_activeScene!=null)
		{
			return bb_std_lang.as(c_IPurchaseListener.class, bb_director.g_activeScene);
		}
		return null;
	}
	public final void p_sendPurchaseRequest(String t_storeSku)
	{
		c_IPurchaseListener t_listener = p_getListener();
		// While a store operation is running, the request is rejected at once with result 2 and
		// not queued.
		if(this.m__store.p_IsBusy())
		{
			if(t_listener!=null)
			{
				t_listener.p_onPurchaseComplete(2, null, 0, "");
			}
			return;
		}
		if(this.m__store.p_IsOpen())
		{
			c_Product t_toBuy = this.m__store.p_GetProduct(t_storeSku);
			if(t_toBuy!=null)
			{
				this.m__store.p_BuyProductAsync(t_toBuy, this);
			}else
			{
				if(t_listener!=null)
				{
					t_listener.p_onPurchaseComplete(-1, null, 0, "");
				}
				// When the store is open but the SKU is unknown, the listener gets result -1 and
				// an error is printed.
				bb_std_lang.print("ERROR: product " + t_storeSku + " not found");
			}
		}else
		{
			this.m__pendingSku = t_storeSku;
			this.m__hasPendingPurchase = true;
			p_openStore();
		}
	}
	public final void p_OnBuyProductComplete2(int t_result, c_Product t_product, int t_quantity, String t_jsonReceipt)
	{
		// Only result 0 credits the purchase. Every result, including failures, is still passed on
		// to the listener.
		if(t_result==0)
		{
			this.m__dataProcessor.p_savePurchase(t_product, t_quantity);
		}
		c_IPurchaseListener t_listener = p_getListener();
		if(t_listener!=null)
		{
			t_listener.p_onPurchaseComplete(t_result, t_product, t_quantity, t_jsonReceipt);
		}
	}
	public final void p_OnBuyProductComplete(int t_result, c_Product t_product)
	{
		// The two-argument form is used with quantity 1 and an empty receipt.
		p_OnBuyProductComplete2(t_result, t_product, 1, "");
	}
	public final void p_OnOpenStoreComplete(int t_result, c_Product[] t_products)
	{
		if(t_result==0)
		{
			// On success, each product the store returns is passed through the buy-complete path
			// with result 0, and so through p_savePurchase and the listener, before owned products
			// are requested.
			for(int t_i = 0;t_i<bb_std_lang.length(t_products);t_i = t_i + 1){
				p_OnBuyProductComplete(0, t_products[t_i]);
			}
			this.m__store.p_GetOwnedProductsAsync(this);
		}else
		{
			c_IPurchaseListener t_listener = p_getListener();
			// If opening fails, whatever was pending is cleared and reported with result 3, so a
			// queued purchase is dropped.
			if(this.m__hasPendingRestore)
			{
				this.m__hasPendingRestore = false;
				if(t_listener!=null)
				{
					t_listener.p_onRestorePurchasesComplete(3, new c_Product[0]);
				}
			}
			if(this.m__hasPendingPurchase)
			{
				this.m__hasPendingPurchase = false;
				if(t_listener!=null)
				{
					t_listener.p_onPurchaseComplete(3, null, 0, "");
				}
			}
		}
	}
	public final void p_OnGetOwnedProductsComplete(int t_result, c_Product[] t_products)
	{
		if(t_result==0)
		{
			this.m__dataProcessor.p_restorePurchases(t_products);
			// The queued purchase is started only after owned products load successfully; it buys
			// the SKU saved by p_sendPurchaseRequest.
			if(this.m__hasPendingPurchase)
			{
				this.m__hasPendingPurchase = false;
				this.m__store.p_BuyProductAsync(this.m__store.p_GetProduct(this.m__pendingSku), this);
			}
		}
		// The listener gets the restore result whether or not the fetch succeeded.
		c_IPurchaseListener t_listener = p_getListener();
		if(t_listener!=null)
		{
			t_listener.p_onRestorePurchasesComplete(t_result, t_products);
		}
	}
	public final c_PurchaseManager m_PurchaseManager_new2()
	{
		return this;
	}
}
