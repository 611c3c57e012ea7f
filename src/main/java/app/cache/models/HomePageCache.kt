/*
 * Saves and reads back a HomePageDBModel through BaseCache. containsHomePage passes the model to
 * saveModel, and getHomePage asks getModel for it with a TypeToken.
 */
package app.cache.models

import app.cache2.BaseCache
import cache2.ObjectCache
import com.ralsator.android.sevennowdelivery.model.homepage.HomePageDBModel
import com.google.gson.reflect.TypeToken
class HomePageCache : BaseCache, HomePageCacheReader {

    val dataCache: ObjectCache

    constructor(seDataCache: ObjectCache) : super(seDataCache) {
        // dataCache holds the same ObjectCache that was given to BaseCache.
        dataCache = seDataCache
    }

    override fun containsHomePage(model: HomePageDBModel): Boolean {
        return saveModel(model)
    }

    override fun getHomePage(): HomePageDBModel? {
        // The empty subclass records HomePageDBModel as the type argument that getModel receives.
        val valueHomePageToken: TypeToken<HomePageDBModel> =
            HomePageDataToken()
        // Passes getModel's nullable result straight through to the caller.
        return getModel(valueHomePageToken)

    }

    class HomePageDataToken : TypeToken<HomePageDBModel>() {}
}
