/*
 * Forwards a basket item to the CartScreen's updateProductDetailsForBasket.
 */
package com.ralsator.android.mco.view.screen

import com.ralsator.android.mco.model.BasketItem

suspend fun CartScreen.handleUpdateProductDetailsForBasket(basketItem:BasketItem){
    updateProductDetailsForBasket(basketItem)
}
