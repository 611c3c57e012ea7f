/*
 * User services cache whose save, read and presence test each forward to a named dao method.
 * isFresh calls the dao directly and tests presence first, so an empty store gives false without
 * reading.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.ralsator.android.sedatalayer.models.database.UserServicesDBModel

class UserServicesCacheImpl(private val dao: app.cache2.UserServicesCache): BaseCache(), UserServicesCache {

    override fun isFresh():Boolean {
        return if (dao.hasCache()){
            val cache = dao.getUserServices()
            // Needs the read to be a non-null model for the cast.
            isCacheValid(cache as BaseDBModel)
        }
        else
            false
    }

    override fun saveUserServices(model:UserServicesDBModel?):Boolean
    {
        return dao.saveUserServices(model)
    }

    override fun getCached(): UserServicesDBModel? {
        return dao.getUserServices()
    }

    override fun hasCache():Boolean{
        return dao.hasCache()
    }

}
