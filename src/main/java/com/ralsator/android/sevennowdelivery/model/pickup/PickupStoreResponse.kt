/*
 * ApiResult2 subclass whose stores list Gson fills from the stores key; PickupStoreData.convert
 * reads this list.
 */
package com.ralsator.android.sevennowdelivery.model.pickup

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class PickupStoreResponse : ApiResult2() {
    @SerializedName("stores")
    var stores: List<Store>? = null
}
