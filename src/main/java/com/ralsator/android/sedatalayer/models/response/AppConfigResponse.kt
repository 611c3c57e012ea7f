/*
 * Holds the remote app configuration parsed from JSON. Each `@SerializedName` ties one snake_case
 * JSON key to a camelCase property, so renaming a property is safe but changing an annotation
 * string breaks the mapping. Every property is a nullable `var`, so a key missing from the payload
 * leaves its property null, and callers must null-check before use. Nested objects and lists such
 * as theme, navbar sets, store features and terms use their own response classes, which are parsed
 * the same way. The class extends `ApiResult2`, so it can be passed wherever that result type is
 * expected.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter except `caTermsSections` defaults to null, so Kotlin callers must
 * always pass `caTermsSections`, even if only as null. Canadian terms sections arrive as a
 * free-form `HashMap` of string keys to string values, while US terms use the typed
 * `UsTermsSections` class, so code reading the two regions' terms differs. Gson parses `Int`
 * properties as whole numbers, so a fractional value such as 2.5 for `pollingInterval` fails
 * parsing. The search-radius properties are `Double` and take either form.
 */
class AppConfigResponse(
   @SerializedName("account_refresh_enabled")
    var accountRefreshEnabled: Boolean?=null,
   @SerializedName("active_punch_cache_updated_at")
    var activePunchCacheUpdatedAt: String?=null,
   @SerializedName("active_punch_card_assets")
    var activePunchCardAssets: List<ActivePunchCardAsset>?=null,
   @SerializedName("alternate_app_navbar_set")
    var alternateAppNavbarSet: AlternateAppNavbarSet?=null,
   @SerializedName("app_navbar_set")
    var appNavbarSet: List<AppNavbarSet?>?=null,
   @SerializedName("apple_login_scopes")
    var appleLoginScopes: List<String?>?=null,
   @SerializedName("ar_available_countries")
    var arAvailableCountries: List<String?>?=null,
   @SerializedName("ar_enabled")
    var arEnabled: Boolean?=null,
   @SerializedName("ar_icon_location_required")
    var arIconLocationRequired: Boolean?=null,
   @SerializedName("available_store_features_ca")
    var availableStoreFeaturesCa: List<AvailableStoreFeaturesCa?>?=null,
   @SerializedName("available_store_features_us")
    var availableStoreFeaturesUs: List<AvailableStoreFeaturesU?>?=null,
   @SerializedName("beacons_enabled")
    var beaconsEnabled: Boolean?=null,
   @SerializedName("ca_points_to_cash_ratio")
    var caPointsToCashRatio: Int?=null,
   @SerializedName("ca_privacy_url")
    var caPrivacyUrl: String?=null,
   @SerializedName("ca_terms_sections")
    var caTermsSections: java.util.HashMap<String,String>?,
   @SerializedName("ca_terms_url")
    var caTermsUrl: String?=null,
   @SerializedName("ca_waterfall_authorization")
    var caWaterfallAuthorization: String?=null,
   @SerializedName("ca_waterfall_campaign")
    var caWaterfallCampaign: String?=null,
   @SerializedName("ca_waterfall_metadata_id")
    var caWaterfallMetadataId: String?=null,
   @SerializedName("ca_waterfall_new_member_flow_id")
    var caWaterfallNewMemberFlowId: String?=null,
   @SerializedName("ca_waterfall_password")
    var caWaterfallPassword: String?=null,
   @SerializedName("ca_waterfall_preenrolled_flow_id")
    var caWaterfallPreenrolledFlowId: String?=null,
   @SerializedName("ca_waterfall_username")
    var caWaterfallUsername: String?=null,
   @SerializedName("carwash_in_progress_screen_duration")
    var carwashInProgressScreenDuration: Int?=null,
   @SerializedName("catalog_tiers")
    var catalogTiers: List<CatalogTier?>?=null,
   @SerializedName("ccpa_data")
    var ccpaData: CcpaData?=null,
   @SerializedName("ccprka_data")
    var ccprkaData: CcprkaData?=null,
   @SerializedName("combine_accounts_enabled")
    var combineAccountsEnabled: Boolean?=null,
   @SerializedName("deals_cache_timeout")
    var dealsCacheTimeout: Int?=null,
   @SerializedName("delete_me_config")
    var deleteMeConfig: DeleteMeConfig?=null,
   @SerializedName("enable_app_inbox")
    var enableAppInbox: Boolean?=null,
   @SerializedName("enable_employee_section")
    var enableEmployeeSection: Boolean?=null,
   @SerializedName("enable_transaction_history")
    var enableTransactionHistory: Boolean?=null,
   @SerializedName("experience")
    var experience: String?=null,
   @SerializedName("facebook_app_id")
    var facebookAppId: String?=null,
   @SerializedName("facebook_login_scopes")
    var facebookLoginScopes: List<String?>?=null,
   @SerializedName("feedback_url")
    var feedbackUrl: String?=null,
   @SerializedName("force_upgrade")
    var forceUpgrade: Boolean?=null,
   @SerializedName("force_upgrade_image_url")
    var forceUpgradeImageUrl: String?=null,
   @SerializedName("force_upgrade_show_barcode")
    var forceUpgradeShowBarcode: Boolean?=null,
   @SerializedName("force_upgrade_url")
    var forceUpgradeUrl: String?=null,
   @SerializedName("free_carwash_offer_id")
    var freeCarwashOfferId: String?=null,
   @SerializedName("fuel_gallon_to_points")
    var fuelGallonToPoints: Int?=null,
   @SerializedName("fuel_in_progress_timed_out")
    var fuelInProgressTimedOut: Int?=null,
   @SerializedName("fuel_loyalty_enabled")
    var fuelLoyaltyEnabled: Boolean?=null,
   @SerializedName("fuel_max_discount_applicable")
    var fuelMaxDiscountApplicable: Int?=null,
   @SerializedName("fuel_minimum_payable_value_for_digital_wallet")
    var fuelMinimumPayableValueForDigitalWallet: Int?=null,
   @SerializedName("fuel_minimum_payable_value_per_gallon")
    var fuelMinimumPayableValuePerGallon: Int?=null,
   @SerializedName("fuel_pre_auth_amount")
    var fuelPreAuthAmount: Int?=null,
   @SerializedName("fuel_program_discount")
    var fuelProgramDiscount: Int?=null,
   @SerializedName("fuel_proximity_search_radius")
    var fuelProximitySearchRadius: Double?=null,
   @SerializedName("fuel_qr_enabled")
    var fuelQrEnabled: Boolean?=null,
   @SerializedName("fuel_wallet_minimum_reload_amount")
    var fuelWalletMinimumReloadAmount: Int?=null,
   @SerializedName("how_it_works_enabled")
    var howItWorksEnabled: Boolean?=null,
   @SerializedName("ip_white_list")
    var ipWhiteList: List<String?>?=null,
   @SerializedName("just_for_you_enabled")
    var justForYouEnabled: Boolean?=null,
   @SerializedName("jwt_authentication_enabled")
    var jwtAuthenticationEnabled: Boolean?=null,
   @SerializedName("location_displacement")
    var locationDisplacement: Int?=null,
   @SerializedName("minimum_user_points")
    var minimumUserPoints: Int?=null,
   @SerializedName("msp_home_screen_tile_style")
    var mspHomeScreenTileStyle: String?=null,
   @SerializedName("msp_region_search_radius")
    var mspRegionSearchRadius: Double?=null,
   @SerializedName("msp_store_search_radius")
    var mspStoreSearchRadius: Double?=null,
   @SerializedName("msp_tooltip_enabled")
    var mspTooltipEnabled: Boolean?=null,
   @SerializedName("new_deals_overlay_id")
    var newDealsOverlayId: String?=null,
   @SerializedName("oneapp_welcome_screen_assets")
    var oneappWelcomeScreenAssets: List<String?>?=null,
   @SerializedName("phone_alt_id_copy")
    var phoneAltIdCopy: String?=null,
   @SerializedName("phone_verification_overlay_rules")
    var phoneVerificationOverlayRules: PhoneVerificationOverlayRules?=null,
   @SerializedName("points_disabled_image")
    var pointsDisabledImage: String?=null,
   @SerializedName("points_disabled_image_alt_text")
    var pointsDisabledImageAltText: String?=null,
   @SerializedName("points_disabled_info_url")
    var pointsDisabledInfoUrl: String?=null,
   @SerializedName("polling_interval")
    var pollingInterval: Int?=null,
   @SerializedName("polling_status")
    var pollingStatus: String?=null,
   @SerializedName("prefetch_enabled")
    var prefetchEnabled: Boolean?=null,
   @SerializedName("program_gallon_limit")
    var programGallonLimit: Int?=null,
   @SerializedName("rebate_provider_icon_url")
    var rebateProviderIconUrl: List<RebateProviderIconUrl>?=null,
   @SerializedName("refer_a_friend")
    var referAFriend: ReferAFriend?=null,
   @SerializedName("reward_deals_screen_backgrounds")
    var rewardDealsScreenBackgrounds: RewardDealsScreenBackgrounds?=null,
   @SerializedName("scan_and_pay_tutorial_id")
    var scanAndPayTutorialId: String?=null,
   @SerializedName("screen_brightness_value")
    var screenBrightnessValue: Int?=null,
   @SerializedName("siri_shortcuts_enabled")
    var siriShortcutsEnabled: Boolean?=null,
   @SerializedName("sms_verify_overlay_id")
    var smsVerifyOverlayId: String?=null,
   @SerializedName("speedway_combine_accounts_enabled")
    var speedwayCombineAccountsEnabled: Boolean?=null,
   @SerializedName("store_features_ca")
    var storeFeaturesCa: StoreFeaturesCa?=null,
   @SerializedName("store_features_us")
    var storeFeaturesUs: StoreFeaturesUs?=null,
   @SerializedName("store_locator_enabled")
    var storeLocatorEnabled: Boolean?=null,
   @SerializedName("theme")
    var theme: Theme?=null,
   @SerializedName("transaction_history_overlay_id")
    var transactionHistoryOverlayId: String?=null,
   @SerializedName("us_points_to_cash_ratio")
    var usPointsToCashRatio: Int?=null,
   @SerializedName("us_privacy_url")
    var usPrivacyUrl: String?=null,
   @SerializedName("us_terms_sections")
    var usTermsSections: UsTermsSections?=null,
   @SerializedName("us_terms_url")
    var usTermsUrl: String?=null,
   @SerializedName("vault_lock_release_duration")
    var vaultLockReleaseDuration: Int?=null,
   @SerializedName("webview_experience_url_whitelist")
    var webviewExperienceUrlWhitelist: List<String?>?=null,
   @SerializedName("welcome_message_enabled")
    var welcomeMessageEnabled: Boolean?=null
) : ApiResult2() {
}
