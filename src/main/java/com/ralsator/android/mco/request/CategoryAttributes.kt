/*
 * Groups the three category filter values, with category_id defaulting to 0.
 */
package com.ralsator.android.mco.request

class CategoryAttributes(
    var facet_level: String? = null,
    var store_id: String? = null,
    var category_id: Int = 0
)
