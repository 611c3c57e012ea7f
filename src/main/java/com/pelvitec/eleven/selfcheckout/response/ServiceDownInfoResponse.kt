/*
 * Gson model telling whether a named feature is flagged, with the flag false unless it is set.
 */
package com.pelvitec.eleven.selfcheckout.response

import com.google.gson.annotations.SerializedName

class ServiceDownInfoResponse {
    @SerializedName("feature_name")
    var featureName: String? = null
    @SerializedName("flag")
    var flag = false
}
