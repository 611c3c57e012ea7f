/*
 * Gson fills the nullable id, type and url from the same-named JSON keys; absent keys stay null.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class RequiredTermResponse(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("url")
    var url: String? = null
)
