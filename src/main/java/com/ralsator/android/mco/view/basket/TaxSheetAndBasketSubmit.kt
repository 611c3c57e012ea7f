package com.ralsator.android.mco.view.basket

/** Resets the tax sheet, then submits the basket item list. */
fun updateTaxAndSubmitBasket(screen: BasketScreen) {
        // The tax sheet is reset to zero before the basket list is submitted.
        screen.updateTaxSheet(0.0)
        screen.submitBasketItemList()
}
