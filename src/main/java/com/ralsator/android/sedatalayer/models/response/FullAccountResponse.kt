package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

/**
 * Model for a fully featured Account fetched from the API
 */
class FullAccountResponse : AccountResponse() {
    /**
     * These fields add to what AccountResponse maps, and both stay null if the API omits them.
     */
    @SerializedName("last_name")
    var lastName: String? = null

    @SerializedName("postal_code")
    var postalCode: String? = null
}
