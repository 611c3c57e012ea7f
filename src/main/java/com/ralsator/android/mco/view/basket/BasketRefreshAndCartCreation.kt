/*
 * Rebuilds the screen's barcode and basket lists from the view model's basket items, then saves
 * the product counter and requests a cart for the current product details with quantity 1.
 */
package com.ralsator.android.mco.view.basket

import com.ralsator.android.mco.model.BasketItem

/** Reloads the basket lists from the view model, then saves the product counter and creates the cart. */
suspend fun refreshBasketAndCreateCart(screen: BasketScreen) {
    // A null result returns before any list or cart change, while an empty list still clears both
    // lists and creates the cart.
    val basketItems = screen.basketViewModel.getBasketItems() ?: return
        screen.barCodesList = ArrayList()
        screen.basketList = ArrayList()
        for (basketItem in basketItems) {
            screen.barCodesList.add(basketItem.upcs)
            (screen.basketList as ArrayList<BasketItem>).add(basketItem)
        }
        screen.basketViewModel.getProductCounter(screen.productDetails)
        val individualMaxQuantity = screen.basketViewModel.getMaxIndividualQuantity() ?: 10
        screen.basketViewModel.savePreviousProductCounter(screen.productDetails)
        screen.basketViewModel.callCreateCart(
            screen.productDetails,
            1,
            screen.productSearchResponse.isStoreSwitch
        )
}
