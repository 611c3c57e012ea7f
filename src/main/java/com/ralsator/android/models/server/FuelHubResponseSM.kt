/*
 * Describes the JSON body of a fuel hub response as Gson reads it: visit and discount summary,
 * current offer, offer list, fuel grade groups, price-lock status and wallet discount data. The
 * nested classes give the shapes of those objects and list elements. Because the class extends
 * ApiError, one parsed object holds these fields together with whatever ApiError declares.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

import core.data.remote.api.model.base.ApiError

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves it null.
 * Properties without SerializedName, such as offers, are matched by their own names.
 */
data class FuelHubResponseSM(
    @SerializedName("last_visit")
    var lastVisit: String? = null,

    @SerializedName("fuel_preset_used")
    var fuelPresetUsed: Boolean? = null,

    @SerializedName("total_discount")
    var totalDiscount: String? = null,

    @SerializedName("current_offer")
    var currentOffer: CurrentOfferResponseSM? = null,

    var offers: MutableList<FuelOfferResponseSM>? = null,

    @SerializedName("fuel_grades_group_ids")
    val fuelGrades: List<FuelGradeResponseSM>? = null,

    @SerializedName("fuel_price_lock_expiry")
    val fuelPriceLockExpiry: Int? = null,

    @SerializedName("fuel_price_lock_region")
    val fuelPriceLockRegion: Boolean? = null,

    @SerializedName("user_price_lock_out_of_region")
    val fuelPriceLockOutOfRegion: Boolean? = null,

    @SerializedName("fuel_price_lock")
    val fuelPriceLockInfo: FuelPriceLockResponseSM? = null,

    @SerializedName("fuel_wallet_discount_data")
    val fuelWalletDiscountData: FuelWalletDiscountSM? = null
) : ApiError() {

    data class CurrentOfferResponseSM(
        var name: String?,
        var label: String?
    )

    /**
     * Each element pairs a grade with its group. A missing group_id leaves groupId at 0.
     */
    data class FuelGradeResponseSM(
        @SerializedName("grade")
        val grade: String?,

        @SerializedName("group_id")
        val groupId: Int = 0
    )

    /**
     * Unannotated properties are read from keys with the same names. A missing available or
     * expires_soon leaves 0 or false.
     */
    data class FuelOfferResponseSM(
        var name: String?,
        var title: String?,
        var description: String?,
        var cpg: String?,
        var available: Int = 0,
        var stackable: Boolean = false,
        var expiration: String?,

        @SerializedName("expires_soon")
        var expiresSoon: Boolean = false,

        var image: String?,

        @SerializedName("total_discount")
        var totalDiscount: String?
    )

    data class FuelWalletDiscountSM(
        @SerializedName("deeplink")
        val deepLink: String?,

        @SerializedName("title")
        val title: String?,

        @SerializedName("description")
        val description: String?,

        @SerializedName("expiration")
        val expiration: String?,

        @SerializedName("action_message")
        val actionMessage: String?,

        @SerializedName("image")
        val image: String?
    )
}
