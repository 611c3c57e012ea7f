package com.ralsator.android.sevennowdelivery.model.pickup

import xf.c_2

/**
 * Open and close times stay raw strings; nothing here parses or validates them.
 */
class Friday(
    @c_2("close")
    val close: String,
    @c_2("open")
    val open: String
)
