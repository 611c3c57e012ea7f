/*
 * Seeds a map from loyalty ID to a Boolean from the constructor values, and sets the inherited
 * ignoreSharedPrefsClearCache flag.
 */
package com.ralsator.android.models.database

import com.ralsator.android.models.database.BaseDBModel

class FuelPriceLockGetStartedStatusDbModel(var loyaltyId: String?,
                                           var value: Boolean?) : BaseDBModel() {

    val isHowItWorksVisited: MutableMap<String, Boolean> = mutableMapOf()

    init {
        ignoreSharedPrefsClearCache.set(true)

        // An entry is added only when both values are non-null; later changes to the vars leave
        // the map as is.
        this.loyaltyId?.let { id ->
            this.value?.let {
                isHowItWorksVisited[id] = it
            }
        }
    }
}
