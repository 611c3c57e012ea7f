/*
 * Declares storage for the rewards catalog: an emptiness check, a nullable read and an add that
 * returns a Boolean.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.RewardsCatalogDBModel

interface RewardsCatalogStore {

    fun isEmpty(): Boolean

    fun getCatalog(): RewardsCatalogDBModel?

    fun addReward(reward: RewardsCatalogDBModel?): Boolean
}
