/*
 * Carries overlay settings read by Gson. A missing enabled or frequency key reaches callers as
 * null, not false or zero.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class PhoneVerificationOverlayRules(
    @SerializedName("enabled")
    var enabled: Boolean? = null,
    @SerializedName("frequency")
    var frequency: Int? = null,
    @SerializedName("overlay_id")
    var overlayId: String? = null
)
