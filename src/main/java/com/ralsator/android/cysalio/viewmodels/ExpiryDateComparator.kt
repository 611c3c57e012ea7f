/*
 * Sorts reward items chronologically by expiry, parsing both expires strings with the injected
 * DateFormat each time two items are compared.
 */
package com.ralsator.android.cysalio.viewmodels

import com.ralsator.android.sedatalayer.models.database.MyRewardsItemDBModel
import java.text.DateFormat
import java.util.Comparator

class ExpiryDateComparator(private val dateFormat : DateFormat) : Comparator<MyRewardsItemDBModel> {
    /**
     * Items with a null expiry rank earliest.
     */
    override fun compare(
        o: MyRewardsItemDBModel,
        o1: MyRewardsItemDBModel
    ): Int = compareValues(
        o.expires?.let { dateFormat.parse(it) },
        o1.expires?.let { dateFormat.parse(it) }
    )
}
