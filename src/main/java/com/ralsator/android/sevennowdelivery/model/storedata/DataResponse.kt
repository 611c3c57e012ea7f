/*
 * Carries one response: category details, a product list, its count, display name and last
 * evaluated key.
 */
package com.ralsator.android.sevennowdelivery.model.storedata

import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails

/**
 * Both the content list and its entries may be null.
 */
data class DataResponse(
    val category_details: CategoryDetails?,
    val content: List<SENProductDetails?>?,
    val count: Int?,
    val display_name: String?,
    val last_evaluated_key: Any?,
    val page_type: String?
)
