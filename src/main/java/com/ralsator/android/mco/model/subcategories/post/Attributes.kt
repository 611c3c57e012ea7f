/*
 * Plain value holder for category, facet level and store identifiers, all strings.
 */
package com.ralsator.android.mco.model.subcategories.post

data class Attributes(
    val category_id: String,
    val facet_level: String,
    val store_id: String
)
