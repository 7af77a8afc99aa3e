/*
 * Exposes the price and identifier strings that the BBProduct base holds for a store product.
 */
package com.valnomex.famous9;

class c_Product extends BBProduct
{
	public final String p_Price()
	{
		return this.price;
	}
	public final String p_Identifier()
	{
		return this.identifier;
	}
	public final c_Product m_Product_new()
	{
		return this;
	}
}
