package com.ralsator.android.models.database

import f.j.a.a.i.a.a_2

class JwtEnabledDBModel(
    jwtAuthenticationEnabled: Boolean
) : a_2() {

    var jwtEnabled: Boolean? = false
    init {
        // Every instance sets ignoreSharedPrefsClearCache to true while it is being constructed.
        ignoreSharedPrefsClearCache.set(true)
        this.jwtEnabled = jwtAuthenticationEnabled
    }
}
