/*
 * Wraps a list of pickup entries as one store collection.
 */
package com.ralsator.android.sevennowdelivery.model

data class StoreData(val stores: List<PickupData>)
