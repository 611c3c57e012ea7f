package com.ralsator.android.sevennowdelivery.model.pickup

import xf.c_2

/**
 * Same close/open string pair as the other weekday classes.
 */
class Monday(
    @c_2("close")
    val close: String,
    @c_2("open")
    val open: String
)
