/*
 * Gson-parsed list of steps and a tracker flag; keys absent from the JSON keep the empty list and
 * false.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class RequiredDataResponse {
    @SerializedName("steps")
    var steps: List<StepResponse> = emptyList()

    @SerializedName("tracker")
    var tracker: Boolean? = false
}
