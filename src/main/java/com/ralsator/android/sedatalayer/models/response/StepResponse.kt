/*
 * Carries one step value from the JSON key step, null if absent.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class StepResponse {
    @SerializedName("step")
    var step: String? = null
}
