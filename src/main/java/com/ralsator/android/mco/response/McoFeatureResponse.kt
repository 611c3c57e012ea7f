/*
 * Feature configuration for an app and country, subclassing ApiResult2, with every field defaulted
 * and is_active false unless given.
 */
package com.ralsator.android.mco.response

import api.model.ApiResult2

data class McoFeatureResponse(
    val app: String? = null,
    val configurations: List<Configuration>? = null,
    val country: String? = null,
    val created_date: String? = null,
    val is_active: Boolean = false,
    val last_modified_date: String? = null,
    val type: String? = null,
    val version: String? = null,
) : ApiResult2()
