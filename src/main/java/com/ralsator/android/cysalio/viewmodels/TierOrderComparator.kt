/*
 * Sorts catalog tier items ascending by their order value; for example, order 1 comes before order
 * 3.
 */
package com.ralsator.android.cysalio.viewmodels

import com.ralsator.android.sedatalayer.models.database.RewardCatalogTierItemsDBModel
import java.util.Comparator

class TierOrderComparator :
    Comparator<RewardCatalogTierItemsDBModel> {
    override fun compare(
        o: RewardCatalogTierItemsDBModel,
        o1: RewardCatalogTierItemsDBModel
    ): Int = compareValues(o.order, o1.order)
}
