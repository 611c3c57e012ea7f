/*
 * Every field has a default, so ConfigPost() needs no arguments.
 */
package com.ralsator.android.mco.model.config

data class ConfigPost (
    val app: String? = "7NOW",
    val country: String? = "US",
    val last_modified_date: String? = "",
    val type: String? = "global",
    val version: String = "1.0"
)
