/*
 * Holds a store photo's alt text plus its large and thumbnail URLs.
 */
package com.ralsator.android.sevennowdelivery.model.profile

data class StorePhoto(
    val alt_text: String,
    val large_url: String,
    val thumb_url: String,
)
