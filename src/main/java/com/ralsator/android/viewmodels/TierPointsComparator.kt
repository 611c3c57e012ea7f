/*
 * Sorted with this, tiers follow the natural order of their point values, and equal values compare
 * as 0.
 */
package com.ralsator.android.viewmodels

/**
 * Orders catalogue tiers by ascending points.
 */
class TierPointsComparator : Comparator<RewardsCatalogueViewModel.RewardCatalogData> {

    override fun compare(first: RewardsCatalogueViewModel.RewardCatalogData, second: RewardsCatalogueViewModel.RewardCatalogData): Int {
        return first.point.compareTo(second.point)
    }
}
