/*
 * Reports an availability flag, a device list and a store id.
 */
package com.ralsator.android.mco.response

import api.model.ApiResult2

/**
 * Defaults to unavailable with null devices and store; extends ApiResult2.
 */
data class ConfirmationStationResponse(
    val available: Boolean = false,
    val device: List<Device>? = null,
    val storeId: String? = null,
) : ApiResult2()
