/*
 * Point streaks cache over the dao, with hasCache as a public extra outside the interface. isFresh
 * asks that presence test first, then checks the timestamp of the model getCached returns.
 */
package app.rewards.catalog

import app.cache2.PointStreaksCacheApi
import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.ralsator.android.sedatalayer.models.database.PointStreaksDBModel

class PointStreaksCacheImpl(private val dao: PointStreaksCacheApi): BaseCache(), PointStreaksCache {

    override fun isFresh(): Boolean
    {
        return when {
            !hasCache() -> false

            else -> {
                val obj = getCached()
                // Reached only after a true presence test, which the non-null cast depends on.
                isCacheValid(obj as BaseDBModel)
            }
        }
    }

    override fun getCached(): PointStreaksDBModel? {
        return dao.get()
    }

    override fun savePointStreaks(model: PointStreaksDBModel?): Boolean {
        return dao.save(model)
    }

    fun hasCache(): Boolean {
        return dao.hasCache()
    }

}
