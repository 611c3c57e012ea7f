/*
 * Wraps the subcategories DAO for cached subcategory data and judges freshness of a cache time
 * given in milliseconds.
 */
package com.ralsator.android.mco.datasource

import com.ralsator.android.mco.database.ISubCategoriesDAO
import com.ralsator.android.mco.model.subcategories.response.SubCategoriesDBModel
import app.cache.util.CacheValidator
import java.util.concurrent.TimeUnit

class SubCategoriesLocalDataSource(private val iSubCategoriesDAO: ISubCategoriesDAO) : CacheValidator() {

    fun getSubCategoriesDataModel(): SubCategoriesDBModel? = iSubCategoriesDAO.getCategoriesData()

    fun hasCache(): Boolean = iSubCategoriesDAO.hasCache()

    fun set(subcategories: SubCategoriesDBModel?): Boolean = subcategories?.let {
        iSubCategoriesDAO.saveCategoriesData(it)
    } ?: false

    fun isSubCategoriesCacheValid(cacheTime: Long, minimumElapsedTime: Long): Boolean {
        // Both times are cut to whole seconds first. For example, now 1,000,000 ms and cacheTime
        // 700,000 ms give 300 s, so a 600 s limit returns true.
        val elapsedTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - TimeUnit.MILLISECONDS.toSeconds(cacheTime)
        return minimumElapsedTime > elapsedTime
    }
}
