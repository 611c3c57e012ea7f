/*
 * Records the tapped product and its new count, then debounces the update: each call cancels the
 * pending runnable and reposts it after buttonDelay, so rapid taps run it once. An item without
 * product details is ignored.
 */
package com.ralsator.android.mco.view.searchproducts

import com.ralsator.android.mco.model.BasketItem

internal suspend fun SearchScreenResultFragmentFragment.increaseQuantity(item: BasketItem, itemCounter: Int) {
    productDetails = item.productDetails ?: return
    quantityCounter = itemCounter
    // Falls back to 10 when the view model gives no individual limit
    var maxQty = 10
    val maxIndividualQuantity: Int? = subCategoriesViewModel.getMaxIndividualQuantity()
    if (maxIndividualQuantity != null) {
        maxQty = maxIndividualQuantity
    }
    handler.removeCallbacks(incrementDecrementRunnable)
    handler.postDelayed(incrementDecrementRunnable, buttonDelay)
}
