package com.ralsator.android.sevennowdelivery.model.pickup

import xf.c_2

/**
 * operating and warnings are typed Any, so readers must type-check before use.
 */
class Hours(
    @c_2("message")
    val message: String,
    @c_2("operating")
    val operating: Any,
    @c_2("warnings")
    val warnings: Any
)
