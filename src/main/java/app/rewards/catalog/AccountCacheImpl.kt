/*
 * Account cache that passes each save and read to the injected dao and adds only BaseCache's age
 * check on top. isFresh asks hasCache first, so an empty store answers false without reading.
 */
package app.rewards.catalog

import app.cache2.AccountCacheApi
import com.ralsator.android.sedatalayer.models.database.AccountDBModel
import com.ralsator.android.sedatalayer.models.database.BaseDBModel

class AccountCacheImpl(private var dao: AccountCacheApi) : BaseCache(), AccountCache {
    override fun isFresh(): Boolean{
        return when{
            !hasCache() -> false
            else -> {
                val cache = getCached()
                // Reached only after a true presence test. The cast needs a non-null model.
                isCacheValid(cache as BaseDBModel)
            }
        }
    }

    override fun saveAccount(model: AccountDBModel?): Boolean
    {
        return dao.saveAccount(model)
    }

    override fun getCached(): AccountDBModel? {
        return dao.getAccount()
    }

    fun hasCache():Boolean{
        return dao.hasCache()
    }

}
