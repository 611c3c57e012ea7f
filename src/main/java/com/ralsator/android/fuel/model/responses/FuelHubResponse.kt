/*
 * Holds the fuel hub payload that Gson fills from JSON, matching each property to its
 * SerializedName key rather than its Kotlin name. The top-level class carries the price-lock,
 * preference and discount fields. It nests the current offer, grades, offers, wallet discount and
 * car wash sections as smaller data classes. Every parameter has a default, so Kotlin also
 * generates a no-argument constructor, and any key absent from the JSON keeps its default.
 */
package com.ralsator.android.fuel.model.responses

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

/**
 * Several nullable fields default to 0 or false instead of null. A missing key therefore reads as
 * 0 or false, while an explicit JSON null reads as null. For example, a payload without
 * current_msa_id_store yields 0. Renaming a property is harmless, but editing an annotation string
 * changes which key is parsed.
 */
data class FuelHubResponse(
    @SerializedName("last_visit")
    var lastVisit: String? = null,
    @SerializedName("current_msa_id_store")
    var currentMsaIdStore: Int? = 0,
    @SerializedName("current_offer")
    var currentOffer: CurrentOfferResponse? = null,
    @SerializedName("fuel_config_program_discount_enabled")
    var fuelConfigProgramDiscountEnabled: Boolean? = null,
    @SerializedName("fuel_grades_group_ids")
    var fuelGrades: List<FuelGradeResponse> = emptyList(),
    @SerializedName("fuel_prefered_group_id")
    var fuelPreferedGroupId: Int? = 0,
    @SerializedName("fuel_preset_used")
    var fuelPresetUsed: Boolean? = false,
    @SerializedName("fuel_price_lock")
    var fuelPriceLockInfo: FuelPriceLockResponse? = null,
    @SerializedName("fuel_price_lock_activation_time")
    var fuelPriceLockActivationTime: Long? = null,
    @SerializedName("fuel_price_lock_expiry")
    var fuelPriceLockExpiry: Long? = 0L,
    @SerializedName("fuel_price_lock_region")
    var fuelPriceLockRegion: Boolean? = null,
    @SerializedName("fuel_wallet_discount_data")
    var fuelWalletDiscountData: FuelWalletDiscount? = null,
    @SerializedName("offers")
    var offers: List<FuelOfferResponse> = emptyList(),
    @SerializedName("total_discount")
    var totalDiscount: String? = null,
    @SerializedName("user_price_lock_out_of_region")
    var userPriceLockOutOfRegion: Boolean? = null,
    @SerializedName("user_price_lock_out_of_store")
    var userPriceLockOutOfStore: Boolean? = null,
    @SerializedName("carwash")
    var carWash: CarWash? = null,
    @SerializedName("disclaimer_text")
    var disclaimerText: String? = null
) : ApiResult2() {

    data class CurrentOfferResponse(
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("label")
        var label: String? = null
    )

    // Pairs a grade string with its group id, which becomes 0 when group_id is missing.
    data class FuelGradeResponse(
        @SerializedName("grade")
        val grade: String? = null,
        @SerializedName("group_id")
        val groupId: Int = 0
    )

    // Keeps cpg, expiration and totalDiscount as the strings sent, leaving any parsing to callers.
    data class FuelOfferResponse(
        @SerializedName("name")
        var name:String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("cpg")
        var cpg: String? = null,
        @SerializedName("available")
        var available: Int = 0,
        @SerializedName("stackable")
        var stackable: Boolean = false,
        @SerializedName("expiration")
        var expiration: String? = null,
        @SerializedName("expires_soon")
        var expiresSoon: Boolean = false,
        @SerializedName("image")
        var image: String? = null,
        @SerializedName("total_discount")
        var totalDiscount: String? = null
    )

    // Uses val properties, so these wallet fields cannot be reassigned after parsing.
    data class FuelWalletDiscount(
        @SerializedName("deeplink")
        val deepLink: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("expiration")
        val expiration: String? = null,
        @SerializedName("action_message")
        val actionMessage: String? = null,
        @SerializedName("image")
        val image: String? = null
    )

    // The preferredWashPackage property reads the key prefered_wash_package, so the annotation
    // must match the server's spelling.
    data class CarWash(
        @SerializedName("display_banner")
        var displayBanner: String? = null,
        @SerializedName("prefered_wash_package")
        var preferredWashPackage: String? = null
    )
}
