/*
 * Wraps the three category filters in a private CategoryAttributes and exposes no members, so the
 * values are held only in that nested object.
 */
package com.ralsator.android.mco.request

class CategoryRequest(facet_level: String? = null, store_id: String? = null, category_id: Int = 0) {
    private val attributes = CategoryAttributes(facet_level, store_id, category_id)
}
