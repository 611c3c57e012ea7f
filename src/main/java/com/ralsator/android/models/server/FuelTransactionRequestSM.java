/*
 * Request body for starting a fuel transaction: store, order type, local time, app name and pump,
 * plus a Payment block holding the mode, preset value, source, currency and card details. The
 * annotations give the snake_case JSON keys, except fuelTransactionId, which keeps its camel-case
 * name.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;


public class FuelTransactionRequestSM extends BaseServerModel {
    @SerializedName("fuelTransactionId")
    public String fuelTransactionId;
    @SerializedName("store_id")
    public String storeId;
    @SerializedName("order_type")
    public String orderType;
    @SerializedName("customer_local_time")
    public String customerLocalTime;
    @SerializedName("app_name")
    public String appName;
    /**
     * The pump number is sent as a string here, unlike the int pump field of the cancel request.
     */
    @SerializedName("pump_number")
    public String pumpNumber;
    @SerializedName("payment")
    public Payment payment;
    @SerializedName("items")
    public Items items;

    public static class Payment {

        @SerializedName("payment_mode")
        public String paymentMode;

        /**
         * The preset value is also sent as a string.
         */
        @SerializedName("pre_set_value")
        public String presetValue;

        public String source;

        public String currency;

        @SerializedName("description")
        public String description;

        @SerializedName("card_id")
        public String cardId;

        @SerializedName("store_id")
        public String storeId;

        @SerializedName("customer_id")
        public String customerId;

        @SerializedName("stripe_cust_id")
        public String stripeCustId;

        public String brand;
        public String card;
        @SerializedName("exp_month")
        public String expMonth;
        @SerializedName("exp_year")
        public String expYear;
    }

    /**
     * Items has no fields, so it serializes as an empty JSON object when set, and Gson leaves it
     * out by default when it is null.
     */
    public static class Items {

    }
}
