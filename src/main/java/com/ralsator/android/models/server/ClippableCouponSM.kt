/*
 * One coupon in a deal list that the user can clip, with fields mapped from JSON by their
 * serialized names; it can sit in a DealItemsResponseSM list because it implements the DealItems
 * marker.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

class ClippableCouponSM : DealItemsResponseSM.DealItems {

    var description: String? = null

    @SerializedName("image_thumb")
    var imageThumb: String? = null

    @SerializedName("expiration_label")
    var expirationLabel: String? = null

    @SerializedName("expires_soon")
    var expiresSoon = false

    var title: String? = null

    var id: String? = null

    var starts: String? = null

    var expires: String? = null

    @SerializedName("image_large")
    var imageLarge: String? = null

    @SerializedName("legal_text")
    var legalText: String? = null

    var slugs: List<String>? = null

    /**
     * Starts false, so a reply that leaves out is_clipped reads as not clipped.
     */
    @SerializedName("is_clipped")
    var isClipped = false

    var type: String? = null

    @SerializedName("segment_id")
    var segmentID: String? = null

    @SerializedName("clippable_state")
    var clippableState = false

}
