package com.ralsator.android.mco.database

import com.ralsator.android.mco.model.subcategories.response.SubCategoriesDBModel

interface ISubCategoriesDAO {
    fun saveCategoriesData(dbModel: SubCategoriesDBModel): Boolean
    /**
     * Null when nothing is cached; callers may check hasCache before reading.
     */
    fun getCategoriesData(): SubCategoriesDBModel?
    fun clearCache(): Boolean
    fun hasCache(): Boolean
}
