/*
 * Wraps the config DAO for cached configuration and judges freshness against a given timestamp.
 */
package com.ralsator.android.mco.datasource

import com.ralsator.android.mco.database.IConfigDAO
import com.ralsator.android.mco.model.config.ConfigDBModel
import java.util.concurrent.TimeUnit
import app.rewards.catalog.BaseCache

class ConfigDataSource(private val iConfigDAO: IConfigDAO) : BaseCache() {

    fun getConfigDataModel(): ConfigDBModel? = iConfigDAO.getConfigData()

    fun hasCache(): Boolean = iConfigDAO.hasCache()

    /**
     * A null model returns false without reaching the DAO.
     */
    fun set(configDetails: ConfigDBModel?): Boolean = configDetails?.let {
        iConfigDAO.saveConfigData(it)
    } ?: false

    fun validateCacheCustomTime(serverCurrentTime: Long, minimumElapsedTime: Long): Boolean {
        // serverCurrentTime must be in seconds. For example, now 1000 s, stored 940 and limit 120
        // give an elapsed time of 60, so the check returns true.
        val elapsedTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - serverCurrentTime
        return minimumElapsedTime > elapsedTime
    }
}
