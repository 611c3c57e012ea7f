/*
 * Wraps a nullable list of Store entries, and null is not the same as an empty list.
 */
package com.ralsator.android.sevennowdelivery.model.stores

data class AlcoholResponse(
    val stores: List<Store>?
)
