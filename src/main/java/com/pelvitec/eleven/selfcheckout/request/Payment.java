/*
 * Describes a payment call: store, company and customer ids, payment mode, amount, currency,
 * source and a capture setting. Gson maps each field to a snake_case JSON key. Callers fill the
 * object through setters, and toString renders every field for logging.
 */
package com.pelvitec.eleven.selfcheckout.request;

import com.google.gson.annotations.SerializedName;

public class Payment{

	public void setStoreId(String storeId){
		this.storeId = storeId;
	}

	public String getStoreId(){
		return storeId;
	}

	public void setPaymentMode(String paymentMode){
		this.paymentMode = paymentMode;
	}

	public String getPaymentMode(){
		return paymentMode;
	}

	/**
	 * Stored as a primitive int, so fractions cannot be held and an amount that was never set
	 * reads as 0.
	 */
	public void setAmount(int amount){
		this.amount = amount;
	}

	public int getAmount(){
		return amount;
	}

	public void setCompanyId(String companyId){
		this.companyId = companyId;
	}

	public String getCompanyId(){
		return companyId;
	}

	/**
	 * Capture is a String, not a boolean, so the caller chooses the exact text that is sent.
	 */
	public void setCapture(String capture){
		this.capture = capture;
	}

	public String getCapture(){
		return capture;
	}

	public void setCurrency(String currency){
		this.currency = currency;
	}

	public String getCurrency(){
		return currency;
	}

	public void setSource(String source){
		this.source = source;
	}

	public String getSource(){
		return source;
	}

	public void setCustomerId(String customerId){
		this.customerId = customerId;
	}

	public String getCustomerId(){
		return customerId;
	}

	@SerializedName("store_id")
	private String storeId;

	@SerializedName("payment_mode")
	private String paymentMode;

	@SerializedName("amount")
	private int amount;

	@SerializedName("company_id")
	private String companyId;

	@SerializedName("capture")
	private String capture;

	@SerializedName("currency")
	private String currency;

	@SerializedName("source")
	private String source;

	@SerializedName("customer_id")
	private String customerId;

	@Override
 	public String toString(){
		// Prints every field, including the customer and company ids, so those values appear
		// wherever this string is logged.
		return 
			"Payment{" + 
			"store_id = '" + storeId + '\'' + 
			",payment_mode = '" + paymentMode + '\'' + 
			",amount = '" + amount + '\'' + 
			",company_id = '" + companyId + '\'' + 
			",capture = '" + capture + '\'' + 
			",currency = '" + currency + '\'' + 
			",source = '" + source + '\'' + 
			",customer_id = '" + customerId + '\'' + 
			"}";
		}
}
