/*
 * Completes a successful add: closes the add-to-basket sheet, hands the response to the cart view
 * model, tracks it, marks a product added and resumes scanning.
 */
package com.ralsator.android.mco.view.screen

import android.view.View
import com.ralsator.android.mco.response.CreateCartResponse

internal suspend fun CartScreen.handleCreateCartResponse(createCartResponse: CreateCartResponse) {
    addToBasketBottomSheet.binding.addToBasketProgressbarLayout.visibility = View.GONE
    addToBasketBottomSheet.dismiss()
    cartViewModel.onCreateCartSuccess(createCartResponse)
    trackMixpanelProductConfirm(createCartResponse)
    isProductAddded = true
    cartViewModel.resumeScanning()
    // Up-sell handling runs only when a response body is present.
    createCartResponse.response?.let { manageUpSellResponse(it, createCartResponse.basketItem) }
    captureRoundTripTimeForQuantityIncrement(true, createCartResponse.basketItem, "")
}
