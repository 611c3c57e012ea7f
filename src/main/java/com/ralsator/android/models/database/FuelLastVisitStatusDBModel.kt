/*
 * Holds the last-visited store id and sets the inherited ignoreSharedPrefsClearCache flag on every
 * instance.
 */
package com.ralsator.android.models.database

import com.pelvitec.eleven.sevenwallet.binding.ObservableString
import com.ralsator.android.models.database.BaseDBModel

class FuelLastVisitStatusDBModel(
        value : String?
): BaseDBModel() {
        val lastVisitStoreId: ObservableString = ObservableString()

        init {
                ignoreSharedPrefsClearCache.set(true)
                // A null value leaves the id at its default.
                value?.also { lastVisitStoreId.set(it) }
        }
}
