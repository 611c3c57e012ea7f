/*
 * Gson model of the account response: profile and contact data, loyalty and points state,
 * verification flags, feature toggles, and nested objects for AR data, punch cards, wallet,
 * scan-and-pay, mobile fuel pay, required terms and data, messages and merge info. Gson fills each
 * public field by its @SerializedName key, or by the field name when there is none, as with
 * barcode and country. The nested static classes give the shapes of nested JSON objects and list
 * elements. toString gives a short summary for logs.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;
import com.ralsator.android.models.domain.PushNotificationResponseDM;

import core.data.remote.api.model.base.ApiError;

import java.util.ArrayList;
import java.util.List;

public class AccountResponseSM extends ApiError {

    /**
     * Public key strings. The annotations in this class spell out their keys as literals instead
     * of referring to these constants.
     */
    public static final String JSON_KEY_FAVORITE_STORES = "favorite_stores";
    public static final String JSON_KEY_FAVORITE_STORE_IDS = "favorite_store_ids";

    public static final String JSON_KEY_ANDROID = "android";
    public static final String JSON_KEY_IMAGE_URL = "image_url";

    public static final String JSON_KEY_WELCOME_OVERLAY_ID = "welcome_overlay_id";

    public static final String JSON_KEY_FACEBOOK_MERGE_AVAILABLE = "facebook_merge_available";
    public static final String JSON_KEY_FACEBOOK_MERGE_MATCHING_EMAIL = "matching_email";
    public static final String JSON_KEY_FACEBOOK_MERGE_DESCRIPTION = "description";
    public static final String JSON_KEY_ANDROID_PAY_FLAG = "android_pay_enabled";

    @SerializedName(("ar_data"))
    public ArDataResponseSM arDataResponseSM;

    /**
     * Lists start empty rather than null, so code can iterate them when Gson builds the object
     * through the no-argument constructor and the key is absent.
     */
    @SerializedName("punch_cards")
    public List<PunchCardResponseSM> punchCards = new ArrayList<>();

    @SerializedName("digital_wallet")
    public ServicesResponseSM.DigitalWalletSM digitalWalletSM;

    @SerializedName("scan_and_pay")
    public ScanAndPayResponseSM scanAndPay;

    @SerializedName("required_terms")
    public List<RequiredTerms> requiredTerms = new ArrayList<>();

    @SerializedName("favorite_store_ids")
    public List<Integer> favoriteStoreIds = new ArrayList<>();

    /**
     * Defaults to true when the key is absent. The other booleans in this class default to false.
     */
    @SerializedName("bonus_offers_enabled")
    public boolean bonusOffersEnabled = true;

    //msp_transactions_placed
    @SerializedName("msp_transactions_placed")
    public boolean mspTransactionsPlaced;

    /**
     * Although its key sounds like a flag, this is read as a JSON object holding a description and
     * a matching email.
     */
    @SerializedName("facebook_merge_available")
    public FacebookMergeResponseSM facebookMergeResponseSM;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("email")
    public String email;

    @SerializedName("mobile_number")
    public String mobileNumber;

    @SerializedName("loyalty_id")
    public String loyaltyId;

    @SerializedName("points_enabled")
    public boolean pointsEnabled;

    @SerializedName("loyalty_status")
    public String loyaltyStatus;

    @SerializedName("rewards_points")
    public int rewardsPoints;

    @SerializedName("is_age_verified")
    public boolean isAgeVerified;

    @SerializedName("is_sms_verified")
    public boolean isSmsVerified;
    
    @SerializedName("loyalty_id_received_at")
    public String loyaltyIdReceivedAt;

    @SerializedName("android_pay_enabled")
    public boolean androidPayEnabled;

    @SerializedName("rewards_loaded")
    public int rewardsLoaded;

    public String barcode;

    @SerializedName("mp_alias_id")
    public String mixpanelAliasId;

    @SerializedName("mp_needs_alias")
    public boolean mixpanelNeedsAlias;

    @SerializedName("beacon_data")
    public PushNotificationResponseDM beaconData;

    @SerializedName("can_verify_age")
    public boolean canVerifyAge;

    /**
     * Has no initializer, so it stays null when the key is absent, unlike the lists above.
     */
    @SerializedName("messages")
    public List<Message> messages;

    public String country;

    @SerializedName("enroll_date")
    public String enrollDate;

    @SerializedName(("mobile_fuel_pay"))
    public MobileFuelPayResponseSM mobileFuelPay;

    @SerializedName("paypal_verified_status")
    public boolean paypalVerifiedStatus;

    @SerializedName("paypal_verification_attempted")
    public boolean paypalVerificationAttempted;

    @SerializedName("required_data")
    public RequiredData requiredData;

    @SerializedName("welcome_overlay_id")
    public String welcomeOverlayId;

    /**
     * Shape of the tooltip object inside ar_data. ArDataResponseSM refers to it.
     */
    public static class ToolTipResponseSM {
        @SerializedName(("android"))
        public AndroidResponseSM androidResponseSM;
    }

    public static class AndroidResponseSM {
        @SerializedName("image_url")
        public String imageUrl;
    }

    public static class Message {
        @SerializedName("overlay")
        public String overlay;

        @SerializedName("expiration")
        public String expiration;
    }


    public static class Steps {
        @SerializedName("step")
        public String step;
    }

    /**
     * The required_data object: a list of named steps plus a tracker flag.
     */
    public static class RequiredData {
        @SerializedName("steps")
        public List<Steps> steps;

        @SerializedName("tracker")
        public boolean tracker;
    }

    /**
     * Has no annotations, so the JSON keys are url, type and id.
     */
    public static class RequiredTerms {
        public String url;

        public String type;

        public String id;
    }

    /**
     * Store and region state for scan-and-pay, with feature flags for totem scan, totem validation
     * responses and bag payment.
     */
    public static class ScanAndPayResponseSM {
        @SerializedName("current_store_id")
        public int currentStoreId;
        @SerializedName("in_msp_store")
        public boolean inMspStore;
        @SerializedName("in_msp_region")
        public boolean inMspRegion;
        /**
         * True when the key is absent. The other flags in this class default to false.
         */
        @SerializedName("msp_totem_scan_enabled")
        public boolean isMspTotemScanEnabled = true;
        @SerializedName("msp_totem_validation_response_enabled")
        public boolean isMspTotemValidationResponseEnabled;
        @SerializedName("msp_bag_payment_required")
        public boolean isMspBagPaymentRequired;
    }

    /**
     * Mobile fuel pay state: the current store, store and region membership, a savings label and
     * amount, and the fuel vaults.
     */
    public static class MobileFuelPayResponseSM {

        @SerializedName("current_store_id")
        public int currentStoreId;
        @SerializedName("in_mobile_fuel_store")
        public boolean inMobileFuelStore;
        @SerializedName("in_mobile_fuel_region")
        public boolean inMobileFuelRegion;

        @SerializedName("savings")
        public SavingsResponsSM savings;

        /**
         * Has no annotation, so it is read from the key vaults. Each element uses the
         * FuelVaultsResponseSM shape from StoreFuelResponseSM.
         */
        public List<StoreFuelResponseSM.FuelVaultsResponseSM> vaults;
    }

    public static class SavingsResponsSM {

        @SerializedName("label")
        public String label;

        @SerializedName("discount_amount")
        public int discountAmount;

    }
    public static class FacebookMergeResponseSM {

        @SerializedName("description")
        public String description;

        @SerializedName("matching_email")
        public String matchingEmail;

    }

    /**
     * Prints only barcode, canVerifyAge, loyaltyId and pointsEnabled, one per line with each value
     * quoted. For example, pointsEnabled false prints as pointsEnabled = 'false'.
     */
    @Override
    public String toString() {
        return "AccountResponseSM{\n" +
                "   barcode = '" + barcode + '\'' + "\n" +
                "   canVerifyAge = '" + canVerifyAge + '\'' + "\n" +
                "   loyaltyId = '" + loyaltyId + '\'' + "\n" +
                "   pointsEnabled = '" + pointsEnabled + '\'' + "\n" +
                '}';
    }
}
