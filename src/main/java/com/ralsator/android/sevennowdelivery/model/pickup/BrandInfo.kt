package com.ralsator.android.sevennowdelivery.model.pickup

import xf.c_2

/**
 * Both fields are non-null with no defaults, so each must be supplied.
 */
class BrandInfo(
    @c_2("logo")
    val logo: String,
    @c_2("title")
    val title: String
)
