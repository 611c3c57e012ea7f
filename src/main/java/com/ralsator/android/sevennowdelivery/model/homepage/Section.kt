/*
 * Homepage section that pairs display metadata and links with a list of product details.
 */
package com.ralsator.android.sevennowdelivery.model.homepage

import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails

/**
 * Only content and content_fetch_status are var, so they can be reassigned after construction,
 * which also changes this data class's equals and hashCode results.
 */
data class Section(
    val category_details: CategoryDetails?,
    var content: List<SENProductDetails>?,
    var content_fetch_status: Boolean?,
    val display_name: String?,
    val links: List<Link?>?,
    val section_name: String?,
    val type: String?
)
