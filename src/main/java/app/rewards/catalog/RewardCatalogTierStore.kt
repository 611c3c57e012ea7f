/*
 * Declares storage for reward catalog tier records: an emptiness check, a nullable read and an add
 * that returns a Boolean.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.RewardCatalogTierDBModel

interface RewardCatalogTierStore {

    fun isEmpty(): Boolean

    fun getTier(): RewardCatalogTierDBModel?

    fun addTier(tier: RewardCatalogTierDBModel?): Boolean
}
