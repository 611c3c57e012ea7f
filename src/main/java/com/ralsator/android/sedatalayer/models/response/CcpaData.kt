/*
 * Gson-mapped toggle with an enabled flag, a link and an overlay id, all nullable.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class CcpaData(
    @SerializedName("enabled")
    var enabled: Boolean? = null,

    @SerializedName("link")
    var link: String? = null,

    @SerializedName("overlay_id")
    var overlayId: String? = null
)
