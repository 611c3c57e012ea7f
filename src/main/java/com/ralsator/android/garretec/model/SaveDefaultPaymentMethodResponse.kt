package com.ralsator.android.garretec.model

import xf.c_2

/**
 * Every field defaults to null, so callers must handle any of them being absent.
 */
class SaveDefaultPaymentMethodResponse(
    @c_2("customer_id") val customerId: String? = null,
    @c_2("gateway") val gateway: String? = null,
    @c_2("application") val appName: String? = null,
    @c_2("country") val country: String? = null,
    @c_2("payment_mode") val paymentMode: String? = null,
    @c_2("payment_method_id") val paymentMethodId: String? = null,
    @c_2("payment_customer_id") val paymentCustomerId: String? = null,
    @c_2("default_payment_method_details") val defaultPaymentMethodDetails: PaymentMethodDetails? = null
)
