/*
 * Wraps a facet level, a store id and a category id in a nested CategoryAttributes.
 */
package com.ralsator.android.sevennowdelivery.request

class CategoryRequest(
    facet_level: String? = null,
    store_id: String? = null,
    category_id: Int = 0
) {
    /**
     * This property is private, so the attributes can only be set through the constructor.
     */
    private var attributes = CategoryAttributes(facet_level, store_id, category_id)
}
