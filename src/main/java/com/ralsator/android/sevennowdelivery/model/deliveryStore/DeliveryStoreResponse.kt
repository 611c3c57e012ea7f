/*
 * Wraps a nullable list of Store values, so callers must handle both null and empty.
 */
package com.ralsator.android.sevennowdelivery.model.deliveryStore

data class DeliveryStoreResponse(
    val stores: List<Store>?
)
