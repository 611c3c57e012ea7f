/*
 * Plain model with four nullable properties and no @SerializedName annotations.
 */
package com.ralsator.android.sedatalayer.models.response

/**
 * Gson matches the property names directly, so the keys must be id, color, label and points.
 */
class TierResponse {
    var id: String? = null

    var color: String? = null

    var label: String? = null

    var points: Int? = null
}
