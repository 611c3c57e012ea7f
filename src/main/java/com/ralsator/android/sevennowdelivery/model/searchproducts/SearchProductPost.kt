/*
 * Request body for a search query, where suggest is true unless given.
 */
package com.ralsator.android.sevennowdelivery.model.searchproducts

data class SearchProductPost(
    val query: String?,
    val suggest: Boolean? = true,
)
