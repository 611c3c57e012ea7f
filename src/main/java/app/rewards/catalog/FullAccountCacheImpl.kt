/*
 * Full account cache over the dao. isFresh tests presence, then reads the model and checks its
 * timestamp. save and clearCache pass straight to the dao and return its Boolean unchanged.
 */
package app.rewards.catalog

import app.cache2.FullAccountCacheApi
import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.ralsator.android.sedatalayer.models.database.FullAccountDBModel

class FullAccountCacheImpl(private var dao: FullAccountCacheApi): BaseCache(), FullAccountCache {
    override fun isFresh():Boolean {
        return when {
            !hasCache() -> false
            else -> {
                val fullAccount = getCached()
                // Reached only after a true presence test. The cast depends on that read being
                // non-null.
                isCacheValid(fullAccount as BaseDBModel)
            }
        }
    }

    override fun saveFullAccount(model: FullAccountDBModel?): Boolean
    {
        return dao.save(model)
    }

    override fun clearCache():Boolean
    {
        return dao.clearCache()
    }

    override fun getCached(): FullAccountDBModel? {
        return dao.get()
    }

    /**
     * Kept outside the interface, so callers typed as FullAccountCache cannot reach it.
     */
    fun hasCache():Boolean{
        return dao.hasCache()
    }

}
