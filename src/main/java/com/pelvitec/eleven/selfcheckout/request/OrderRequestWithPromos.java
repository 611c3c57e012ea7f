/*
 * Assembles the order submission from state already held in DataCache. The promo basket supplies
 * the total, the cached customer profile fills a new UserProfile, optional beacon JSON fills
 * BeaconData, and the presence of a stored card decides the payment type. Everything is set once
 * in the constructor through init, and the class has no setters.
 */
package com.pelvitec.eleven.selfcheckout.request;

import com.google.gson.annotations.SerializedName;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.selfcheckout.model.CustomerProfile;
import com.pelvitec.eleven.selfcheckout.model.payment.AbstractPaymentDetail;
import com.pelvitec.eleven.selfcheckout.model.payment.CreditCardPaymentDetail;
import com.pelvitec.eleven.selfcheckout.model.payment.GooglePayPaymentDetail;
import com.pelvitec.eleven.selfcheckout.response.BasketResponseWithPromo;
import com.pelvitec.eleven.selfcheckout.utils.AuthResponseChecker;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderRequestWithPromos {
    @SerializedName("store_id")
    private String store_id;

    @SerializedName("user_profile")
    private UserProfile user_profile;

    @SerializedName("customer_local_time")
    private String customer_local_time;


    @SerializedName("app_name")
    private String app_name;

    @SerializedName("order_type")
    private String order_type;

    @SerializedName("total")
    private int total;

    @SerializedName("payment")
    private AbstractPaymentDetail payment;



    @SerializedName("delivery_flag")
    private String delivery_flag;

    private String app_version;
    private String device;

    private BeaconData beacon_data;


    public OrderRequestWithPromos(DataCache dataCache, PlaceOrderWithPromos placeOrder, boolean isDidaliceLoasApi, String session_id, JSONObject jsonObject){
        init(dataCache, isDidaliceLoasApi, placeOrder, session_id, jsonObject);
    }

    private void init(DataCache dataCache, boolean isDidaliceLoasApi, PlaceOrderWithPromos placeOrder, String session_id, JSONObject jsonObject) {
        BasketResponseWithPromo basketResponse = dataCache.getBasketResponseWithPromo();
        store_id = dataCache.getStoreId();
        app_name = "selfcheckout";
        delivery_flag = "S";
        if (jsonObject != null ){
            try {

                // The object is created before any key is read, so when getString throws for a
                // missing key, the values read before it stay set and the rest remain null.
                beacon_data = new BeaconData();
                beacon_data.setBeaconId(jsonObject.getString("beaconId"));

                beacon_data.setBeaconNumber(jsonObject.getString("beaconNumber"));

                beacon_data.setStoreNumber(jsonObject.getString("storeNumber"));

                beacon_data.setFloor(jsonObject.getString("floor"));

                beacon_data.setStoreDisplayName(jsonObject.getString("storeDisplayName"));

                beacon_data.setMicroMarketNumber(jsonObject.getString("microMarketNumber"));

                beacon_data.setLatitude(jsonObject.getString("latitude"));

                beacon_data.setLongitude(jsonObject.getString("longitude"));


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        order_type = "selfcheckout";



        app_version = "3.2.6";
        device = "A";

        // The int total comes from the basket's normalized Double total via
        // AuthResponseChecker.toIntAmount, the same getter the payment check below compares with
        // zero.
        total = AuthResponseChecker.toIntAmount(basketResponse.getTotal());

        CustomerProfile userProfile1 = dataCache.getCustomerProfile();
        user_profile = new UserProfile();
        user_profile.setPhoneNumber(userProfile1.getMobilePhone());
        user_profile.setFirstName(userProfile1.getFirstName());
        user_profile.setLastName(userProfile1.getLastName());
        user_profile.setEmail(userProfile1.getEmailAddress());
        user_profile.setCustomerId(userProfile1.getCustomerId());
        // A missing user session marks the customer as a guest (Y) and any session gives N; the
        // profile fields are copied from the cached CustomerProfile either way.
        String isGuest = dataCache.getUserSession() == null ? "Y" : "N";
        user_profile.setIsGuest(isGuest);
        customer_local_time = createLocalTime();


        // Card payment when card details are stored, otherwise Google Pay
        if (basketResponse != null && basketResponse.getTotal()>0) {
            // Reached only for a total above zero; a zero total leaves payment null, so the order
            // carries no payment detail.
            payment = dataCache.getCardDetails() != null ? new CreditCardPaymentDetail(dataCache) : new GooglePayPaymentDetail(dataCache);
        }
    }

    /**
     * Formats the current time in the device's default time zone as year-month-day plus 24-hour
     * time with milliseconds, building a new formatter on each call.
     */
    private String createLocalTime(){
        Date currentLocalTime = new Date();
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        return date.format(currentLocalTime);
    }
}
