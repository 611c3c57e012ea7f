/*
 * Carries the same eight nullable fields as ConfigDBModel on an ApiResult2 subclass, which
 * ConfigDBModel.convert copies across one by one.
 */
package com.ralsator.android.mco.model.config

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
