/*
 * Local contract for the tap-to-add category: cached read, nullable write reporting success,
 * presence check.
 */
package com.ralsator.android.mco.repository.local

import com.ralsator.android.mco.model.CategoryDBModel

interface ITapToAddLocalDataSource {
    fun getTapToAddFromCache(): CategoryDBModel?
    fun set(scoConfigData : CategoryDBModel?) : Boolean
    fun hasCache(): Boolean
}
