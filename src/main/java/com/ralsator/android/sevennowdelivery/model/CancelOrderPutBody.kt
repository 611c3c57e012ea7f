/*
 * Carries the fields of a cancel-order request body, all mutable and optional, for Gson
 * serialization.
 */
package com.ralsator.android.sevennowdelivery.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so an empty instance is valid and the hold-payment flag stays false
 * unless set; Gson writes the customer-self fields under their snake_case keys and the rest under
 * their property names.
 */
data class CancelOrderPutBody(
    var status: String? = null,
    var reason: String? = null,
    var cancelTriggeredBy: String? = null,
    @SerializedName("customer_self_cancel_type")
    var customerSelfCancelType: String? = null,
    @SerializedName("customer_self_order_cancel_eligibility_reason")
    var customerSelfOrderCancelEligibilityReason: String? = null,
    @SerializedName("customer_self_cancel_message")
    var customerSelfCancelMessage: String? = null,
    @SerializedName("customer_self_cancel_message_code")
    var customerSelfCancelMessageCode: String? = null,
    @SerializedName("customer_self_order_cancel_hold_payment")
    var customerSelfOrderCancelHoldPayment: Boolean = false,

    )
