/*
 * Groups ContentXXXX entries with a page type; display_name is Any, so readers must cast it.
 */
package com.ralsator.android.sevennowdelivery.model.storedata

data class Banners(
    val content: List<ContentXXXX>,
    val display_name: Any,
    val page_type: String
)
