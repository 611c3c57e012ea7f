/*
 * Holds a non-nullable entity reference: id, URL and MetaData.
 */
package com.ralsator.android.sevennowdelivery.model.storedata

data class Target(
    val entity: String,
    val id: String,
    val meta_data: MetaData,
    val url: String
)
