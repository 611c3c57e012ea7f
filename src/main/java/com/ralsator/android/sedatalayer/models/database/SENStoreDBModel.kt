/*
 * Holds a single store as a Parcelable database model. The companion convert copies it from a
 * response Store. Gson's SerializedName maps the JSON keys store_category and store_id to
 * storeCategory and id.
 */
package com.ralsator.android.sedatalayer.models.database

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.ralsator.android.sedatalayer.models.response.Store
import kotlinx.parcelize.Parcelize

@Parcelize
data class SENStoreDBModel(
    var address: String? = null,
    var city: String? = null,
    var lat: Double? = null,
    var lon: Double? = null,
    var state: String? = null,
    @SerializedName("store_category")
    var storeCategory: String? = null,
    @SerializedName("store_id")
    var id: String? = null
) : BaseDBModel(), Parcelable {

    companion object {
        /**
         * A null store returns null. The model created above is then discarded. A non-null store
         * always yields a model with all seven fields copied unchanged.
         */
        fun convert(store: Store?): SENStoreDBModel? {
            val dbModel = SENStoreDBModel()
            store?.let {
                dbModel.apply {
                    address = it.address
                    city = it.city
                    lat = it.lat
                    lon = it.lon
                    state = it.state
                    storeCategory = it.storeCategory
                    id = it.id
                }
                // This return sits inside let, so it leaves convert itself.
                return dbModel
            } ?: return null
        }
    }
}
