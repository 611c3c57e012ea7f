package com.ralsator.android.sedatalayer.models.response

import xf.c_2

/**
 * Each flag is a nullable Boolean, so callers must handle null separately from false.
 * currentStoreId is also null when it is absent.
 */
class MobileCheckout(

	@field:c_2("in_msp_region")
	var inMspRegion: Boolean? = null,

	@field:c_2("in_msp_store")
	var inMspStore: Boolean? = null,

	@field:c_2("current_store_id")
	var currentStoreId: Int? = null,

	@field:c_2("msp_totem_validation_response_enabled")
	var mspTotemValidationResponseEnabled: Boolean? = null,

	@field:c_2("msp_totem_scan_enabled")
	var mspTotemScanEnabled: Boolean? = null,

	@field:c_2("msp_totem_camera_enabled")
	var mspTotemCameraEnabled: Boolean? = null,

	@field:c_2("msp_bag_payment_required")
	var mspBagPaymentRequired: Boolean? = null,

	@field:c_2("msp_transactions_placed")
	var mspTransactionsPlaced: Boolean? = null
)
