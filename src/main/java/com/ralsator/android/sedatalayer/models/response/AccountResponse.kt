/*
 * Gson response model for a user account, extending ApiResult2 with loyalty, contact, rewards,
 * verification and wallet fields mapped by @SerializedName. Every property has an initializer, so
 * the class gets a no-arg constructor that Gson can call, and keys absent from the JSON keep these
 * defaults. Lists default to empty, strings and nested objects to null, and counters and flags to
 * 0 or false.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

/**
 * Open, so other response types can subclass it and inherit the full set of account fields.
 */
open class AccountResponse : ApiResult2() {

    @SerializedName("loyalty_id")
    var loyaltyId: String? = null

    @SerializedName("barcode")
    var barcode: String? = null

    @SerializedName("loyalty_id_received_at")
    var loyaltyIdReceivedAt: String? = null

    @SerializedName("digital_id")
    var digitalId: String? = null

    @SerializedName("first_name")
    var firstName: String? = null

    /**
     * Each element is parsed as a MessageResponse; when the key is absent, the list stays empty
     * rather than null.
     */
    @SerializedName("messages")
    var messages: List<MessageResponse> = emptyList()


    @SerializedName("email")
    var email: String? = null

    @SerializedName("mobile_number")
    var mobileNumber: String? = null

    /**
     * Read from phone_number, a key separate from mobile_number above.
     */
    @SerializedName("phone_number")
    var phoneNumber: String? = null

    @SerializedName("rewards_cash_state")
    var rewardsCashState: String? = null


    @SerializedName("enroll_date")
    var enrollDate: String? = null

    @SerializedName("favorite_store_ids")
    var favoriteStoreIds: List<Int> = emptyList()

    /**
     * Nullable with a default of 0: an absent key leaves 0, while an explicit JSON null sets null,
     * so readers have to handle both.
     */
    @SerializedName("rewards_points")
    var rewardsPoints: Int? = 0

    @SerializedName("rewards_cash")
    var rewardsCash: Int? = 0

    @SerializedName("rewards_loaded")
    var rewardsLoaded: Int? = 0


    @SerializedName("is_facebook_user")
    var isFacebookUser: Boolean? = false

    @SerializedName("facebook_merge_available")
    var facebookMergeAvailable: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("is_email_verified")
    var isEmailVerified: Boolean? = false

    @SerializedName("is_sms_verified")
    var isSmsVerified: Boolean? = false

    @SerializedName("required_terms")
    var requiredTerms: List<RequiredTermResponse> = emptyList()


    @SerializedName("paypal_verification_attempted")
    var paypalVerificationAttempted: Boolean? = false

    @SerializedName("paypal_verified_status")
    var paypalVerifiedStatus: Boolean? = false

    @SerializedName("loyalty_status")
    var loyaltyStatus: String? = null

    @SerializedName("required_data")
    var requiredData: RequiredDataResponse? = null


    @SerializedName("android_pay_enabled")
    var androidPayEnabled: Boolean? = false

    @SerializedName("bonus_offers_enabled")
    var bonusOffersEnabled: Boolean? = false

    @SerializedName("points_enabled")
    var pointsEnabled: Boolean? = false

    @SerializedName("msp_transactions_placed")
    var mspTransactionsPlaced: Boolean? = false

    @SerializedName("mp_alias_id")
    var mpAliasId: String? = null

    @SerializedName("mp_needs_alias")
    var mpNeedsAlias: Boolean? = false

    @SerializedName("is_age_verified")
    var isAgeVerified: Boolean? = false

    @SerializedName("can_verify_age")
    var canVerifyAge: Boolean? = false

    @SerializedName("age_verified_status")
    var ageVerifiedStatus: String? = null

    @SerializedName("check_legacy_pass")
    var checkLegacyPass: Boolean? = false

    /**
     * The JSON key is "wallet", although the property is named digitalWallet.
     */
    @SerializedName("wallet")
    var digitalWallet: DigitalWalletResponse? = null

    @SerializedName("account_status")
    var accountStatus: String? = null

    @SerializedName("welcome_overlay_id")
    var welcomeOverlayId: String? = null

    /**
     * Key names for building account JSON outside this mapping; JSON_KEY_PHONE_NUMBER holds
     * "mobile_number", the key of mobileNumber, and JSON_KEY_LAST_NAME has no matching property in
     * this class.
     */
    companion object {
        const val JSON_KEY_FIRST_NAME = "first_name"

        const val JSON_KEY_LAST_NAME = "last_name"

        const val JSON_KEY_EMAIL = "email"

        const val JSON_KEY_PHONE_NUMBER = "mobile_number"
    }
}
