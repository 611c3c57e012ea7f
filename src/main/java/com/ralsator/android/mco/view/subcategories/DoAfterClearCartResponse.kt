package com.ralsator.android.mco.view.subcategories

import com.ralsator.android.mco.response.ClearCartResponse

/**
 * Deletes the returned basket item and recomputes the total. A response with a null item changes
 * nothing.
 */
suspend fun SubCategoryContainerFragment.doAfterClearCartResponseTask(clearCartResponse: ClearCartResponse) {
    clearCartResponse.basketItem?.let {
        subCategoriesViewModel.deleteBasketItem(it)
        updateTotalAmount()
    }
}
