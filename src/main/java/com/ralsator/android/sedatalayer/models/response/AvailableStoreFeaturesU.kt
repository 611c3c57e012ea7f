/*
 * Gson-mapped store feature holding description, id, title and url strings; any field missing from
 * JSON stays null.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class AvailableStoreFeaturesU(
    @SerializedName("description")
    var description: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("url")
    var url: String? = null
)
