/*
 * Holds category lookup values, and category_id defaults to 0 when it is not given.
 */
package com.ralsator.android.sevennowdelivery.request

class CategoryAttributes(
    var facet_level: String? = null,
    var store_id: String? = null,
    var category_id: Int = 0
)
