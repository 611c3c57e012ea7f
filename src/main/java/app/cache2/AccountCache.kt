/*
 * Keeps one AccountDBModel in an ObjectCache through the BaseCache helpers; reads and the presence
 * check both use the model's fully qualified class name as the key.
 */
package app.cache2

import cache2.ObjectCache
import com.google.gson.reflect.TypeToken
import com.ralsator.android.sedatalayer.models.database.AccountDBModel

/**
 * Implementation for storing AccountDBModel in cache.
 */
class AccountCache(val seDataCache: ObjectCache):BaseCache(seDataCache),AccountCacheApi {
    override fun getAccount(): AccountDBModel? {
        return getModel(object : TypeToken<AccountDBModel>(){})
    }

    override fun hasCache(): Boolean {
        return seDataCache.doesObjectExist(AccountDBModel::class.java.name)
    }

    override fun saveAccount(model: AccountDBModel?): Boolean {
        // A null model returns false and writes nothing; otherwise the model is timestamped before
        // it is stored.
        return saveModel(model)
    }


}
