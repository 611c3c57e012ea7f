package com.ralsator.android.cysalio.viewmodels

import com.ralsator.android.secommon.util.DateTimeUtil
import com.ralsator.android.sedatalayer.models.database.MyRewardsItemDBModel

/**
 * Orders rewards by expires after converting it from yyyy-MM-dd'T'HH:mm:ss'Z' to yyyy/MM/dd with
 * DateTimeUtil.
 */
class MyRewardsExpiryComparator: Comparator<MyRewardsItemDBModel>{
    override fun compare(first: MyRewardsItemDBModel, second: MyRewardsItemDBModel): Int {
        return compareValues(
            DateTimeUtil.convertTimeFormat(first.expires,"yyyy-MM-dd'T'HH:mm:ss'Z'","yyyy/MM/dd"),
            DateTimeUtil.convertTimeFormat(second.expires, "yyyy-MM-dd'T'HH:mm:ss'Z'","yyyy/MM/dd"))
    }

}
