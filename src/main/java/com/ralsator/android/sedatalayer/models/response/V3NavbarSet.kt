/*
 * Gson model for the minimum Android and iOS versions, each kept as a nullable string.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

/**
 * Both versions are kept as raw strings, and this class does not parse or compare them.
 */
class V3NavbarSet(

    @SerializedName("min_android_version")
    var minAndroidVersion: String? = null,

    @SerializedName("min_ios_version")
    var minIosVersion: String? = null
)
