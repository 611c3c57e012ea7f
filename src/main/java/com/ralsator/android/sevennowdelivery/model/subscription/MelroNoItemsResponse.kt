package com.ralsator.android.sevennowdelivery.model.subscription

import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails

/**
 * The products a subscription offers as free items for the current basket.
 */
data class MelroNoItemsResponse(
    val items: List<SENProductDetails> = emptyList()
)
