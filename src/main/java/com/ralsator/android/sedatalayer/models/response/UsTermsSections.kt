package com.ralsator.android.sedatalayer.models.response

import xf.c_2

/**
 * wallet defaults to null when no value is set.
 */
class UsTermsSections(
    @c_2("wallet")
    var wallet: String? = null
)
