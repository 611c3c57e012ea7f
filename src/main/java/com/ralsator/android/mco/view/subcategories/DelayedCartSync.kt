package com.ralsator.android.mco.view.subcategories

/**
 * Pushes the pending product and counter to the cart, recording the previous counter first; it
 * does nothing once the fragment is detached.
 */
suspend fun SubCategoryContainerFragment.delayedCartSyncTask() {
    if (!isAdded) return
    subCategoriesViewModel.savePreviousProductCounter(productDetails)
    subCategoriesViewModel.callCreateCart(
            productDetails,
            quantityCounter, false
    )
}
