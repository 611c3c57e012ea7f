/*
 * Saves the product's previous counter before asking the view model to create the cart with the
 * pending quantity.
 */
package com.ralsator.android.mco.view.searchproducts

internal suspend fun SearchScreenResultFragmentFragment.syncCartDelayed() {
    subCategoriesViewModel.savePreviousProductCounter(productDetails)
    subCategoriesViewModel.callCreateCart(productDetails, quantityCounter, false)
}
