/*
 * Describes one store image: alt text plus large and thumbnail URL strings.
 */
package com.ralsator.android.sevennowdelivery.model.profiles

data class StorePhoto(
    val alt_text: String,
    val large_url: String,
    val thumb_url: String
)
