/*
 * Holds a promo banner: its content entries, display name and page type.
 */
package com.ralsator.android.sevennowdelivery.model.storedata

data class PromoBanner(
    val content: List<ContentXXXXXXX>,
    val display_name: Any?,
    val page_type: String?
)
