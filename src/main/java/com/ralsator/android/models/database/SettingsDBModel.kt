package com.ralsator.android.models.database

import lib.data.android.binding.model.base.BaseObservableModel

/**
 * Model for environment settings
 */
class SettingsDBModel: BaseObservableModel(){
    var envMode: String? = null
    var envUrl : String? = null

    init {
        // Set at construction, so every instance carries the ignoreSharedPrefsClearCache flag.
        ignoreSharedPrefsClearCache.set(true)
    }
}
