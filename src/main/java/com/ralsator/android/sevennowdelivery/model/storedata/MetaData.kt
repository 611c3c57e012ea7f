/*
 * Pairs a Filter with a list of sort strings as one immutable value.
 */
package com.ralsator.android.sevennowdelivery.model.storedata

data class MetaData(
    val filter: Filter,
    val sort: List<String>
)
