/*
 * Wraps a single Attributes value, which is allowed to be null.
 */
package com.ralsator.android.mco.model.subcategories.post

data class CategoriesPost(
    val attributes: Attributes?
)
