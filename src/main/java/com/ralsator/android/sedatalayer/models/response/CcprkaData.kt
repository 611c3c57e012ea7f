/*
 * Holds the same enabled, link and overlay_id keys as CcpaData, each nullable with null default.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class CcprkaData(
    @SerializedName("enabled")
    var enabled: Boolean? = null,

    @SerializedName("link")
    var link: String? = null,

    @SerializedName("overlay_id")
    var overlayId: String? = null
)
