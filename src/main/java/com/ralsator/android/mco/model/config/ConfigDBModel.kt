/*
 * Stores a configuration response in a form that extends CacheEntry. The companion's convert
 * builds an empty ConfigDBModel and copies each of the eight response fields into it.
 */
package com.ralsator.android.mco.model.config

import app.config.CacheEntry

class ConfigDBModel(
    var app: String? = null,

    var configurations: List<Configuration>? = null,

    var country: String? = null,

    var created_date: String? = null,

    var is_active: Boolean? = null,

    var last_modified_date: String? = null,

    var type: String? = null,

    var version: String? = null

) : CacheEntry() {

    companion object {
        /**
         * References are assigned, not copied, so the result shares the response's configurations
         * list, and any null response field stays null.
         */
        fun convert(response: ConfigResponse): ConfigDBModel {
            val rtn = ConfigDBModel()
            rtn.app = response.app
            rtn.configurations = response.configurations
            rtn.country = response.country
            rtn.created_date = response.created_date
            rtn.is_active = response.is_active
            rtn.last_modified_date = response.last_modified_date
            rtn.type = response.type
            rtn.version = response.version
            return rtn
        }
    }
}
