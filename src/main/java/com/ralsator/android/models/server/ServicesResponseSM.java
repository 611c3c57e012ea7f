/*
 * Home screen and services payload: feed items, AR data, tab campaigns, messages, payment
 * configuration, the closest store, and in-store and deal screen flags. The nested Services groups
 * the wallet, checkout, fuel pay and car wash pay states. Services.mobileCheckout reuses
 * ScanAndPayResponseSM and closest_store reuses StoreItemResponseSM, so field changes in those
 * classes change what this payload parses.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import core.data.remote.api.model.base.ApiError;

import java.util.List;

public class ServicesResponseSM extends ApiError {

    @SerializedName("home_screen_feed")
    public List<FeedItemSM> feed ;

    @SerializedName("ar_data")
    public ArDataResponseSM arData;

    @SerializedName("services")
    public Services services;

    @SerializedName("navbar_tab_campaigns")
    public List<CampaignResponseSM> campaigns;

    /**
     * Boxed Boolean defaulting to false: a missing key leaves false, but an explicit JSON null
     * sets it to null, and unboxing that throws NullPointerException.
     */
    @SerializedName("deal_screen_v2")
    public Boolean dealScreenV2 = false;

    @SerializedName("payment_configuration")
    public PaymentConfigSM paymentVersionConfig;

    @SerializedName("closest_store")
    public StoreItemResponseSM storeItemResponseSM;

    @SerializedName("messages")
    public List<MessageResponseSM> messages;

    /**
     * Same behaviour as dealScreenV2: false when absent, null when the JSON sends null.
     */
    @SerializedName("in_store")
    public Boolean inStore = false;

    public static class Services {

        @SerializedName("digital_wallet")
        public DigitalWalletSM digitalWalletSM;

        @SerializedName("mobile_checkout")
        public ScanAndPayResponseSM mobileCheckout;

        @SerializedName("mobile_fuel_pay")
        public MobileFuelPayResponseSM mobileFuelPay;

        @SerializedName("mobile_carwash_pay")
        public MobileCarWashPayResponseSM mobileCarWashPay;
    }

    /**
     * Wallet state for the user: status, default card, whether they are in a wallet store or
     * region, balance, auto reload status and last update time as a string.
     */
    public static class DigitalWalletSM {

        public String status;

        @SerializedName("current_store_id")
        public int currentStoreId;

        @SerializedName("default_card_id")
        public String defaultCardID;

        @SerializedName("default_card_number")
        public String defaultCardNumber;

        @SerializedName("in_wallet_store")
        public boolean walletStore;

        @SerializedName("in_wallet_region")
        public boolean walletRegion;

        public int balance;

        @SerializedName("auto_reload_status")
        public String autoReloadStatus;

        @SerializedName("last_updated")
        public String updated;
    }

    /**
     * Has no SerializedName, so Gson matches the JSON key by the Java field name lineColor.
     */
    public static class HomeHeaderThemeSM {
        public String lineColor;
    }

    public static class PaymentConfigSM {

        @SerializedName("payments_version")
        public String paymentsVersionNumber;

    }

}
