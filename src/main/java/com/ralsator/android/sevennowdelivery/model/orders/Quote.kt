/*
 * Holds one delivery quote's provider, times, distance, availability and metadata; every field is
 * nullable, so any absent value stays null.
 */
package com.ralsator.android.sevennowdelivery.model.orders

import com.ralsator.android.sevennowdelivery.model.orders.MetaData

data class Quote(
val _id: String?,
val currency: String?,
val dma: String?,
val duration: Int?,
val estimatedDropoffTime: String?,
val estimatedPickupTime: String?,
val expires: String?,
val haversine_distance: Double?,
val isAvailable: Boolean?,
val meta_data: MetaData?,
val priority: Int?,
val provider: String?,
val quoteCreationTime: String?,
val quoteId: String?,
val reason: String?,
val store_time_zone: String?
)
