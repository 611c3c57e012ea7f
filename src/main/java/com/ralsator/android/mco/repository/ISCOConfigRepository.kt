/*
 * Declares a suspending SelfCheckoutConfig fetch, checking for and reading a cached copy, and a
 * getScoConfig call that returns nothing.
 */
package com.ralsator.android.mco.repository

import com.ralsator.android.mco.model.SelfCheckoutConfigDBModel
import com.ralsator.android.mco.response.SelfCheckoutConfigResponse
import responses.ModelResponse

interface ISCOConfigRepository {

  suspend fun fetchSCOConfig(): ModelResponse<SelfCheckoutConfigDBModel?, SelfCheckoutConfigResponse>?

  suspend fun  hasCache(): Boolean

  suspend fun  getScoConfigFromCache(): SelfCheckoutConfigDBModel?

  suspend fun getScoConfig()
}
