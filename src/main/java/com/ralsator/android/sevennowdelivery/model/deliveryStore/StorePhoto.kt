/*
 * Holds a photo's alt text plus large and thumbnail URLs, all nullable.
 */
package com.ralsator.android.sevennowdelivery.model.deliveryStore

data class StorePhoto(
   val alt_text: String?,
   val large_url: String?,
   val thumb_url: String?
)
