/*
 * Holds a category identifier together with its list of subcategories.
 */
package com.ralsator.android.sevennowdelivery.model.subcategories

data class CategoriesResponse(
    val category_id: String,
    val subcategory: List<Subcategory>
)
