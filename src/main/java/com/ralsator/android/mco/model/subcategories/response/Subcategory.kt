/*
 * Holds one named, typed group of product details with its item count.
 */
package com.ralsator.android.mco.model.subcategories.response

import com.ralsator.android.mco.response.ProductDetails

data class Subcategory(
    val count: Int,
    val items: List<ProductDetails>,
    val name: String,
    val type: String
)
