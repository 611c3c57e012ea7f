/*
 * App config cache whose save and read go straight to the dao, plus an age check from BaseCache.
 */
package app.rewards.catalog

import app.cache2.AppConfigCacheApi
import com.ralsator.android.sedatalayer.models.database.AppConfigDBModel
import com.ralsator.android.sedatalayer.models.database.BaseDBModel

class AppConfigCacheImpl(private val dao:AppConfigCacheApi): BaseCache(), AppConfigCache {

    override fun isFresh():Boolean {
        // Calls the dao directly rather than getCached, and reads only after hasCache is true. The
        // cast expects that read to be a non-null BaseDBModel.
        return if (dao.hasCache()){
            val appCfg = dao.getAppConfig()
            isCacheValid(appCfg as BaseDBModel)
        }
        else
            false
    }

    override fun getCached(): AppConfigDBModel? {
        return dao.getAppConfig()
    }

    override fun saveAppConfig(model:AppConfigDBModel?):Boolean{
        return dao.saveAppConfig(model)
    }

}
