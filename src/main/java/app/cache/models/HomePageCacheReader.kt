/*
 * Declares a nullable HomePageDBModel read and a Boolean containsHomePage call.
 */
package app.cache.models

import com.ralsator.android.sevennowdelivery.model.homepage.HomePageDBModel

interface HomePageCacheReader {
    fun getHomePage(): HomePageDBModel?
    fun containsHomePage(it: HomePageDBModel): Boolean
}
