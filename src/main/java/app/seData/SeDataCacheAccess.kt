/*
 * Contract that SeDataCache implements for the cached HomeFeedDBModel.
 */
package app.seData

import app.home.feed.HomeFeedDBModel

interface SeDataCacheAccess {

    fun loadSeData(): HomeFeedDBModel?

    fun containsSeData(se : HomeFeedDBModel?): Boolean

    fun hasCache(): Boolean

}
