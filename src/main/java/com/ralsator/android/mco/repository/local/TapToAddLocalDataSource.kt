/*
 * Delegates tap-to-add cache reads, presence checks and saves to ITapToAddDAO.
 */
package com.ralsator.android.mco.repository.local

import com.ralsator.android.mco.model.CategoryDBModel

class TapToAddLocalDataSource(
    private val tapToAddDAO: ITapToAddDAO
) : ITapToAddLocalDataSource {

    override fun getTapToAddFromCache(): CategoryDBModel? =
        tapToAddDAO.getTapToAddData()

    override fun hasCache(): Boolean =
        tapToAddDAO.hasCache()

    /**
     * Null is filtered here and returns false, so the DAO's nullable save parameter only ever
     * receives a non-null model from this class.
     */
    override fun set(tapToAddData: CategoryDBModel?): Boolean =
        tapToAddData?.let {
            tapToAddDAO.saveTapToAddData(it)
        } ?:false
}
