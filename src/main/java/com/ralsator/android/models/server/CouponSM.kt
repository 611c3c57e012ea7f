/*
 * A coupon in a deal list that carries quantity flags and a percentage left, plus image, date and
 * legal fields like those of ClippableCouponSM; it joins DealItemsResponseSM through the DealItems
 * marker.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

class CouponSM : DealItemsResponseSM.DealItems {

    var title: String? = null

    @SerializedName("image_thumb")
    var imageThumb: String? = null

    @SerializedName("expiration_label")
    var expirationLabel: String? = null

    var starts: String? = null

    var expires: String? = null

    @SerializedName("image_large")
    var imageLarge: String? = null

    @SerializedName("is_limited_quantity")
    var isLimitedQuantity = false

    @SerializedName("quantity_is_low")
    var quantityIsLow = false

    @SerializedName("expires_soon")
    var expiresSoon = false

    var id: String? = null

    @SerializedName("legal_text")
    var legalText: String? = null

    var slugs: List<String>? = null

    var description: String? = null

    /**
     * Starts at 0, so a reply without percentage_left cannot be told apart from one that sends 0.
     */
    @SerializedName("percentage_left")
    var percentageLeft = 0

    var type: String? = null
}
