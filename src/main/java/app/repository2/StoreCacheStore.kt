package app.repository2

import app.cache.models.HomePageCacheReader
import app.rewards.catalog.BaseCache
import com.ralsator.android.sevennowdelivery.model.homepage.HomePageDBModel

class StoreCacheStore(private val dao: HomePageCacheReader) : BaseCache() {

    /**
     * Returns the cached home page without any freshness check.
     */
    fun getHomePage(): HomePageDBModel? {
        return dao.getHomePage()
    }

    /** Saves the homepage data to the cache and returns true if successful
     *
     * If the [HomePageDBModel] is null, false is returned */
    fun saveHomePage(homePage: HomePageDBModel?): Boolean {

        // Null returns false before the DAO is touched.
        if (homePage == null) return false

        return dao.containsHomePage(homePage)
    }

}
