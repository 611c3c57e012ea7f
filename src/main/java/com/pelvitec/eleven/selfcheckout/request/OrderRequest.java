/*
 * Assembles a self-checkout order body inside the constructor. init reads the store id, basket
 * totals, device details and customer profile from the DataCache2 singleton, then picks a payment
 * detail from the cached payment mode. The beacon data is the only value the caller supplies, and
 * it is stored as passed. With no cached basket, every amount stays 0 and no payment is attached.
 */
package com.pelvitec.eleven.selfcheckout.request;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.pelvitec.eleven.selfcheckout.model.CustomerProfile;
import com.pelvitec.eleven.selfcheckout.model.payment.AbstractPaymentDetail;
import com.pelvitec.eleven.selfcheckout.model.payment.DigitalWalletPaymentDetail;
import com.pelvitec.eleven.selfcheckout.model.payment.GooglePayPaymentDetail;
import com.pelvitec.eleven.selfcheckout.model.payment.StripeCardPaymentDetail;
import com.pelvitec.eleven.selfcheckout.response.BasketResponse;
import app.basket.PriceFormatter;

import lib.shared.app.core.base.AppContextProvider;
import app.platform.sdk.base.device.DeviceInfo;
import lib.mobile.shared.payments.cache.DataCache2;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Order body built entirely from DataCache2 at construction. Amounts go out as ints converted
 * through PriceFormatter.toCents.
 */
public class OrderRequest
{
	@SerializedName("store_id")
	private String store_id;

	private int subtotal;
	private int totalsavings;
	private int tax;
	@SerializedName("total")
	private int total;
	@SerializedName("order_type")
	private String order_type;
	private String app_version;
	private String os_version;
	private String device;
	private String device_unique_identifier;
	@SerializedName("delivery_flag")
	private String delivery_flag;
	@SerializedName("app_name")
	private String app_name;
	private String customer_ip_address;
	@SerializedName("user_profile")
	private UserProfile user_profile;
	private BeaconData beacon_data;
	@SerializedName("customer_local_time")
	private String customer_local_time;
	@SerializedName("payment")
	private AbstractPaymentDetail payment;

	public OrderRequest(BeaconData beaconData)
	{
		init(beaconData);
	}

	/**
	 * Formats the current device time in the default time zone as year-month-day followed by
	 * 24-hour time with milliseconds; the text carries no zone offset.
	 */
	private String createLocalTime()
	{
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
   		return sdf.format(date);
	}

	private void init(BeaconData beaconData)
	{
		DataCache2 dataCache = DataCache2.getInstance(AppContextProvider.getContext());
		BasketResponse basketResponse = dataCache.getBasketResponse();
		store_id = dataCache.getStoreId();
		app_name = "selfcheckout";
		delivery_flag = "S";
		beacon_data = beaconData;
		order_type = "selfcheckout";
		app_version = AppContextProvider.getInstance().getVersionName();
		device = "A";
		if (basketResponse != null)
		{
			totalsavings = PriceFormatter.toCents(basketResponse.getTotalSavings());
			tax = PriceFormatter.toCents(basketResponse.getTax());
			subtotal = PriceFormatter.toCents(basketResponse.getSubtotal());
			total = PriceFormatter.toCents(basketResponse.getTotal());
		}
		// An exception from any of these three reads skips the reads after it, leaves those fields
		// null, and does not stop construction.
		try
		{
			os_version = DeviceInfo.osVersion;
			device_unique_identifier = dataCache.getDeviceUniqueIdentifier();
			customer_ip_address = PriceFormatter.getIpAddress();
		}
		catch (Exception e)
		{

		}
		CustomerProfile customerProfile = dataCache.getCustomerProfile();
		// A UserProfile is always attached, and it stays empty when no customer profile is cached.
		user_profile = new UserProfile();
		if (customerProfile != null)
		{
			try
			{
				user_profile.setPhoneNumber(customerProfile.getMobilePhone());
				// A null or empty first name or customer id is sent as UNKNOWN; the other profile
				// fields are passed as they are.
				if (!TextUtils.isEmpty(customerProfile.getFirstName()))
					user_profile.setFirstName(customerProfile.getFirstName());
				else
					user_profile.setFirstName("UNKNOWN");
				user_profile.setLastName(customerProfile.getLastName());
				user_profile.setEmail(customerProfile.getEmailAddress());
				if (!TextUtils.isEmpty(customerProfile.getCustomerId()))
					user_profile.setCustomerId(customerProfile.getCustomerId());
				else
					user_profile.setCustomerId("UNKNOWN");
				// Guest status follows the cached user token rather than the profile: with no
				// token the value is Y.
				user_profile.setIsGuest(dataCache.getUserToken() == null ? "Y" : "N");
				user_profile.setLoyaltyId(customerProfile.getLoyaltyId());

			}
			catch (Exception e)
			{

			}
		}
		customer_local_time = createLocalTime();
		// A payment is attached only when the basket total is above zero, so an order with a zero
		// total carries no payment.
		if (basketResponse != null&&basketResponse.getTotal()>0.0)
		{
			int amount = PriceFormatter.toCents(basketResponse.getTotal());
			// A payment mode other than card, pay or digitalwallet matches no case and leaves
			// payment null; whichever detail is chosen receives the cache and the same cent amount
			// that is stored in total.
			switch (dataCache.getPaymentMode())
			{
				case "card":
					payment = new StripeCardPaymentDetail(dataCache, amount);
					break;
				case "pay":
					payment = new GooglePayPaymentDetail(dataCache, amount);
					break;
				case "digitalwallet":
					payment = new DigitalWalletPaymentDetail(dataCache, amount);
					break;
			}
		}
	}
}
