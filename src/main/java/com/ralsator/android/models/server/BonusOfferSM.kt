/*
 * Gson model of a bonus offer, which is one kind of DealItemsResponseSM.DealItems; properties
 * without SerializedName map to JSON keys of the same name.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

class BonusOfferSM : DealItemsResponseSM.DealItems {

    var title: String? = null

    var id: String? = null

    var points: Float? = null

    var description: String? = null

    /**
     * starts and expires stay raw strings, and this class never parses them into dates.
     */
    var starts: String? = null

    @SerializedName("image_thumb")
    var imageThumb: String? = null

    @SerializedName("image_large")
    var imageLarge: String? = null

    var type: String? = null

    var expires: String? = null

    @SerializedName("expiration_label")
    var expirationLabel: String? = null

    /**
     * Gson uses the no-arg constructor, so this stays false when expires_soon is absent.
     */
    @SerializedName("expires_soon")
    var expiresSoon: Boolean = false

    @SerializedName("legal_text")
    var legalText: String? = null

    var slugs: List<String>? = null
}
