/*
 * Data class holding a stores list that is optional and null by default, mapped from the stores
 * key.
 */
package com.ralsator.android.sevennowdelivery.model.pickup

import com.google.gson.annotations.SerializedName

data class StoreDBModel(
    @SerializedName("stores")
    var stores: List<Store>? = null
)
