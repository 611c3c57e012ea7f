/*
 * Combines Attributes, facet_level strings and Sort entries; every field may be null.
 */
package com.ralsator.android.sevennowdelivery.model.categories.post

data class CategoriesPost(val attributes: Attributes?, val facet_level: List<String>?, val sort: List<Sort>?)
