/*
 * Pairs a display name and page type with a list of SENProductDetails; every field may be null.
 */
package com.ralsator.android.sevennowdelivery.model.storedata

import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails

data class Categories(
    val content: List<SENProductDetails>?,
    val display_name: String?,
    val page_type: String?
)
