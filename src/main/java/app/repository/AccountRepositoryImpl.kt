/*
 * Fetches the account from AccountService and converts it. On each answer it passes the loyalty id
 * to LoyaltyLinker and to the data layer's "LID" attribute, then caches the model in AccountCache.
 * The cache methods read that store back, and getFuelMemberPrice asks the service for member fuel
 * prices at a store.
 */
package app.repository

import app.analytics.DataLayerTrackingManager
import app.loyalty.LoyaltyLinker
import app.remote.api.AccountService
import app.rewards.catalog.AccountCache
import com.ralsator.android.sedatalayer.models.database.AccountDBModel
import com.ralsator.android.sedatalayer.models.response.AccountResponse
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.FuelMemberPriceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountRepositoryImpl(
    private val accountLocalDataSource: AccountCache,
    private val accountRemoteDataSource: AccountService,
    private val kochavaHelper: LoyaltyLinker
) : AccountRepository {

    /**
     * The sync flag is sent only when given, so a null sync leaves the params empty. A null
     * response gives null. Otherwise the body is converted, the loyalty id is saved and tracked,
     * and the model is cached, all before the result is returned.
     */
    override suspend fun getAccount(sync: Boolean?): DataResult<AccountDBModel, AccountResponse>? {
        val params: HashMap<String, Boolean> = HashMap()
        sync?.let {
            params["sync"] = it
        }
        val response = accountRemoteDataSource.getAccount(params)

        return response?.let {
            val accountDBModel = AccountDBModel.convert(it.body())
            kochavaHelper.saveLoyaltyId(accountDBModel?.loyaltyId)
            DataLayerTrackingManager().setAttribute("LID", accountDBModel?.loyaltyId)
            accountLocalDataSource.saveAccount(accountDBModel)

            DataResult(accountDBModel, it.body())
        }
    }

    override fun hasCache(): Boolean {
        // With a cached account, returns false only for country "CA" in any letter case. With no
        // cached account, returns false (nothing is held, so the account is fetched).
        getCachedAccount()?.let { return !it.country.equals("CA", true) }
        return false
    }

    override fun clearCache(): Boolean {
        return accountLocalDataSource.isFresh()
    }

    override fun isCacheValid(): Boolean {
        return accountLocalDataSource.isFresh()
    }

    override fun getCachedAccount(): AccountDBModel? {
        return accountLocalDataSource.getCached()
    }

    override suspend fun getFuelMemberPrice(
        storeId: String?,
        fuel: Boolean?
    ): FuelMemberPriceResponse? {
        // Without a store id no request is made.
        if (storeId == null) {
            return null
        }
        val body: HashMap<String, Any> = HashMap()
        body["store_id"] = storeId
        fuel?.let {
            body["fuel"] = it
        }
        // The request runs on the IO dispatcher. Fuel goes in the body only when given, so
        // fuel=true sends {store_id, fuel=true}.
        return withContext(Dispatchers.IO) {
            accountRemoteDataSource.getFuelMemberPrice(body)
        }
    }
}
