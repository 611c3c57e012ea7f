package com.ralsator.android.sevennowdelivery.model.pickup

import xf.c_2

/**
 * The no-argument form leaves stores null, so callers must null-check it.
 */
data class StoreDBModel(
    @c_2("stores")
    var stores: List<Store>? = null
)
