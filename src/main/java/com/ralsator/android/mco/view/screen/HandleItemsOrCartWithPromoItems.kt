/*
 * Passes a promo-related BasketItem to CartScreen's null-or-empty handler.
 */
package com.ralsator.android.mco.view.screen

import com.ralsator.android.mco.model.BasketItem

internal suspend fun CartScreen.handleItemsOrCartWithPromoItems(response: BasketItem) {
    handleNullOrEmptyForItemsOrCartWithPromoItems(response)
}
