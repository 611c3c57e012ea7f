package com.ralsator.android.mco.viewmodel

import com.ralsator.android.mco.model.BasketItem

/**
 * Reloads the cart when the item had a previous count; shows the delete failure alert
 * when there is no item or no product details.
 */
suspend fun BaseCartViewModel.onCreateCartFailure(basketItem: BasketItem?) {
    // A missing item or missing product details both show the delete-failure alert.
    if (basketItem == null) {
        showFailedToDeleteItemAlert(basketItem)
        return
    }
    val productDetails = basketItem.productDetails
    if (productDetails == null) {
        showFailedToDeleteItemAlert(basketItem)
        return
    }
    val existingCounter: Int = getPreviousProductCounter(productDetails)
    // The cart is reloaded only when the product had a non-zero previous counter.
    if (existingCounter != 0) {
        makeGetCartApiCall(basketItem)
    }
}
