/*
 * Gson-mapped rebate entry that can sit in a deal items list as a DealItems; snake_case JSON keys
 * are bound through SerializedName, and fields missing from the JSON stay null.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

class RebateSM : DealItemsResponseSM.DealItems {
    var id: String? = null
    var type: String? = null
    var title: String? = null
    var description: String? = null
    @SerializedName("legal_text")
    var legalText: String? = null
    var expires: String? = null
    var starts: String? = null
    var slugs: List<String>? = null
    @SerializedName("image_thumb")
    var imageThumb: String? = null
    @SerializedName("image_large")
    var imageLarge: String? = null
    @SerializedName("rebate_provider")
    var rebateProvider: String? = null
    @SerializedName("expiration_label")
    var expirationLabel: String? = null
    /**
     * Stays false when the JSON has no expires_soon key.
     */
    @SerializedName("expires_soon")
    var expiresSoon: Boolean = false
}
