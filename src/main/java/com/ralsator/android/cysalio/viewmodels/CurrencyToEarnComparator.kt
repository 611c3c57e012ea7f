/*
 * Orders rewards catalog items by currencyToEarn, ascending, with compareValues, under which a
 * null value sorts before any number.
 */
package com.ralsator.android.cysalio.viewmodels

import com.ralsator.android.sedatalayer.models.database.RewardsCatalogItemDBModel

class CurrencyToEarnComparator : Comparator<RewardsCatalogItemDBModel> {
    override fun compare(first: RewardsCatalogItemDBModel, second: RewardsCatalogItemDBModel): Int {
        return compareValues(
            first.currencyToEarn,
            second.currencyToEarn)
    }
}
