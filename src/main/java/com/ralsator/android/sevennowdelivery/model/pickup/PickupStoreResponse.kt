package com.ralsator.android.sevennowdelivery.model.pickup

import api.model.ApiResult
import xf.c_2

class PickupStoreResponse : ApiResult() {
    /**
     * Stays null when never set; there is no empty-list default.
     */
    @c_2("stores")
    var stores: List<Store>? = null
}
