/*
 * Holds a placed order with promotions as a Gson bean whose fields bind to snake_case JSON keys.
 * Callers fill it through the setters and read it back through the getters, and toString lists
 * every field.
 */
package com.pelvitec.eleven.selfcheckout.request;

import com.google.gson.annotations.SerializedName;
import com.pelvitec.eleven.selfcheckout.model.payment.AbstractPaymentDetail;
import com.pelvitec.eleven.selfcheckout.response.ItemsItem;
import com.pelvitec.eleven.selfcheckout.response.UserProfile;
import com.pelvitec.eleven.selfcheckout.response.TaxDetails;

import java.util.List;

public class PlaceOrderWithPromos{

	@SerializedName("store_id")
	private String storeId;

	@SerializedName("session_id")
	private String sessionId;

	@SerializedName("store_eta")
	private String storeEta;

	/**
	 * Tax, total and subtotal are ints here, whereas BasketResponseWithPromo holds the same
	 * amounts as Double, so values copied across need a conversion such as
	 * AuthResponseChecker.toIntAmount.
	 */
	@SerializedName("tax")
	private int tax;

	/**
	 * This is the UserProfile from the response package, not the request-package UserProfile that
	 * OrderRequestWithPromos fills.
	 */
	@SerializedName("user_profile")
	private UserProfile userProfile;

	@SerializedName("customer_local_time")
	private String customerLocalTime;

	/**
	 * Store and order ETA are plain strings, and no format is checked on either.
	 */
	@SerializedName("order_eta")
	private String orderEta;

	@SerializedName("app_name")
	private String appName;

	@SerializedName("total")
	private int total;

	@SerializedName("subtotal")
	private int subtotal;

	/**
	 * Declared as the abstract type, so either a card or a Google Pay detail can be held.
	 */
	@SerializedName("payment")
	private AbstractPaymentDetail payment;

	@SerializedName("order_type")
	private String orderType;

	/**
	 * Items and tax details use the same ItemsItem and TaxDetails types as
	 * BasketResponseWithPromo, so a basket response's values can be set here directly.
	 */
	@SerializedName("items")
	private List<ItemsItem> items;

	@SerializedName("tax_details")
	private TaxDetails taxDetails;

	public void setStoreId(String storeId){
		this.storeId = storeId;
	}

	public String getStoreId(){
		return storeId;
	}

	public void setSessionId(String sessionId){
		this.sessionId = sessionId;
	}

	public String getSessionId(){
		return sessionId;
	}

	public void setStoreEta(String storeEta){
		this.storeEta = storeEta;
	}

	public String getStoreEta(){
		return storeEta;
	}

	public void setTax(int tax){
		this.tax = tax;
	}

	public int getTax(){
		return tax;
	}

	public void setUserProfile(UserProfile userProfile){
		this.userProfile = userProfile;
	}

	public UserProfile getUserProfile(){
		return userProfile;
	}

	public void setCustomerLocalTime(String customerLocalTime){
		this.customerLocalTime = customerLocalTime;
	}

	public String getCustomerLocalTime(){
		return customerLocalTime;
	}

	public void setOrderEta(String orderEta){
		this.orderEta = orderEta;
	}

	public String getOrderEta(){
		return orderEta;
	}

	public void setAppName(String appName){
		this.appName = appName;
	}

	public String getAppName(){
		return appName;
	}

	/**
	 * Setters store values as given with no range check, so a zero or negative total passes
	 * through unchanged.
	 */
	public void setTotal(int total){
		this.total = total;
	}

	public int getTotal(){
		return total;
	}

	public void setSubtotal(int subtotal){
		this.subtotal = subtotal;
	}

	public int getSubtotal(){
		return subtotal;
	}

	public void setPayment(AbstractPaymentDetail payment){
		this.payment = payment;
	}

	public AbstractPaymentDetail getPayment(){
		return payment;
	}

	public void setOrderType(String orderType){
		this.orderType = orderType;
	}

	public String getOrderType(){
		return orderType;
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

	/**
	 * Every value, ints included, is wrapped in single quotes, and payment and user profile appear
	 * through their own toString.
	 */
	@Override
 	public String toString(){
		return 
			"PlaceOrderWithPromos{" + 
			"store_id = '" + storeId + '\'' + 
			",session_id = '" + sessionId + '\'' + 
			",store_eta = '" + storeEta + '\'' + 
			",tax = '" + tax + '\'' + 
			",user_profile = '" + userProfile + '\'' + 
			",customer_local_time = '" + customerLocalTime + '\'' + 
			",order_eta = '" + orderEta + '\'' + 
			",app_name = '" + appName + '\'' + 
			",total = '" + total + '\'' + 
			",subtotal = '" + subtotal + '\'' + 
			",payment = '" + payment + '\'' + 
			",order_type = '" + orderType + '\'' + 
			",items = '" + items + '\'' + 
			",tax_details = '" + taxDetails + '\'' + 
			"}";
		}
}
