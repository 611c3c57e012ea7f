/*
 * Sets CartScreen's location-accuracy flag when a collected store list has more than one entry.
 */
package com.ralsator.android.mco.view.screen

import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import kotlinx.coroutines.flow.FlowCollector

class StoreSizeCollector(private val screen: CartScreen) : FlowCollector<List<StoreDBModel>> {
    override suspend fun emit(value: List<StoreDBModel>) {
        // The flag is never reset here, so one-store lists leave it unchanged.
        if (value.size > 1) {
            screen.storeSizeForLocationAccuracy = true
        }
    }

}
