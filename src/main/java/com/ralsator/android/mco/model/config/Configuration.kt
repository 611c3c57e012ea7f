/*
 * Pairs a feature string with an active flag and its Property list.
 */
package com.ralsator.android.mco.model.config

data class Configuration(
    val feature: String?,
    val is_active: Boolean?,
    val properties: List<Property>?
)
