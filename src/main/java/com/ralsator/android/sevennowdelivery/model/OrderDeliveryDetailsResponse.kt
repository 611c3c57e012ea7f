package com.ralsator.android.sevennowdelivery.model

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

/**
 * history and location carry no SerializedName key, unlike the other fields; every field defaults to null.
 */
data class OrderDeliveryDetailsResponse (
    @SerializedName("_id") var _id: String? = null,
    @SerializedName("delivery_id") var deliveryId: String? = null,
    @SerializedName("__v") var __v: Int? = null,
    @SerializedName("account_id") var accountId: String? = null,
    @SerializedName("courier_info") var courierInfo: CourierInfo? = null,
    var history: List<DriverHistory>? = null,
    var location: DriverLocation? = null

): ApiResult2()
