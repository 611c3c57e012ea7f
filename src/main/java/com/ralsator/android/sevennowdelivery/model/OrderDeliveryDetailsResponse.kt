package com.ralsator.android.sevennowdelivery.model

import api.model.ApiResult2
import xf.c_2

/**
 * history and location carry no c_2 key, unlike the other fields; every field defaults to null.
 */
data class OrderDeliveryDetailsResponse (
    @c_2("_id") var _id: String? = null,
    @c_2("delivery_id") var deliveryId: String? = null,
    @c_2("__v") var __v: Int? = null,
    @c_2("account_id") var accountId: String? = null,
    @c_2("courier_info") var courierInfo: CourierInfo? = null,
    var history: List<DriverHistory>? = null,
    var location: DriverLocation? = null

): ApiResult2()
