/*
 * Stores whether JWT authentication is enabled, and sets ignoreSharedPrefsClearCache to true at
 * construction.
 */
package com.ralsator.android.models.database

import com.ralsator.android.models.database.BaseDBModel

class JwtEnabledDBModel(
    jwtAuthenticationEnabled: Boolean
) : BaseDBModel() {

    var jwtEnabled: Boolean? = false
    init {
        ignoreSharedPrefsClearCache.set(true)
        this.jwtEnabled = jwtAuthenticationEnabled
    }
}
