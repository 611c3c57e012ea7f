/*
 * Describes one category record whose fields are all nullable, so any may be absent.
 */
package com.ralsator.android.sevennowdelivery.model.storedata

/**
 * meta_tags is typed Any?, so its shape is unchecked and callers must cast it.
 */
data class CategoryDetails(
    val __v: Int?,
    val _id: String?,
    val catalog_type: String?,
    val country: String?,
    val id: String?,
    val is_active: Boolean?,
    val long_desc: String?,
    val meta_tags: Any?,
    val name: String?,
    val now_home: Boolean?,
    val slug: String?,
    val updated_at: String?,
    val created_at: String?
)
