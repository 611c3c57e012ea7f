package app.cache2

import cache2.ObjectCache
import com.ralsator.android.sedatalayer.models.database.UserServicesDBModel
import com.google.gson.reflect.TypeToken

/**
 * hasCache checks the fully qualified class name as key; get resolves the model through
 * TypeToken.
 */
class UserServicesCacheImpl constructor(cache: ObjectCache) :
    BaseCache(cache), UserServicesCache {
    override fun hasCache(): Boolean {
        return cache.doesObjectExist(UserServicesDBModel::class.java.name)
    }

    override fun saveUserServices(item: UserServicesDBModel?) = saveModel<UserServicesDBModel>(item)

    override fun getUserServices(): UserServicesDBModel? =
        getModel(TypeToken.get(UserServicesDBModel::class.java))
}
