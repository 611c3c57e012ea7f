/*
 * Clears promo state from basket items whose counter is above zero and saves each one through the
 * repository. A null list does nothing.
 */
package com.ralsator.android.mco.viewmodel

import com.ralsator.android.mco.model.BasketItem

suspend fun BaseCartViewModel.clearDealsInfoForBasket(basketItems: List<BasketItem>?) {
    var items = basketItems
    if (null == items) {
        return
    }
    for (basketItem in items) {
        if (basketItem.counter > 0) {
            basketItem.hasPromo = false
            basketItem.dealsInfo = null
            // This runs once for each matching item.
            basketRepo?.deleteDealsInfo()
            basketItem.let { basketRepo?.updateBasketItem(it) }
        }
    }
}
