package com.ralsator.android.models.database

import shared.core.android.data.fields.ObservableString2
import shared.core.android.data.models.base.BaseObservableModel

class FuelLastVisitStatusDBModel(
        value : String?
): BaseObservableModel() {
        val lastVisitStoreId: ObservableString2 = ObservableString2()

        /**
         * The flag is set at construction. A null value leaves lastVisitStoreId at its default.
         */
        init {
                ignoreSharedPrefsClearCache.set(true)
                value?.also { lastVisitStoreId.set(it) }
        }
}
