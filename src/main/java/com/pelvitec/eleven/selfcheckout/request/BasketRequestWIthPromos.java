/*
 * Carries a basket request with promotions as a Gson-mapped bean. @SerializedName binds each field
 * to a JSON key, callers fill it through setters, and toString renders every field as text.
 */
package com.pelvitec.eleven.selfcheckout.request;

import com.google.gson.annotations.SerializedName;
import com.pelvitec.eleven.selfcheckout.response.UserProfile;
import com.pelvitec.eleven.selfcheckout.response.CartWithPromoItemsItem;

import java.util.List;

public class BasketRequestWIthPromos{

	@SerializedName("store_id")
	private String storeId;

	@SerializedName("app_name")
	private String appName;

	@SerializedName("process_flag")
	private String processFlag;

	@SerializedName("delivery_flag")
	private String deliveryFlag;

	@SerializedName("user_profile")
	private UserProfile userProfile;

	/**
	 * Bound to the JSON key items, yet reached through setCart and getCart and printed as cart by
	 * toString, so a search for any one of these names misses the others.
	 */
	@SerializedName("items")
	private List<CartItem> items;

	/**
	 * Each element is a CartWithPromoItemsItem, whose own fields map to PascalCase keys, unlike
	 * the snake_case keys at this level.
	 */
	@SerializedName("cartWithPromoItems")
	private List<CartWithPromoItemsItem> cartWithPromoItems;

	public void setStoreId(String storeId){
		this.storeId = storeId;
	}

	public String getStoreId(){
		return storeId;
	}

	public void setAppName(String appName){
		this.appName = appName;
	}

	public String getAppName(){
		return appName;
	}

	public void setProcessFlag(String processFlag){
		this.processFlag = processFlag;
	}

	public String getProcessFlag(){
		return processFlag;
	}

	public void setDeliveryFlag(String deliveryFlag){
		this.deliveryFlag = deliveryFlag;
	}

	public String getDeliveryFlag(){
		return deliveryFlag;
	}

	public void setUserProfile(UserProfile userProfile){
		this.userProfile = userProfile;
	}

	public UserProfile getUserProfile(){
		return userProfile;
	}

	public void setCart(List<CartItem> items){
		this.items = items;
	}

	public List<CartItem> getCart(){
		return items;
	}

	public void setCartWithPromoItems(List<CartWithPromoItemsItem> cartWithPromoItems){
		this.cartWithPromoItems = cartWithPromoItems;
	}

	public List<CartWithPromoItemsItem> getCartWithPromoItems(){
		return cartWithPromoItems;
	}

	/**
	 * Wraps every value in single quotes, nested objects and lists included, so a null field shows
	 * as 'null' instead of being left out.
	 */
	@Override
 	public String toString(){
		return 
			"BasketRequestWIthPromos{" + 
			"store_id = '" + storeId + '\'' + 
			",app_name = '" + appName + '\'' + 
			",process_flag = '" + processFlag + '\'' + 
			",delivery_flag = '" + deliveryFlag + '\'' + 
			",user_profile = '" + userProfile + '\'' + 
			",cart = '" + items + '\'' + 
			",cartWithPromoItems = '" + cartWithPromoItems + '\'' + 
			"}";
		}
}
