/*
 * Holds one configuration property as nullable fields; current_value, default_value and options
 * are typed Any, so readers must check runtime types.
 */
package com.ralsator.android.sevennowdelivery.model.config

data class Property(
    val comment_header: String?,
    val current_value: Any?,
    val default_value: Any?,
    val description: String?,
    val header: String?,
    val id: String?,
    val mode: String?,
    val name: String?,
    val options: List<Any>?,
    val paragraph: String?,
    val rating: Int?
)
