/*
 * Describes one vault record from JSON, with a name, description and channel.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

/**
 * Balance, available, locked and cpg are Int, expires is a Long, and the created and updated times
 * stay strings.
 */
class FuelVaults(
    @SerializedName("cpg")
    var cpg: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("balance")
    var balance: Int? = null,

    @SerializedName("available")
    var available: Int? = null,

    @SerializedName("channel")
    var channel: String? = null,

    @SerializedName("locked")
    var locked: Int? = null,

    @SerializedName("expires")
    var expires: Long? = null,

    @SerializedName("created_at")
    var createdAt: String? = null,

    @SerializedName("updated_at")
    var updatedAt: String? = null
)
