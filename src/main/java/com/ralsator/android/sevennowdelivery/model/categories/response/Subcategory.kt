/*
 * One named subcategory and its products; equal entries collapse when kept in a Set.
 */
package com.ralsator.android.sevennowdelivery.model.categories.response

import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails

data class Subcategory(
    val count: Int?,
    val items: List<SENProductDetails>?,
    val name: String?,
    val type: String?
)
