package com.ralsator.android.sevennowdelivery.model.pickup

import xf.c_2

/**
 * Alt text and both image URLs are required non-null strings.
 */
class StorePhoto(
    @c_2("alt_text")
    val alt_text: String,
    @c_2("large_url")
    val large_url: String,
    @c_2("thumb_url")
    val thumb_url: String
)
