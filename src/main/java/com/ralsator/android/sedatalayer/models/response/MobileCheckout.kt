/*
 * Maps eight JSON keys for the msp region, store and totem features into nullable properties, so a
 * missing key leaves null rather than false or zero.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

/**
 * currentStoreId is Int? while the other seven fields are Boolean?, so a check such as
 * mspTotemScanEnabled == true treats null as off.
 */
class MobileCheckout(

	@field:SerializedName("in_msp_region")
	var inMspRegion: Boolean? = null,

	@field:SerializedName("in_msp_store")
	var inMspStore: Boolean? = null,

	@field:SerializedName("current_store_id")
	var currentStoreId: Int? = null,

	@field:SerializedName("msp_totem_validation_response_enabled")
	var mspTotemValidationResponseEnabled: Boolean? = null,

	@field:SerializedName("msp_totem_scan_enabled")
	var mspTotemScanEnabled: Boolean? = null,

	@field:SerializedName("msp_totem_camera_enabled")
	var mspTotemCameraEnabled: Boolean? = null,

	@field:SerializedName("msp_bag_payment_required")
	var mspBagPaymentRequired: Boolean? = null,

	@field:SerializedName("msp_transactions_placed")
	var mspTransactionsPlaced: Boolean? = null
)
