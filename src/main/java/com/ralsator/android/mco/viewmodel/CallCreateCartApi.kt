/*
 * Restores an undone item, then picks which create-cart call to make. Only a store switch with a
 * non-empty basket builds the request from all basket items with quantity 0. Every other case goes
 * to makeCreateCartApiCallIfBasketItemsNullOrEmpty.
 */
package com.ralsator.android.mco.viewmodel

import com.ralsator.android.mco.model.BasketItem

/**
 * Calls create cart api
 * @param isUndo
 * @param item
 * @param isStoreSwitch
 */
suspend fun BaseCartViewModel.callCreateCartApi(
    item: BasketItem?,
    isStoreSwitch: Boolean?,
    isUndo: Boolean = false
) {
    // The item is reinserted before the basket is read below.
    if (isUndo && item != null) {
        item.isDeleted = false
        basketRepo?.insertBasketItem(item)
    }
    val basketItems = getBasketItems()
    if (basketItems == null || basketItems.isEmpty()) {
        makeCreateCartApiCallIfBasketItemsNullOrEmpty(item, isStoreSwitch)
    } else {
        // A null isStoreSwitch counts as false.
        if (isStoreSwitch != null && isStoreSwitch) {
            val cart = buildReqParamsForCreateCart(null, 0)
            makeCreateCartApiCall(cart, item, isStoreSwitch)
        } else {
            makeCreateCartApiCallIfBasketItemsNullOrEmpty(item, isStoreSwitch)
        }
    }
}
