/*
 * Holds the fields of a basket request body, filled through setters and read back only by
 * serialization and toString, since it has no getters. Each field carries a @SerializedName key,
 * so a JSON key can differ from its Java name, as with deviceId going out under
 * device_unique_identifier.
 */
package com.pelvitec.eleven.selfcheckout.request;

import com.google.gson.annotations.SerializedName;
import com.pelvitec.eleven.selfcheckout.response.UserProfile;
import com.pelvitec.eleven.selfcheckout.response.CartWithPromoItems;

import java.util.List;

public class BasketRequest
{

	@SerializedName("store_id")
	private String storeId;

	@SerializedName("app_name")
	private String appName;

	@SerializedName("delivery_flag")
	private String deliveryFlag;

	@SerializedName("items")
	private List<CartItem> items;

	@SerializedName("cartWithPromoItems")
	private List<CartWithPromoItems> cartWithPromoItems;

	@SerializedName("user_profile")
	private UserProfile userProfile;

	@SerializedName("device_unique_identifier")
	private String deviceId;

	@SerializedName("process_flag")
	private String processFlag;

	public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

	public void setProcessFlag(String processFlag) {  this.processFlag = processFlag;  }

	public void setAppName(String appName){
		this.appName = appName;
	}

	public void setDeliveryFlag(String deliveryFlag) {
		this.deliveryFlag = deliveryFlag;
	}

	public void setStoreId(String storeId){
		this.storeId = storeId;
	}

	/**
	 * Keeps the caller's list by reference in the items field; the JSON key is items, while
	 * toString labels the same list cart.
	 */
	public void setCart(List<CartItem>items){
		this.items = items;
	}

	public void setUserProfile(UserProfile userProfile){
		this.userProfile = userProfile;
	}

	/**
	 * Goes out under the camel-case key cartWithPromoItems, unlike the snake-case keys of the
	 * other fields.
	 */
	public void setCartWithPromoItems(List<CartWithPromoItems> cartWithPromoItems) { this.cartWithPromoItems = cartWithPromoItems;   }

	@Override
	public String toString()
	{
		// Prints every field except deviceId, so the device identifier never appears in this text.
		return 
				"BasketRequest{" + 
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
