package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import xf.c_2

/**
 * inStore defaults to false rather than null, unlike the other fields, but it still accepts null.
 */
class UserServicesResponse(
    @c_2("payment_configuration")
    var paymentVersionConfig: PaymentConfig? = null,
    @c_2("services")
    var services: Services? = null,
    @c_2("messages")
    var messages: List<MessageResponse>? = null,
    @c_2("closest_store")
    var closestStore: ClosestStore? = null,
    @c_2("in_store")
    var inStore: Boolean? = false
) :
    ApiResult2()
