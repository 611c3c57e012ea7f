/*
 * One entry with the JSON field "key" read into day, plus detail.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class Hour(
    @SerializedName("key")
    var day: String? = null,
    var detail: String? = null
)
