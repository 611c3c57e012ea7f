package com.ralsator.android.mco.view.basket

import com.ralsator.android.mco.model.BasketItem

/** Updates the screen's product details from a basket item. */
suspend fun applyBasketItemUpdate(screen: BasketScreen, basketItem: BasketItem?) {
    // A null item is forwarded as is, with no check here.
    screen.updateProductDetailsForBasket(basketItem)
}
