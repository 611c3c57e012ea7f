/*
 * Just-for-you cache in which save, read and presence test are single dao calls. isFresh combines
 * the presence test with BaseCache's timestamp check on the model it reads.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.ralsator.android.sedatalayer.models.database.JustForYouDBModel

class JustForYouCacheImpl(private val dao: app.cache2.JustForYouCacheApi): BaseCache(), JustForYouCache {
    override fun isFresh():Boolean {
        return when {
            !hasCache() -> false
            else -> {
                val cache = getCached()
                // A false presence test short-circuits before this cast, which needs a non-null
                // model.
                isCacheValid(cache as BaseDBModel)
            }
        }
    }

    override fun saveJustForYou(model: JustForYouDBModel?):Boolean {
        return dao.save(model)
    }

    override fun getCached(): JustForYouDBModel? {
        return dao.get()
    }

    override fun hasCache(): Boolean {
        return dao.hasCache()
    }

}
