/*
 * Saves the previous product counter, then asks the view model to recreate the cart with the new
 * quantity.
 */
package com.ralsator.android.mco.view.basket

internal suspend fun BasketScreen.syncCartAfterQuantityChange() {
    handleCheckOutBtnProgressBar(0)
    basketViewModel.savePreviousProductCounter(productDetails)
    basketViewModel.callCreateCart(productDetails, quantityCounter, false)
}
