/*
 * Declares storage for the tap-to-add CategoryDBModel; unlike the other DAOs here, save accepts a
 * nullable model.
 */
package com.ralsator.android.mco.repository.local

import com.ralsator.android.mco.model.CategoryDBModel

interface ITapToAddDAO {

    fun getTapToAddData(): CategoryDBModel?
    fun saveTapToAddData(categoryDBModel: CategoryDBModel?): Boolean
    fun clearCache(): Boolean
    fun hasCache(): Boolean

}
