/*
 * Browse-by-category cache over an injected data source, with save, read and presence test as
 * direct calls to it. isFresh combines them. A false presence test returns false at once;
 * otherwise BaseCache.isCacheValid checks the stored model's timestamp.
 */
package app.rewards.catalog

import app.cache2.BrowseByCategoryCacheApi
import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.ralsator.android.sedatalayer.models.database.BrowseByCategoryDBModel

class BrowseByCategoryCacheImpl(private val dataSource: BrowseByCategoryCacheApi) : BaseCache(), BrowseByCategoryCache {

    override fun isFresh(): Boolean
    {
        return when {
            !hasCache() -> false
            else -> {
                val catalogObject = getCached()
                // The cast to BaseDBModel holds only for a non-null model, which the presence test
                // is relied on to guarantee.
                isCacheValid(catalogObject as BaseDBModel)
            }
        }
    }

    override fun saveBrowseByCategory(model: BrowseByCategoryDBModel?): Boolean
    {
        return dataSource.saveBrowseByCategory(model)
    }

    override fun getCached(): BrowseByCategoryDBModel?
    {
        return dataSource.getBrowseByCategory()
    }

    override fun hasCache():Boolean
    {
        return dataSource.hasCache()
    }

}
