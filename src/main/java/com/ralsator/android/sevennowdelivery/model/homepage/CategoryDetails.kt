/*
 * Holds one category's descriptive fields, each nullable and with no default value.
 */
package com.ralsator.android.sevennowdelivery.model.homepage

data class CategoryDetails(
    val catalog_type: String?,
    val id: String?,
    val long_desc: String?,
    val meta_tags: List<Any>?,
    val name: String?,
    val now_home: Boolean?
)
