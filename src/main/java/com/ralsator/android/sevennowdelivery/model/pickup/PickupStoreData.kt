/*
 * Builds a BaseDBModel subclass from a PickupStoreResponse by copying its stores list reference.
 */
package com.ralsator.android.sevennowdelivery.model.pickup

import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.google.gson.annotations.SerializedName

data class PickupStoreData(
    @SerializedName("stores")
    var stores: List<Store>? = null
) : BaseDBModel() {
    companion object {
        /**
         * Returns null when the response is null; otherwise returns a new instance whose stores is
         * the response's own list, which may itself be null.
         */
        fun convert(response: PickupStoreResponse?) : PickupStoreData? {
            response ?: return null
            val data = PickupStoreData()

            data.stores = response.stores

            return data
        }
    }
}
