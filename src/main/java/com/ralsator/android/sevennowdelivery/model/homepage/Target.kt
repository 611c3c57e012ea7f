/*
 * Immutable holder for an entity, id, untyped tags and url, each of which may be null.
 */
package com.ralsator.android.sevennowdelivery.model.homepage

data class Target(
    val entity: String?,
    val id: String?,
    val tags: List<Any>?,
    val url: String?
)
