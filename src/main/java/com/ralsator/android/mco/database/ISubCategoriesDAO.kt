package com.ralsator.android.mco.database

import com.ralsator.android.mco.model.subcategories.response.SubCategoriesDBModel

interface ISubCategoriesDAO {
    fun saveCategoriesData(dbModel: SubCategoriesDBModel): Boolean
    /**
     * Declared non-null, so callers should check hasCache before reading.
     */
    fun getCategoriesData(): SubCategoriesDBModel
    fun clearCache(): Boolean
    fun hasCache(): Boolean
}
