/*
 * Configuration query values with defaults; only version is non-nullable, so it is never null.
 */
package com.ralsator.android.sevennowdelivery.model.config

data class ConfigPost(
    val app: String? = "7NOW",
    val country: String? = "US",
    val last_modified_date: String? = "",
    val type: String? = "global",
    val version: String = "1.0"
)
