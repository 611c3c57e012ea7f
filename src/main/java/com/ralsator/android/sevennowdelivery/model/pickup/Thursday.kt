package com.ralsator.android.sevennowdelivery.model.pickup

import xf.c_2

/**
 * Times are kept as plain strings, in the same shape as the other weekdays.
 */
class Thursday(
    @c_2("close")
    val close: String,
    @c_2("open")
    val open: String
)
