package app.cache2

import com.ralsator.android.sedatalayer.models.database.MyRewardsDBModel

/**
 * Holds a single MyRewardsDBModel; get takes no key and returns null when nothing is stored.
 */
interface MyRewardsCacheApi {
    fun get(): MyRewardsDBModel?
    fun hasCache(): Boolean
    fun save(model: MyRewardsDBModel?): Boolean
}
