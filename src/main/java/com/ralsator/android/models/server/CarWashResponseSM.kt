/*
 * Models a car-wash reply that Gson builds from JSON, made up of a store, its devices, its wash
 * packages and its rule strings. The device and package types are nested here so the request model
 * can reuse them. Every property is a nullable var defaulting to null, so callers must null-check
 * each one.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName
import core.data.remote.api.model.base.ApiError

/**
 * Subclasses ApiError, so this reply can be passed wherever an ApiError is expected.
 */
data class CarWashResponseSM (
    @SerializedName("store")
    var store: StoreResponseSM ?= null,
    @SerializedName("devices")
    var devices: List<DeviceResponseSM> ?= null,
    @SerializedName("wash_packages")
    var washPackages: List<WashPackageResponseSM> ?= null,
    @SerializedName("rules")
    var rules: List<String> ?= null
) : ApiError() {
    /**
     * With no annotations, JSON keys must match property names exactly; the id here is an Int.
     */
    data class StoreResponseSM(
        var id : Int ?= null,
        var name : String ?= null,
        var address : String ?= null,
        var city : String ?= null,
        var state : String ?= null,
        var country : String ?= null,
        var zip : String ?= null
    )

    data class DeviceResponseSM(
        var bay : String ?= null,
        var id : String ?= null,
        var name : String ?= null,
        @SerializedName("activation_method")
        var activationMethod : String ?= null,
        @SerializedName("activation_fallback_enabled")
        var activationFallbackEnabled : String ?= null,
        @SerializedName("activation_fallback_method")
        var activationFallbackMethod : String ?= null
    )

    data class WashPackageResponseSM(
        var id : String ?= null,
        var name : String ?= null,
        var description : List<String> ?= null,
        @SerializedName("additional_description")
        var additionalDescription : List<String> ?= null,
        var price : Int ?= null,
        @SerializedName("price_label")
        var priceLabel : String ?= null,
        var extras : List<String> ?= null
    )
}
