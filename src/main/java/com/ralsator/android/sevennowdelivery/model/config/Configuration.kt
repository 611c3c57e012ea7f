/*
 * Immutable feature entry: name, active flag and nullable property list.
 */
package com.ralsator.android.sevennowdelivery.model.config

data class Configuration(
    val feature: String?,
    val is_active: Boolean?,
    val properties: List<Property>?
)
