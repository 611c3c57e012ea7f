/*
 * Groups ProductDetails items under a name and type; count is stored as given, not computed from
 * items.
 */
package com.ralsator.android.sevennowdelivery.model.subcategories

import com.ralsator.android.sedatalayer.models.mcodelivery.response.ProductDetails

data class Subcategory(
    val count: Int,
    val items: List<ProductDetails>,
    val name: String,
    val type: String
)
