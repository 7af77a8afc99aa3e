package com.valnomex.famous9;

// Stand-in for the Monkey engine (brl.monkeystore), which the Monkey toolchain would supply and no registry serves.
// No store here: it opens with the added SKUs, owns nothing, and every purchase ends cancelled
// (result 1, unpaid) unless a test's own call has set m_testPays.
class c_MonkeyStore implements c_IAsyncEventSource
{
	static boolean m_testPays=false;
	String[] m_ids=new String[0];
	c_Product[] m_products=new c_Product[0];
	boolean m_open;
	int m_pending;
	c_IOnOpenStoreComplete m_onOpen;
	c_IOnBuyProductComplete m_onBuy;
	c_IOnGetOwnedProductsComplete m_onOwned;
	c_Product m_buying;
	public final c_MonkeyStore m_MonkeyStore_new(){
		return this;
	}
	/**
	 * The type is ignored here; brl.monkeystore uses it to tell consumable products from
	 * non-consumable ones.
	 */
	public final void p_AddProducts(String[] t_ids,int t_type){
		m_ids=t_ids;
	}
	public final void p_OpenStoreAsync(c_IOnOpenStoreComplete t_onComplete){
		m_onOpen=t_onComplete;
		p_Begin(1);
	}
	public final void p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_onComplete){
		m_buying=t_product;
		m_onBuy=t_onComplete;
		p_Begin(2);
	}
	public final void p_GetOwnedProductsAsync(c_IOnGetOwnedProductsComplete t_onComplete){
		m_onOwned=t_onComplete;
		p_Begin(3);
	}
	private void p_Begin(int t_op){
		m_pending=t_op;
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final boolean p_IsOpen(){
		return m_open;
	}
	public final boolean p_IsBusy(){
		return m_pending!=0;
	}
	public final c_Product p_GetProduct(String t_id){
		for(c_Product t_p:m_products){
			if(t_p.identifier.equals(t_id)){
				return t_p;
			}
		}
		return null;
	}
	public final void p_UpdateAsyncEvents(){
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		int t_op=m_pending;
		m_pending=0;
		if(t_op==1){
			m_products=new c_Product[m_ids.length];
			for(int t_i=0;t_i<m_ids.length;t_i+=1){
				m_products[t_i]=new c_Product().m_Product_new();
				m_products[t_i].identifier=m_ids[t_i];
			}
			m_open=true;
			m_onOpen.p_OnOpenStoreComplete(0,new c_Product[0]);
		}else if(t_op==2){
			m_onBuy.p_OnBuyProductComplete(m_testPays?0:1,m_buying);
		}else if(t_op==3){
			m_onOwned.p_OnGetOwnedProductsComplete(0,new c_Product[0]);
		}
	}
}
