/*
 * Wraps a search reply as an ApiResult2 with a count, product details and category names, all
 * three required arguments.
 */
package com.ralsator.android.sevennowdelivery.model.searchproducts

import api.model.ApiResult2
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails

data class SearchProductDBModel(
    val Count: Int?,
    val Items: List<SENProductDetails>?,
    val categories: List<String>?,
) : ApiResult2()
