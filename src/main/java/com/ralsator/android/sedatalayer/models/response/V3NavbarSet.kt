package com.ralsator.android.sedatalayer.models.response

import xf.c_2

/**
 * Both versions are kept as raw strings; nothing here compares them.
 */
class V3NavbarSet(

    @c_2("min_android_version")
    var minAndroidVersion: String? = null,

    @c_2("min_ios_version")
    var minIosVersion: String? = null
)
