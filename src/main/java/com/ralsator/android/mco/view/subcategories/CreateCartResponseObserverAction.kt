/*
 * Handles a successful create-cart response by storing it as the basket's global cart and
 * refreshing totals and UI. It then tracks the confirmation and passes the response to the view
 * model.
 */
package com.ralsator.android.mco.view.subcategories

import com.ralsator.android.mco.response.CreateCartResponse

suspend fun SubCategoryContainerFragment.createCartResponseObserverAction(createCartResponse: CreateCartResponse) {
    basketViewModel.cartResponseGlobal = createCartResponse.response
    updateTotalAmount()
    updateUIElements()
    trackMixpanelProductConfirm(createCartResponse)
    subCategoriesViewModel.onCreateCartSuccess(createCartResponse)
}
