/*
 * Holds one store's car wash reply in the shape Gson reads it: the outer class carries the store,
 * its list of devices, its wash packages and the rule strings. Each nested class takes one JSON
 * object of those fields. It extends ApiResult2, so it can be passed wherever that base result
 * type is expected. The types only hold data; nothing here checks, converts or orders the values.
 */
package com.ralsator.android.fuel.model.responses

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

/**
 * The car wash of one store: its bays (devices), the wash packages on sale and the rules shown
 * before buying. Every field defaults to null, so a key missing from the JSON stays null.
 */
data class CarWashResponse(
    @SerializedName("store")
    var store: StoreResponse? = null,
    @SerializedName("devices")
    var devices: List<DeviceResponse>? = null,
    @SerializedName("wash_packages")
    var washPackages: List<WashPackageResponse>? = null,
    @SerializedName("rules")
    var rules: List<String>? = null
) : ApiResult2() {

    /**
     * One store's id, name and postal address. The id is the only numeric field; every other part
     * of the address is kept as text exactly as it arrives.
     */
    data class StoreResponse(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("address")
        var address: String? = null,
        @SerializedName("city")
        var city: String? = null,
        @SerializedName("state")
        var state: String? = null,
        @SerializedName("country")
        var country: String? = null,
        @SerializedName("zip")
        var zip: String? = null
    )

    /**
     * activationFallbackEnabled is declared as a String rather than a Boolean, so its JSON value
     * arrives as text and is not read as a flag here.
     */
    data class DeviceResponse(
        @SerializedName("bay")
        var bay: String? = null,
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("activation_method")
        var activationMethod: String? = null,
        @SerializedName("activation_fallback_enabled")
        var activationFallbackEnabled: String? = null,
        @SerializedName("activation_fallback_method")
        var activationFallbackMethod: String? = null
    )

    /**
     * price is a bare Int with no unit stated here, while priceLabel and originalPriceLabel are
     * display text. Nothing in this class ties the number to the labels. description,
     * additionalDescription and extras are lists of lines.
     */
    data class WashPackageResponse(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("description")
        var description: List<String>? = null,
        @SerializedName("additional_description")
        var additionalDescription: List<String>? = null,
        @SerializedName("price")
        var price: Int? = null,
        @SerializedName("price_label")
        var priceLabel: String? = null,
        @SerializedName("original_price_label")
        var originalPriceLabel: String? = null,
        @SerializedName("extras")
        var extras: List<String>? = null
    )
}
