/*
 * Applies a fetched cart to the cart view model, then publishes its response body through
 * basketViewModel.
 */
package com.ralsator.android.mco.view.screen

import com.ralsator.android.mco.response.CreateCartResponse

internal suspend fun CartScreen.handleGetCartResponse(createCartResponse: CreateCartResponse) {
    cartViewModel.onCreateCartSuccess(createCartResponse)
    basketViewModel.setCartResponseGlobal(createCartResponse.response)
}
