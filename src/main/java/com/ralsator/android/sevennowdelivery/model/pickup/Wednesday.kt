package com.ralsator.android.sevennowdelivery.model.pickup

import xf.c_2

/**
 * Both times are required strings and are never converted to time values here.
 */
class Wednesday(
    @c_2("close")
    val close: String,
    @c_2("open")
    val open: String
)
