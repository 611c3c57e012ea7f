package com.ralsator.android.sevennowdelivery.model.pickup

import com.ralsator.android.garretec.utils.ApiResult
import com.google.gson.annotations.SerializedName

class PickupStoreResponse : ApiResult() {
    /**
     * Stays null when never set; there is no empty-list default.
     */
    @SerializedName("stores")
    var stores: List<Store>? = null
}
