/*
 * Data class wrapping the Gson-mapped stores list; unlike StoreDBModel, the list is non-null and
 * has no default.
 */
package com.ralsator.android.sevennowdelivery.model.pickup

import com.google.gson.annotations.SerializedName

data class PickupStoreDBModel(
    @SerializedName("stores")
    var stores: List<Store>
)
