/*
 * Immutable store record in which category and id come from snake_case keys and the other
 * properties carry no name annotation; as a data class it compares by all fields.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

data class Store(
    val address: String? = null,
    val city: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val state: String? = null,
    val country: String? = null,
    @SerializedName("store_category")
    val storeCategory: String? = null,
    @SerializedName("store_id")
    val id: String? = null
)
