package com.ralsator.android.sevennowdelivery.model.pickup

import xf.c_2

/**
 * Unlike StoreDBModel and PickupStoreData, stores here is non-null with no default.
 */
data class PickupStoreDBModel(
    @c_2("stores")
    var stores: List<Store>
)
