/*
 * Wraps a server subcategory list for caching and prepends an "all" subcategory that merges the
 * items of every subcategory. It stamps the instance with its creation time in seconds and the
 * store id read from DataCache. shouldRefreshData compares both against current values, so a
 * caller can tell when the cached list is stale.
 */
package com.pelvitec.eleven.selfcheckout.model

import com.pelvitec.eleven.selfcheckout.model.server.CategoryResponseSM
import com.pelvitec.eleven.selfcheckout.StringResources
import com.pelvitec.eleven.sevenwallet.data.DataCache
import lib.shared.app.core.base.AppContextProvider

class CategoryData(subCategoryList: List<CategoryResponseSM.Subcategory>) {
    companion object {
        /**
         * Compared against timestamps in seconds, since both stamps divide milliseconds by 1000.
         */
        private const val MAX_TIME_STAMP_DIFFERENCE = 900 //15 minutes
    }

    var categoryDataList = mutableListOf<CategoryResponseSM.Subcategory>()
    var timeStamp: Long = 0
    var storeId = ""

    init {
        categoryDataList.addAll(subCategoryList)
        // Subcategories whose items are null add nothing here, so the "all" list can be empty.
        val allCategoryItemsList = mutableListOf<CategoryResponseSM.Item>()
        subCategoryList.forEach { subcategory ->
            subcategory.items?.let { items ->
                allCategoryItemsList.addAll(items)
            }
        }
        // prepend an "all" category holding the items of every subcategory
        categoryDataList.add(
            0, CategoryResponseSM.Subcategory(
                AppContextProvider.getApplicationContext().getString(StringResources.all),
                "",
                allCategoryItemsList
            )
        )
        timeStamp = System.currentTimeMillis() / 1000
        storeId = DataCache.getDataCache(AppContextProvider.getApplicationContext()).storeId
    }

    fun shouldRefreshData(): Boolean {
        val currentTimeStamp = System.currentTimeMillis() / 1000
        val currentStoreId = DataCache.getDataCache(AppContextProvider.getApplicationContext()).storeId
        // True once 900 seconds have passed or the store changed; e.g. stamped at 1000 and checked
        // at 1900 gives 900, so a refresh is due.
        return (currentTimeStamp - timeStamp) >= MAX_TIME_STAMP_DIFFERENCE ||
                currentStoreId != storeId
    }
}
