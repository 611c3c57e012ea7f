package com.ralsator.android.mco.database

import com.ralsator.android.mco.model.config.ConfigDBModel

interface IConfigDAO {

    fun saveConfigData(deliveryApiResponse: ConfigDBModel): Boolean
    /**
     * Declared non-null, so callers should check hasCache before reading.
     */
    fun getConfigData(): ConfigDBModel
    fun clearCache(): Boolean
    fun hasCache(): Boolean
}
