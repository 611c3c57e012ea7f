/*
 * Builds a cart request body in which the app name, delivery flag, device code and app version are
 * fixed for each instance, and every other field is set through setters. The app version is read
 * from AppContextProvider while the object is being constructed, so that provider must be ready
 * before the first CartRequest is created. Nested Cart pairs a product id with a quantity, and
 * AlterVault groups a vault name, a loyalty id and a type.
 */
package com.pelvitec.eleven.selfcheckout.request;

import com.google.gson.annotations.SerializedName;

import lib.shared.app.core.base.AppContextProvider;

import java.util.List;

@SuppressWarnings("unused")
public final class CartRequest
{
	private final String app_name = "selfcheckout";
	@SerializedName("order_count")
	private int orderCount;
	private String store_id;
	private final String delivery_flag = "S";
	private List<Cart> cart;
	@SerializedName("sms_verified")
	private boolean smsVerified;
	@SerializedName("user_profile")
	private UserProfile userProfile;
	/**
	 * Evaluated once for each instance during construction, not when the body is serialized.
	 */
	private final String app_version = AppContextProvider.getInstance().getVersionName();
	private final String device = "A";
	@SerializedName("device_unique_identifier")
	private String device_id;
	private AlterVault alterVault;
	@SerializedName("is_upsell_enabled")
	private boolean isUpsellEnabled;

	public void setDeviceId(String device_id)
	{
		this.device_id = device_id;
	}

	public void setOrderCount(int orderCount)
	{
		this.orderCount = orderCount;
	}

	public void setStoreId(String store_id)
	{
		this.store_id = store_id;
	}

	public void setCart(List<Cart> cart)
	{
		this.cart = cart;
	}

	public void setAlterVault(AlterVault alterVault)
	{
		this.alterVault = alterVault;
	}

	public void setSmsVerified(boolean smsVerified)
	{
		this.smsVerified = smsVerified;
	}

	public void setUserProfile(UserProfile userProfile)
	{
		this.userProfile = userProfile;
	}

	/**
	 * The Java field is isUpsellEnabled, and it goes out under the key is_upsell_enabled.
	 */
	public void setUpsellEnabled(boolean upsellEnabled)
	{
		isUpsellEnabled = upsellEnabled;
	}

	public static final class Cart
	{
		public String product_id;
		public int quantity;

		public Cart(String product_id, int quantity)
		{
			this.product_id = product_id;
			this.quantity = quantity;
		}
	}

	public static final class AlterVault
	{
		@SerializedName("vault_name")
		private String vaultName;
		@SerializedName("loyalty_id")
		private String loyaltyId;
		@SerializedName("alter_type")
		private String alterType;

		/**
		 * Takes loyaltyId first, even though vaultName is declared first.
		 */
		public AlterVault(String loyaltyId, String vaultName, String alterType)
		{
			this.loyaltyId = loyaltyId;
			this.vaultName = vaultName;
			this.alterType = alterType;
		}
	}
}
