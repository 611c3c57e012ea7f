/*
 * Records the tapped item's product and count, then debounces the cart sync. An item without
 * product details is ignored.
 */
package com.ralsator.android.mco.view.subcategories

import com.ralsator.android.mco.model.BasketItem

suspend fun SubCategoryContainerFragment.quantityIncreased(item: BasketItem, itemCounter: Int) {
    item.productDetails?.let {
        productDetails = it
        quantityCounter = itemCounter
        var maxQuantity = 10
        subCategoriesViewModel.getMaxIndividualQuantity()?.let { max -> maxQuantity = max }
        // Restart the delayed cart update
        handler.removeCallbacks(incrementDecrementRunnable)
        handler.postDelayed(incrementDecrementRunnable, buttonDelay)
    }
}
