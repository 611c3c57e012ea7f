/*
 * After a cart is created, stores it as the global cart, refreshes the total and the UI, tracks
 * the confirmation, then notifies the sub-categories view model.
 */
package com.ralsator.android.mco.view.searchproducts

import com.ralsator.android.mco.response.CreateCartResponse

internal suspend fun SearchScreenResultFragmentFragment.createCartResponseSuccess(cartResponse: CreateCartResponse) {
    // Keep the created cart as the global cart response
    basketViewModel.setCartResponseGlobal(cartResponse.response)
    updateTotalAmount()
    updateUIElements()
    trackMixpanelProductConfirm(cartResponse)
    subCategoriesViewModel.onCreateCartSuccess(cartResponse)
}
