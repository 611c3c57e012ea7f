/*
 * Maps fuel region, store, store id, discount, points and a vaults list from JSON into nullable
 * properties.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

/**
 * vaults allows null elements as well as a null list, so each entry needs its own null check.
 */
class MobileFuelPay(

	@field:SerializedName("in_mobile_fuel_region")
	var inMobileFuelRegion: Boolean? = null,

	@field:SerializedName("in_mobile_fuel_store")
	var inMobileFuelStore: Boolean? = null,

	@field:SerializedName("current_store_id")
	var currentStoreId: Int? = null,

	@field:SerializedName("discount_amount")
	var discountAmount: Int? = null,

	@field:SerializedName("vaults")
	var vaults: List<FuelVaults?>? = null,

	@field:SerializedName("points")
	var points: Int? = null
)
