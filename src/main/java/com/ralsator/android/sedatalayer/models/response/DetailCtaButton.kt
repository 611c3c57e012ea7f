package com.ralsator.android.sedatalayer.models.response

import xf.c_2

/**
 * Both fields are read-only after construction, and either may be null.
 */
class DetailCtaButton(
    @c_2("deeplink") val deeplink: String? = null,
    @c_2("text") val text: String? = null)
