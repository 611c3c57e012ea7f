/*
 * Pairs a category identifier with its non-null list of Subcategory entries.
 */
package com.ralsator.android.mco.model.subcategories.response

data class CategoriesResponse(
    val category_id: String,
    val subcategory: List<Subcategory>
)
