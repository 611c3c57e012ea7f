/*
 * Records whether the response marks a store switch, with null counting as false, then runs the
 * normal cart-success handling.
 */
package com.ralsator.android.mco.view.basket

import com.ralsator.android.mco.response.CreateCartResponse

internal suspend fun BasketScreen.storeSwitchedCartSuccess(response: CreateCartResponse) {
    isStoreSwitched = response.isStoreSwitch == true
    basketViewModel.onCreateCartSuccess(response)
}
