/*
 * Gson response that gathers the user's services, payment configuration, messages, the closest
 * store and an in-store flag.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must check each one. inStore starts as false rather than
 * null, so a missing "in_store" key reads as false.
 */
class UserServicesResponse(
    @SerializedName("payment_configuration")
    var paymentVersionConfig: PaymentConfig? = null,
    @SerializedName("services")
    var services: Services? = null,
    @SerializedName("messages")
    var messages: List<MessageResponse>? = null,
    @SerializedName("closest_store")
    var closestStore: ClosestStore? = null,
    @SerializedName("in_store")
    var inStore: Boolean? = false
) :
    ApiResult2()
