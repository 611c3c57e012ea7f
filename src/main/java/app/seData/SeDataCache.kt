/*
 * Keeps a single HomeFeedDBModel in the ObjectCache through BaseCache's getModel and saveModel.
 */
package app.seData

import app.cache2.BaseCache
import app.home.feed.HomeFeedDBModel
import cache2.ObjectCache
import com.google.gson.reflect.TypeToken
class SeDataCache(private val seDataCache: ObjectCache)
    : BaseCache(seDataCache), SeDataCacheAccess {

    override fun loadSeData(): HomeFeedDBModel? {
        return getModel(TypeToken.get(HomeFeedDBModel::class.java))
    }

    /**
     * Despite its name, this stores the model and returns saveModel's result rather than testing
     * membership.
     */
    override fun containsSeData(se: HomeFeedDBModel?): Boolean {
        return saveModel(se)
    }

    override fun hasCache(): Boolean {
        return seDataCache.doesObjectExist(HomeFeedDBModel::class.java.name)
    }
}
