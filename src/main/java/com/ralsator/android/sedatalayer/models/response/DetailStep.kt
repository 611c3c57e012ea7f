/*
 * Gson model for one step: its text plus nullable completed and current flags, so a missing flag
 * stays null rather than reading as false.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class DetailStep(
    @SerializedName("completed") val completed: Boolean? = null,
    @SerializedName("current") val current: Boolean? = null,
    @SerializedName("text") val text: String? = null
)
