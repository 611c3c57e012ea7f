/*
 * Declares persistence for the self-checkout config model: read, save, clear and presence check,
 * with Boolean results.
 */
package com.ralsator.android.mco.repository.local

import com.ralsator.android.mco.model.SelfCheckoutConfigDBModel

interface ISCOConfigDAO {

    fun getScoConfigData(): SelfCheckoutConfigDBModel?

    fun saveScoConfigData(scoConfig: SelfCheckoutConfigDBModel): Boolean
    fun clearCache(): Boolean
    fun hasCache(): Boolean

}
