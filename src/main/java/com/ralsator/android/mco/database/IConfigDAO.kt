package com.ralsator.android.mco.database

import com.ralsator.android.mco.model.config.ConfigDBModel

interface IConfigDAO {

    fun saveConfigData(deliveryApiResponse: ConfigDBModel): Boolean
    /**
     * Null when nothing is cached; callers may check hasCache before reading.
     */
    fun getConfigData(): ConfigDBModel?
    fun clearCache(): Boolean
    fun hasCache(): Boolean
}
