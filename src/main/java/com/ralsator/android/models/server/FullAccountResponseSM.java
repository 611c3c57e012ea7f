/*
 * Maps the full account response from the server onto public fields that Gson fills using the key
 * in each @SerializedName, with the nested Steps, RequiredData and RequiredTerm types for the
 * nested JSON objects. Extending ApiError lets the same object also carry whatever fields that
 * base type declares. Fields are read and written directly with no accessors or checks, so callers
 * must handle null for any object key the server leaves out.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;
import com.ralsator.android.models.domain.PushNotificationResponseDM;

import core.data.remote.api.model.base.ApiError;

import java.util.ArrayList;
import java.util.List;

public class FullAccountResponseSM extends ApiError {

    public static final String JSON_KEY_FIRST_NAME = "first_name";
    public static final String JSON_KEY_LAST_NAME = "last_name";
    public static final String JSON_KEY_EMAIL = "email";
    public static final String JSON_KEY_GENDER = "gender";
    public static final String JSON_KEY_ADDRESS_LINE_1 = "address_line_1";
    public static final String JSON_KEY_ADDRESS_LINE_2 = "address_line_2";
    public static final String JSON_KEY_CITY = "city";
    public static final String JSON_KEY_STATE_OR_PROVINCE = "state_or_province";
    public static final String JSON_KEY_POSTAL_CODE = "postal_code";
    public static final String JSON_KEY_PHONE_NUMBER = "mobile_number";
    public static final String JSON_KEY_BIRTHDATE = "birthdate";
    public static final String JSON_KEY_COUNTRY = "country";
    public static final String JSON_KEY_MP_NEEDS_ALIAS = "mp_needs_alias";

    @SerializedName("username")
    public String username;
    @SerializedName("first_name")
    public String firstName;
    @SerializedName("last_name")
    public String lastName;
    @SerializedName("address_line_1")
    public String addressLineOne;
    @SerializedName("address_line_2")
    public String addressLineTwo;
    @SerializedName("state_or_province")
    public String stateProvince;
    @SerializedName("city")
    public String city;
    @SerializedName("postal_code")
    public String postalCode;
    @SerializedName("email")
    public String email;
    @SerializedName("email_secondary")
    public String emailSecondary;
    @SerializedName("birthdate")
    public String birthDate;
    @SerializedName("gender")
    public String gender;
    @SerializedName("mobile_number")
    public String phoneNumber;
    @SerializedName("enroll_date")
    public String enrollDate;
    @SerializedName("loyalty_status")
    public String loyaltyStatus;
    @SerializedName("loyalty_id")
    public String loyaltyId;
    @SerializedName("barcode")
    public String barcode;
    /**
     * Primitive int and boolean fields fall back to 0 and false when the key is absent, so a
     * missing value cannot be told apart from a real zero or false.
     */
    @SerializedName("rewards_points")
    public int rewardsPoints;
    @SerializedName("rewards_loaded")
    public int rewardsLoaded;
    @SerializedName("is_age_verified")
    public boolean isAgeVerified;
    @SerializedName("is_email_verified")
    public boolean isEmailVerified;
    @SerializedName("is_sms_verified")
    public boolean isSmsVerified;
    @SerializedName("can_verify_age")
    public boolean canVerifyAge;
    @SerializedName("android_pay_enabled")
    public boolean androidPayEnabled;
    @SerializedName("points_enabled")
    public boolean pointsEnabled;
    @SerializedName("is_facebook_user")
    public boolean isFacebookUser;
    @SerializedName("loyalty_id_received_at")
    public String loyaltyIdReceivedAt;
    @SerializedName("punch_cards")
    public List<PunchCardResponseSM> punchCards;
    @SerializedName("preferences")
    public List<PreferenceSM> preferences;
    @SerializedName("favorite_store_ids")
    public List<Integer> favoriteStoreIds;
    @SerializedName("favorite_stores")
    public List<StoreItemResponseSM> favoriteStores;
    @SerializedName("required_data")
    public RequiredData requiredData;

    @SerializedName("country")
    public String country;
    @SerializedName("mp_alias_id")
    public String mixpanelAliasId;
    @SerializedName("mp_needs_alias")
    public boolean mixpanelNeedsAlias;
    /**
     * The initializer makes this true when the response omits the key, because Gson builds the
     * object with the no-arg constructor before setting fields from the JSON.
     */
    @SerializedName("bonus_offers_enabled")
    public boolean bonusOffersEnabled = true;
    /**
     * Starts as an empty list so a response without this key still yields a list to iterate; an
     * explicit JSON null would replace it with null.
     */
    @SerializedName("linked_cards")
    public List<String> linkedCards = new ArrayList<>();
    @SerializedName("beacon_data")
    public PushNotificationResponseDM beaconData;
    @SerializedName("ar_data")
    public ArDataResponseSM arDataResponseSM;
    @SerializedName("required_terms")
    public List<RequiredTerm> requiredTerms;


    /**
     * One entry of the steps list inside required_data, holding only the step string.
     */
    public static class Steps{
        @SerializedName("step")
        public String step;
    }

    /**
     * Object under required_data, made of a tracker flag and an ordered list of step entries.
     */
    public static class RequiredData{
        @SerializedName("tracker")
        public boolean tracker;
        @SerializedName("steps")
        public List<Steps> steps;
    }

    /**
     * One entry of required_terms, holding the term's id, url and type as strings.
     */
    public static class RequiredTerm {
        @SerializedName("id")
        public String id;
        @SerializedName("url")
        public String url;
        @SerializedName("type")
        public String type;
    }
}
