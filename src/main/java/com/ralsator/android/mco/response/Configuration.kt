/*
 * Names a feature together with its list of Property entries.
 */
package com.ralsator.android.mco.response

/**
 * Being a data class, equals and hashCode use both fields.
 */
data class Configuration(
    val feature: String,
    val properties: List<Property>
)
