/*
 * Turns a parsed ConfigResponse into a storable configuration record by copying each of its eight
 * fields one-to-one. Every field is a nullable var that defaults to null, so an empty instance can
 * be created first and then filled in place.
 */
package com.ralsator.android.sevennowdelivery.model.config

import com.ralsator.android.sedatalayer.models.database.BaseDBModel

data class ConfigDBModel(
    var app: String? = null,
    var configurations: List<Configuration>? = null,
    var country: String? = null,
    var created_date: String? = null,
    var is_active: Boolean? = null,
    var last_modified_date: String? = null,
    var type: String? = null,
    var version: String? = null
) : BaseDBModel() {
    companion object {
        /**
         * The assignments copy references, so the configurations list is shared with the response,
         * not duplicated.
         */
        fun convert(response: ConfigResponse): ConfigDBModel {
            return ConfigDBModel().apply {
                this.app = response.app
                this.configurations = response.configurations
                this.country = response.country
                this.created_date = response.created_date
                this.is_active = response.is_active
                this.last_modified_date = response.last_modified_date
                this.type = response.type
                this.version = response.version
            }
        }
    }
}
