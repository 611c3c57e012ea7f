/*
 * Saves the chosen store as a SelectedStore under the "PICKUP_STORE" key of SecureObjectCache,
 * stored as its toString text. Loading reads that string back and parses it with
 * SelectedStore.fromString, so both sides must keep the same text form.
 */
package app.basket

import cache2.SecureObjectCache
import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import com.ralsator.android.sevennowdelivery.model.SelectedStore
import com.google.gson.reflect.TypeToken

/**
 * Keeps the store the basket is set up for, so the app can restore it on the next start.
 */
object SelectedStoreStorage {
    fun saveSelectedStore(it: StoreDBModel, deliveryMode: String, apt: String, county: String, seDataCache: SecureObjectCache) {

        // A store without an address is not saved, and any earlier entry under the key stays in
        // place. Other missing text fields become empty strings, and lat and lon are stored as
        // their toString text.
        it.address?.let { address ->
            val selectedStore = SelectedStore(
                address = address,
                latitude = it.lat.toString(),
                longitude = it.lon.toString(),
                storeId = it.id ?: "",
                country = it.country ?: "",
                state = it.state ?: "",
                city = it.city ?: "",
                county = county,
                zip = it.postalCode ?: "",
                apt = apt,
                deliveryMode = deliveryMode
            )

            seDataCache.saveObjectToCache(
                key = "PICKUP_STORE",
                value = selectedStore.toString()
            )
        }
    }

    fun loadSelectedStore(seDataCache: SecureObjectCache): SelectedStore? {
        // Returns null when nothing is cached under the key. Otherwise it returns the result of
        // fromString as is.
        seDataCache.getObjectFromCache<String?>(
            key = "PICKUP_STORE",
            type = object : TypeToken<String?>() {}
        )?.run {
            return SelectedStore.fromString(this)
        }
        return null
    }
}
