package com.ralsator.android.garretec.model

import xf.c_2

/**
 * Every field is nullable but has no default, so callers pass all three.
 */
class DefaultBraintreeMethod(
    @c_2("gateway") val gateway: String?,
    @c_2("payment_mode") val paymentMode: String?,
    @c_2("payment_method_id") val paymentMethodId: String?,
)
