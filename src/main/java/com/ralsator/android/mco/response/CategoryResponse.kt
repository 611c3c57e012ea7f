/*
 * Carries a category id with its subcategories and popular search strings.
 */
package com.ralsator.android.mco.response

import api.model.ApiResult2

/**
 * Extends ApiResult2; both lists default to null, not empty.
 */
class CategoryResponse(
    val category_id: Int = 0,
    val subcategory: List<Subcategory>? = null,
    val popularsearchs: List<String>? = null
) : ApiResult2()
