/*
 * Gson model of the app configuration response. It holds feature flags, overlay and tutorial ids,
 * fuel program limits, terms, privacy and upgrade URLs, polling settings and per-country store
 * feature maps. Nested objects cover privacy data, catalog tiers, the navigation bar, the theme,
 * refer-a-friend and reward deal backgrounds. Gson fills the public fields by key, and the
 * initializers supply defaults only for keys the response leaves out. The nested classes give the
 * shapes of nested JSON objects and list elements.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import core.data.remote.api.model.base.ApiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppConfigResponseSM extends ApiError {

    /**
     * Default for pollingInterval when polling_interval is absent from the response.
     */
    private static final int DEFAULT_POLL_FREQUENCY_SECONDS = 20;

    @SerializedName("prefetch_enabled") public boolean prefetchEnabled;
    @SerializedName("combine_accounts_enabled") public boolean combineAccountEnabled;
    @SerializedName("combine_sms_overlay_id") public String combineSmsOverlayId;
    /**
     * The numeric settings are read as int. The one exception is fuel_proximity_search_radius,
     * which is a float.
     */
    @SerializedName("screen_brightness_value") public int screenBrightness;
    @SerializedName("location_displacement") public int locationDisplacement;
    @SerializedName("fuel_program_discount") public int fuelProgramDiscount;
    @SerializedName("program_gallon_limit") public int fuelGallonLimit;
    @SerializedName("fuel_pre_auth_amount") public int fuelPreAuthAmount;
    @SerializedName("fuel_qr_enabled") public boolean fuelQRCodeEnabled;
    @SerializedName("fuel_in_progress_timed_out") public int fuelInProgressTimeout;
    @SerializedName("fuel_loyalty_enabled") public boolean fuelLoyaltyEnabled;
    @SerializedName("fuel_minimum_payable_value_for_digital_wallet") public int fuelMinimumPayableValueDigitalWallet;
    @SerializedName("fuel_proximity_search_radius") public float fuelProximitySearchRadius;
    @SerializedName("fuel_max_discount_applicable") public int fuelMaxDiscountApplicable;
    @SerializedName("fuel_wallet_minimum_reload_amount") public int fuelWalletMinimumReloadAmount;
    @SerializedName("how_it_works_enabled") public boolean howItWorksEnabled;
    @SerializedName("just_for_you_enabled") public boolean justForYouEnabled;
    @SerializedName("scan_and_pay_tutorial_id") public String scanAndPayTutorialId;
    @SerializedName("carwash_in_progress_screen_duration") public int carwashInProgressScreenDuration;
    @SerializedName("msp_tooltip_enabled") public boolean mspToolTipEnabled;
    @SerializedName("deals_cache_timeout") public int dealsCacheTimeout;
    @SerializedName("new_deals_overlay_id") public String newDealsOverlayId;
    @SerializedName("feedback_url") public String feedbackUrl;
    /**
     * Starts as an empty list, so callers can iterate it when the key is absent.
     */
    @SerializedName("facebook_login_scopes") public List<String> facebookLoginScopes = new ArrayList<>();
    @SerializedName("phone_alt_id_copy") public String phoneAltIdCopy;
    @SerializedName("store_locator_enabled") public boolean storeLocatorEnabled;
    /**
     * The store feature maps keep Gson's LinkedTreeMap type, which preserves the order of the JSON
     * keys. There is one map for the US and one for CA.
     */
    @SerializedName("store_features_us") public LinkedTreeMap<String, String> usStoreFeatures;
    @SerializedName("store_features_ca") public LinkedTreeMap<String, String> caStoreFeatures;
    @SerializedName("force_upgrade") public boolean forceUpgrade;
    @SerializedName("ccprka_data") public CcprkaData ccprkaData;
    @SerializedName("ccpa_data") public CcpaData ccpaData;
    @SerializedName("ca_terms_url") public String caTermsUrl;
    @SerializedName("us_terms_url") public String usTermsUrl;
    @SerializedName("ca_privacy_url") public String caPrivacyUrl;
    @SerializedName("us_privacy_url") public String usPrivacyUrl;
    @SerializedName("force_upgrade_image_url") public String forceUpgradeImageUrl;
    @SerializedName("catalog_tiers") public List<CatalogTier> catalogTiers = new ArrayList<>();
    @SerializedName("sms_verify_overlay_id") public String smsVerifyOverlayId;
    @SerializedName("phone_verification_overlay_rules") public PhoneVerificationOverlayRules phoneVerificationOverlayRules;
    @SerializedName("enable_app_inbox") public boolean enableInboxMessage;
    @SerializedName("transaction_history_overlay_id") public String transactionHistoryOverlayId;
    /**
     * The terms sections are plain HashMaps, so the order of the JSON keys is not kept here.
     */
    @SerializedName("us_terms_sections") public HashMap<String, String> usTermsSections;
    @SerializedName("ca_terms_sections") public HashMap<String, String> caTermsSections;
    /**
     * An Integer rather than an int, so an explicit JSON null leaves it null instead of 20. A
     * missing key keeps 20.
     */
    @SerializedName("polling_interval") public Integer pollingInterval = DEFAULT_POLL_FREQUENCY_SECONDS;
    @SerializedName("polling_status") public String pollingStatus;
    @SerializedName("force_upgrade_url") public String forceUpgradeUrl;
    @SerializedName("refer_a_friend") public ReferAFriend referAFriend;
    /**
     * Although the key names an icon URL, this reads a list of objects, each pairing a provider
     * name with an image URL.
     */
    @SerializedName("rebate_provider_icon_url") public ArrayList<RebateProviderConfiguration> rebateProviders;
    /**
     * experience and theme have no annotation, so their keys are the field names.
     */
    public String experience;
    public AppTheme theme;
    @SerializedName("app_navbar_set") public List<NavbarSM> navbar;
    @SerializedName("reward_deals_screen_backgrounds") public RewardDealsScreenBackground rewardDealsScreenBackground;
    /**
     * Holds the strings from webview_experience_url_whitelist and starts empty when that key is
     * absent.
     */
    @SerializedName("webview_experience_url_whitelist") public List<String> whitelistedDomains = new ArrayList<>();
    /**
     * Both account refresh flags are false when their keys are absent.
     */
    @SerializedName("account_refresh_enabled")
    public boolean useAccountRefresh = false;
    @SerializedName("account_refresh_biometric_enabled")
    public boolean accountRefreshBiometricEnabled = false;

    private final boolean DEFAULT_USE_ACCOUNT_REFRESH = false;
    private final boolean DEFAULT_ACCOUNT_REFRESH_BIOMETRIC_ENABLED = false;

    /**
     * Has no annotations, so each tier's keys are its field names: points, id, label, order,
     * country and color.
     */
    public static class CatalogTier {
        public int points;
        public String id;
        public String label;
        public int order;
        public String country;
        public String color;
    }

    /**
     * CcprkaData and CcpaData have the same shape: an overlay id, a link and an enabled flag.
     */
    public static class CcprkaData {
        @SerializedName("overlay_id") public String overlayId;
        public String link;
        public boolean enabled;
    }

    public static class CcpaData {
        @SerializedName("overlay_id") public String overlayId;
        public String link;
        public boolean enabled;
    }

    /**
     * Rules for the phone verification overlay: which overlay to show, an int frequency and an
     * enabled flag.
     */
    public static class PhoneVerificationOverlayRules {
        @SerializedName("overlay_id") public String overlayId;
        public int frequency;
        public boolean enabled;
    }

    /**
     * One navigation bar button: an id, a deep link, alt text, button text and a list of states.
     */
    public static class NavButtonSM {
        public String id;
        @SerializedName("deeplink") public String deepLink;
        @SerializedName("alt_text") public String altText;
        @SerializedName("button_text") public String buttonText;
        @SerializedName("states") public List<StateSM> states;
    }

    /**
     * Navigation bar for one country, with its background colour and buttons. app_navbar_set holds
     * a list of these.
     */
    public static class NavbarSM {
        public String country;    
        @SerializedName("background_color") public String backgroundColor;
        @SerializedName("buttons") public List<NavButtonSM> navButtons;
    }

    /**
     * One visual state of a button, giving its text colour and image URL.
     */
    public static class StateSM {
        public String state;
        @SerializedName("text_color") public String textColor;
        @SerializedName("img_url") public String imageUrl;
    }

    /**
     * enabled is a Boolean wrapper with no initializer, so it is null when the key is absent.
     */
    public class ReferAFriend {
        @SerializedName("deals_configuration") public DealsConfiguration dealsConfiguration;
        @SerializedName("menu_configuration") public MenuConfiguration menuConfiguration;
        public Boolean enabled;
    }

    /**
     * MenuConfiguration and DealsConfiguration share one shape: a deep link, an image URL and a
     * content description.
     */
    public class MenuConfiguration {
        public String deeplink;
        @SerializedName("image_url") public String imageUrl;
        @SerializedName("content_description") public String contentDescription;
    }

    public class DealsConfiguration {
        public String deeplink;
        @SerializedName("image_url") public String imageUrl;
        @SerializedName("content_description") public String contentDescription;
    }

    public static class RebateProviderConfiguration {
        public String provider;
        @SerializedName("image_url") public String imageUrl;
    }

    public static class AppTheme {
        public String name;
        @SerializedName("line_color") public String lineColor;
    }

    /**
     * One background configuration for each deal type. Each one is null when its key is absent.
     */
    public static class RewardDealsScreenBackground {
        public RewardDealsScreenConfiguration rebate;
        public RewardDealsScreenConfiguration coupon;
        public RewardDealsScreenConfiguration bonus;
        @SerializedName("clippable_coupon") public RewardDealsScreenConfiguration clippableCoupon;
        @SerializedName("non_clippable_coupon") public RewardDealsScreenConfiguration nonClippableCoupon;
    }

    /**
     * For one deal type: a hiw_id, the text background and font colours, and an image URL.
     */
    public static class RewardDealsScreenConfiguration {
        @SerializedName("hiw_id") public String hiwID;
        @SerializedName("font_background_color") public String fontBackgroundColor;
        @SerializedName("image_url") public String imageURL;
        @SerializedName("font_color") public String fontColor;
    }
}
