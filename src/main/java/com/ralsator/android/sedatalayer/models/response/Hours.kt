/*
 * Combines a message, a list of Hour entries and warning strings, each left null when its key is
 * absent.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class Hours(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("operating")
    var operating: List<Hour>? = null,
    @SerializedName("warnings")
    var warnings: List<String>? = null
)
