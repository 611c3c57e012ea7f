/*
 * Keeps the alt_text, large_url and thumb_url strings, and any of them may be null.
 */
package com.ralsator.android.sevennowdelivery.model.stores

data class StorePhoto(
    val alt_text: String?,
    val large_url: String?,
    val thumb_url: String?
)
