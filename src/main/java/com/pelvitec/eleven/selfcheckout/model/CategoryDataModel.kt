/*
 * Wraps a category's subcategories behind a leading combined subcategory and records when and for
 * which store the list was built, so callers can ask shouldRefreshData whether to fetch again.
 */
package com.pelvitec.eleven.selfcheckout.model

import com.pelvitec.eleven.selfcheckout.model.server.CategoryResponseSM
import com.pelvitec.eleven.selfcheckout.StringResources
import com.pelvitec.eleven.sevenwallet.data.DataCache
import lib.shared.app.core.base.AppContextProvider

class CategoryDataModel(subCategoryList:List<CategoryResponseSM.Subcategory>) {
    var categoryDataList: MutableList<CategoryResponseSM.Subcategory>
    var timeStamp: Long
    var storeId: String

    companion object{
        /**
         * In seconds (fifteen minutes), compared against timeStamp, which is also stored in
         * seconds.
         */
        private const val MAX_TIME_STAMP_DIFFERENCE = 900
    }
    init {

        categoryDataList= mutableListOf<CategoryResponseSM.Subcategory>()
        categoryDataList.addAll(subCategoryList)
        // Subcategories with null items add nothing; an empty input still yields a one-entry list
        // holding only the combined subcategory.
        val allCategoryItems = mutableListOf<CategoryResponseSM.Item>()
        subCategoryList.forEach { subCategory ->
            subCategory.items?.let { items ->
                allCategoryItems.addAll(items)
            }
        }
        // Leading "all" subcategory that holds the items of every subcategory
        val allSubCategory = CategoryResponseSM.Subcategory(
            AppContextProvider.getApplicationContext().getString(StringResources.all),
            "",
            allCategoryItems)
        categoryDataList.add(0,allSubCategory)
        timeStamp = System.currentTimeMillis()/1000
        storeId   = DataCache.getDataCache(AppContextProvider.getApplicationContext()).storeId
    }

    fun shouldRefreshData():Boolean{
        val currentTimeStamp = System.currentTimeMillis()/1000

        val currentStoreId=DataCache.getDataCache(AppContextProvider.getApplicationContext()).storeId
        // Example: built at 1000 s and asked at 1899 s gives 899, so no refresh; at 1900 s it
        // gives 900, so refresh. A changed store id triggers a refresh at once.
        if(currentTimeStamp-timeStamp>= MAX_TIME_STAMP_DIFFERENCE || currentStoreId!=storeId){
            return true
        }
        return false
    }

}
