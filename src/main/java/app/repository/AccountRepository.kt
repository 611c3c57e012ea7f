/*
 * Declares account data access: suspend fetches for the account and for a store's fuel member
 * price, plus synchronous cache checks, clearing and reads that need no coroutine.
 */
package app.repository

import com.ralsator.android.sedatalayer.models.database.AccountDBModel
import com.ralsator.android.sedatalayer.models.response.AccountResponse
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.FuelMemberPriceResponse

interface AccountRepository {
    suspend fun getAccount(refresh: Boolean? = null): DataResult<AccountDBModel, AccountResponse>?

    suspend fun getFuelMemberPrice(storeId: String?, refresh: Boolean?): FuelMemberPriceResponse?

    /**
     * Check if the account persistence storage holds data
     */
    fun hasCache(): Boolean

    /**
     * Kept separate from hasCache, so stored data can exist and still fail this check.
     */
    fun isCacheValid(): Boolean

    /**
     * Clear the storage in persistence
     */
    fun clearCache(): Boolean
    
    fun getCachedAccount(): AccountDBModel?
}
