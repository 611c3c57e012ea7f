/*
 * ApiResult2 subtype carrying a configuration payload; each field stays null until set, and
 * ConfigDBModel.convert copies all of them.
 */
package com.ralsator.android.sevennowdelivery.model.config

import api.model.ApiResult2

class ConfigResponse : ApiResult2() {

    var app: String? = null

    var configurations: List<Configuration>? = null

    var country: String? = null

    var created_date: String? = null

    var is_active: Boolean? = null

    var last_modified_date: String? = null

    var type: String? = null

    var version: String? = null

}
