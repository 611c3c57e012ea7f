/*
 * Immutable record of a named setting that holds current and default values of any type.
 */
package com.ralsator.android.mco.response

data class Property(
    val current_value: Any,
    val default_value: Any,
    val description: String,
    val id: String,
    val name: String
)
