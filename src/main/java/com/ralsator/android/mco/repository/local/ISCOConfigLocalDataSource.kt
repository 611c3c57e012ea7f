/*
 * Local contract for the self-checkout config: cached read, nullable write reporting success, and
 * presence check.
 */
package com.ralsator.android.mco.repository.local

import com.ralsator.android.mco.model.SelfCheckoutConfigDBModel

interface ISCOConfigLocalDataSource {
    fun getScoConfig()
    fun getScoConfigFromCache(): SelfCheckoutConfigDBModel?
    fun set(scoConfigData : SelfCheckoutConfigDBModel?) : Boolean
    fun hasCache(): Boolean
}
