/*
 * Holds a single deal row that DealsInfo.buildDealsInfoList produces from its lists.
 */
package com.ralsator.android.mco.model

data class DealsInfoItem(
    var productId: String = "",
    var description: String? = null,
    var subTotal: Int? = null,
    var productTypeList: Int? = null
)
