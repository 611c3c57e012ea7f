/*
 * Serializable holder for one cart line: a quantity plus product id, UPC and SLIN identifiers,
 * with getters, setters and a debug string.
 */
package com.pelvitec.eleven.selfcheckout.request;

public class CartItem implements java.io.Serializable{

	public void setQuantity(int quantity){
		this.quantity = quantity;
	}

	public int getQuantity(){
		return quantity;
	}

	public void setProductId(String productId){
		this.productId = productId;
	}

	public String getProductId(){
		return productId;
	}

	public void setUpc(String upc){
		this.upc = upc;
	}

	public String getUpc(){
		return upc;
	}

	public void setSlin(String slin){
		this.slin = slin;
	}

	public String getSlin(){
		return slin;
	}

	/**
	 * Primitive int, so a quantity that was never set reads as 0 rather than null.
	 */
	private int quantity;

	private String productId;

	private String upc;

	private String slin;

	@Override
 	public String toString(){
		// The labels use snake_case, such as product_id, while the fields are camelCase.
		return 
			"CartItem{" + 
			"quantity = '" + quantity + '\'' + 
			",product_id = '" + productId + '\'' + 
			",upc = '" + upc + '\'' + 
			",slin = '" + slin + '\'' + 
			"}";
		}
}
