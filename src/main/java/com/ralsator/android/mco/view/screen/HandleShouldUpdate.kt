/*
 * Passes a cart response to updateUI to redraw the CartScreen.
 */
package com.ralsator.android.mco.view.screen

import com.ralsator.android.mco.response.CartResponse

suspend fun CartScreen.handleShouldUpdate(cartItems: CartResponse){
    updateUI(cartItems)
}
