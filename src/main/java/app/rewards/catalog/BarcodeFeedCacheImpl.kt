/*
 * Barcode feed cache that forwards save, read and presence test to the dao. isFresh chains its own
 * hasCache and getCached, so it makes two dao calls. The first decides whether there is anything
 * to check, and the second fetches the model whose timestamp decides the answer.
 */
package app.rewards.catalog

import app.cache2.BarcodeFeedCacheApi
import com.ralsator.android.sedatalayer.models.database.BarcodeFeedDBModel
import com.ralsator.android.sedatalayer.models.database.BaseDBModel

class BarcodeFeedCacheImpl(private val dao: BarcodeFeedCacheApi): BaseCache(), BarcodeFeedCache {

    override fun isFresh():Boolean {
        return when {
            !hasCache() -> false
            else -> {
                val catalogObject = getCached()
                // The cast requires a non-null read, which the preceding presence test is relied
                // on to ensure.
                isCacheValid(catalogObject as BaseDBModel)
            }
        }
    }

    override fun saveBarcodeFeed(model: BarcodeFeedDBModel?): Boolean
    {
        return dao.saveBarcodeFeed(model)
    }

    override fun getCached(): BarcodeFeedDBModel? {
        return dao.getBarcodeFeed()
    }

    override fun hasCache(): Boolean {
        return dao.hasCache()
    }

}
