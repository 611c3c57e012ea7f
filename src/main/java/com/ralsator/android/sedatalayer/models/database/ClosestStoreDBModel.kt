/*
 * Holds one store's details in a form for database storage. The companion convert builds it from a
 * ClosestStore response by copying plain fields directly. Nested hours, fuel data, fuel pumps and
 * brand info are handed to each DB model's own convert, and whatever those return is stored.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.ClosestStore
import com.ralsator.android.sedatalayer.models.response.FuelPump

/**
 * Every property is nullable and defaults to null, so convert can create an empty instance and
 * fill it inside apply.
 */
data class ClosestStoreDBModel(
    var id: Int? = null,
    var name: String? = null,
    var openTime: String? = null,
    var phone: String? = null,
    var address: String? = null,
    var city: String? = null,
    var state: String? = null,
    var country: String? = null,
    var zip: String? = null,
    var lat: Float? = null,
    var lon: Float? = null,
    var distance: Double? = null,
    var distanceLabel: String? = null,
    var features: MutableList<String?>? = null,
    var msaId: String? = null,
    var hours: HoursDBModel? = null,
    var fuelData: FuelDataDBModel? = null,
    var fuelPumps: MutableList<FuelPumpDBModel>? = null,
    var fuelDataEnabled: Boolean? = null,
    var brandInfo: BrandInfoDBModel? = null,
    var tobaccoBan: Boolean? = null
) : BaseDBModel() {

    companion object {
        /**
         * Returns null when the response is null; otherwise returns a new instance, even if the
         * response's fields are themselves null.
         */
        fun convert(closestStore: ClosestStore?): ClosestStoreDBModel? {
            return closestStore?.let {
                ClosestStoreDBModel().apply {
                    id = closestStore.id
                    name = closestStore.name
                    openTime = closestStore.openTime
                    phone = closestStore.phone
                    address = closestStore.address
                    city = closestStore.city
                    state = closestStore.state
                    country = closestStore.country
                    zip = closestStore.zip
                    lat = closestStore.lat
                    lon = closestStore.lon
                    distance = closestStore.distance
                    distanceLabel = closestStore.distanceLabel
                    // The identity map still builds a new list, so later edits to this mutable
                    // list do not reach the response's collection.
                    features = closestStore.features?.map {
                        it
                    }?.toMutableList()
                    msaId = closestStore.msaId
                    // Nested converts may receive null here and return null, which leaves the
                    // matching field unset.
                    hours = HoursDBModel.convert(closestStore.hours)
                    fuelData = FuelDataDBModel.convert(closestStore.fuelData)
                    // Pumps that fail to convert are skipped
                    fuelPumps = closestStore.fuelPumps?.mapNotNull { pump: FuelPump? ->
                        FuelPumpDBModel.convert(pump)
                    }?.toMutableList()
                    brandInfo = BrandInfoDBModel.convert(closestStore.brandInfo)
                    tobaccoBan = closestStore.tobaccoBan
                }
            }
        }
    }
}
