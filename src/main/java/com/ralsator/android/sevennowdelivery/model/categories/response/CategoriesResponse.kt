/*
 * Category response: a non-null category id and its Subcategory list.
 */
package com.ralsator.android.sevennowdelivery.model.categories.response

data class CategoriesResponse(val category_id: String, val subcategory: List<Subcategory>)
