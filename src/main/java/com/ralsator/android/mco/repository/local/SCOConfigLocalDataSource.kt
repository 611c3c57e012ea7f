/*
 * Wraps ISCOConfigDAO so the self-checkout config can be read, checked for presence and saved. A
 * null save becomes false without the DAO being called.
 */
package com.ralsator.android.mco.repository.local

import com.ralsator.android.mco.model.SelfCheckoutConfigDBModel

class SCOConfigLocalDataSource(
    private val scoConfigDAO: ISCOConfigDAO
) : ISCOConfigLocalDataSource {

    override fun getScoConfig() {
    }

    override fun getScoConfigFromCache(): SelfCheckoutConfigDBModel? =
        scoConfigDAO.getScoConfigData()

    override fun hasCache(): Boolean =
        scoConfigDAO.hasCache()

    override fun set(scoConfigData: SelfCheckoutConfigDBModel?): Boolean =
        scoConfigData?.let {
            // For a non-null config, the result is whatever the DAO save reports.
            scoConfigDAO.saveScoConfigData(it)
        } ?:false
}
