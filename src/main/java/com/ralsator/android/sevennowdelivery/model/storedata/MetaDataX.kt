/*
 * Holds a filter and a list of sort keys as plain data.
 */
package com.ralsator.android.sevennowdelivery.model.storedata

data class MetaDataX(
    val filter: FilterX,
    val sort: List<String>
)
