/*
 * Holds nullable environment mode and URL, with ignoreSharedPrefsClearCache set true at
 * construction.
 */
package com.ralsator.android.models.database

import com.ralsator.android.models.database.BaseDBModel

/**
 * Model for environment settings
 */
class SettingsDBModel: BaseDBModel(){
    var envMode: String? = null
    var envUrl : String? = null

    init {
        ignoreSharedPrefsClearCache.set(true)
    }
}
