/*
 * Receives the basket priced with promotions. The amount getters pass each stored Double through
 * AuthResponseChecker.normalizeAmount, while the setters and toString use the raw values.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;
import com.pelvitec.eleven.selfcheckout.utils.AuthResponseChecker;

import java.util.List;

public class BasketResponseWithPromo{

	@SerializedName("store_id")
	private String storeId;

	@SerializedName("total")
	private Double total;

	@SerializedName("subtotal")
	private Double subtotal;

	@SerializedName("tax")
	private Double tax;


	/**
	 * The JSON key is totalsavings, though the accessors are named TotalSavings; toString leaves
	 * this field out.
	 */
	@SerializedName("totalsavings")
	private Double totalsavings;

	@SerializedName("items")
	private List<ItemsItem> items;

	private List<TaxesappliedItem> taxesapplied;

	@SerializedName("tax_details")
	private TaxDetails taxDetails;

	public void setStoreId(String storeId){
		this.storeId = storeId;
	}

	public String getStoreId(){
		return storeId;
	}

	public void setTotal(Double total) {
		this.total = total;
	}

	/**
	 * OrderRequestWithPromos reads this normalized value both to build its int total and to decide
	 * whether a payment detail is needed.
	 */
	public Double getTotal() {
		return AuthResponseChecker.normalizeAmount(total);
	}

	public void setSubtotal(Double subtotal) {
		this.subtotal = subtotal;
	}

	public Double getSubtotal() {
		return AuthResponseChecker.normalizeAmount(subtotal);
	}

	public void setTotalSavings(Double totalSavings) {
		this.totalsavings = totalSavings;
	}

	public Double getTotalSavings() {
		return AuthResponseChecker.normalizeAmount(totalsavings);
	}

	public void setTax(Double tax) {
		this.tax = tax;
	}

	public Double getTax() {
		return AuthResponseChecker.normalizeAmount(tax);
	}


	public void setItems(List<ItemsItem> items){
		this.items = items;
	}

	public List<ItemsItem> getItems(){
		return items;
	}

	public void setTaxDetails(TaxDetails taxDetails){
		this.taxDetails = taxDetails;
	}

	public TaxDetails getTaxDetails(){
		return taxDetails;
	}

	public void setTaxesapplied(List<TaxesappliedItem> taxesapplied){
		this.taxesapplied = taxesapplied;
	}

	public List<TaxesappliedItem> getTaxesapplied(){
		return taxesapplied;
	}

	/**
	 * Prints the raw stored amounts, not the normalized ones the getters return, so printed and
	 * returned values may differ.
	 */
	@Override
 	public String toString(){
		return 
			"BasketResponseWithPromo{" + 
			"store_id = '" + storeId + '\'' + 
			",total = '" + total + '\'' + 
			",subtotal = '" + subtotal + '\'' + 
			",tax = '" + tax + '\'' + 
			",items = '" + items + '\'' + 
			",taxesapplied = '" + taxesapplied + '\'' + 
			",tax_details = '" + taxDetails + '\'' + 
			"}";
		}
}
