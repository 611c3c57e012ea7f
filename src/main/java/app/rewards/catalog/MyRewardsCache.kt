/*
 * Contract for the rewards store: save, read, presence test and age test.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.MyRewardsDBModel

interface MyRewardsCache {

    fun saveMyRewards(model: MyRewardsDBModel?):Boolean
    fun isFresh():Boolean
    fun getCached(): MyRewardsDBModel?
    fun hasCache():Boolean

}
