package com.ralsator.android.sevennowdelivery.model.pickup

import xf.c_2

/**
 * The open and close values are unparsed strings, matching the other day classes.
 */
class Tuesday(
    @c_2("close")
    val close: String,
    @c_2("open")
    val open: String
)
