/*
 * Gson reads disclaimer strings into this: a default one plus two stored under numeric JSON keys.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class FuelFeedExtraData {
    @SerializedName("default_disclaimer")
    var defaultDisclaimer: String? = null

    @SerializedName("3")
    var disclaimerDiscount3: String? = null

    @SerializedName("11")
    var disclaimerDiscount11: String? = null
}
