/*
 * Passes a successful create-cart response straight to the view model's success handler.
 */
package com.ralsator.android.mco.view.basket

import com.ralsator.android.mco.response.CreateCartResponse

internal suspend fun BasketScreen.getCartSuccess(response: CreateCartResponse) {
    basketViewModel.onCreateCartSuccess(response)
}
