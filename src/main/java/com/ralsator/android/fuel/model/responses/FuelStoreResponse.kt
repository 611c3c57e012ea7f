/*
 * Gathers one fuel store from a JSON reply: address and coordinates, contact, favorite flag,
 * pumps, vaults, preset values, pricing data and an offer breakdown, with nested objects parsed
 * into the sibling response classes.
 */
package com.ralsator.android.fuel.model.responses

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class FuelStoreResponse : ApiResult2() {
    @SerializedName("state")
    var state: String? = null
    @SerializedName("country")
    var country: String? = null
    @SerializedName("fuel_brand")
    var fuelBrand: Int? = null
    @SerializedName("phone")
    var phone: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("is_favorite")
    var isFavorite: Boolean? = null
    /**
     * Both the list and its entries are nullable, so a JSON null inside the array arrives as a
     * null element; the other lists here follow the same rule.
     */
    @SerializedName("fuel_vaults")
    var fuelVaults: MutableList<FuelVaultResponse?>? = null
    @SerializedName("city")
    var city: String? = null
    @SerializedName("lon")
    var lon: Double? = null
    @SerializedName("address")
    var address: String? = null
    @SerializedName("lat")
    var lat: Double? = null
    @SerializedName("zip")
    var zip: String? = null
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("fuel_pumps")
    var fuelPumps: MutableList<FuelPumpResponse?>? = null
    @SerializedName("disclaimer_text")
    var disclaimerText: String? = null
    @SerializedName("fuel_data")
    var fuelData: FuelDataResponse? = null
    @SerializedName("pre_set_values")
    var preSetValues: MutableList<PreSetValueResponse?>? = null
    @SerializedName("fuel_offer_break_down")
    var fuelOfferBreakDown: MutableList<FuelOfferBreakDownResponse?>? = null
}
