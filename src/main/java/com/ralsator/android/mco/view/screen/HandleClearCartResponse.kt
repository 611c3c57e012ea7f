/*
 * Applies a clear-cart result: deletes any returned basket item, then resumes scanning only for
 * the create-cart failure flow.
 */
package com.ralsator.android.mco.view.screen

import com.ralsator.android.mco.response.ClearCartResponse

internal suspend fun CartScreen.handleClearCartResponse(clearCartResponse: ClearCartResponse) {
    clearCartResponse.basketItem?.let {
        cartViewModel.deleteBasketItem(it)
    }
    if (clearCartResponse.flow == "onCreateCartFailure") {
        resumeScanning()
    }
}
