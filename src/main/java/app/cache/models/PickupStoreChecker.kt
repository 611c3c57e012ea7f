/*
 * Declares one call that takes a PickupStoreData and returns a Boolean.
 */
package app.cache.models

import com.ralsator.android.sevennowdelivery.model.pickup.PickupStoreData

interface PickupStoreChecker {
    fun containsPickupStore(data: PickupStoreData): Boolean
}
