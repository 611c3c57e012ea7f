/*
 * Builds the list of cart request entries for a create-cart call, either from one product or from
 * every stored basket item. Each entry goes through buildReqParams, which takes the list built so
 * far and returns the list to keep building on.
 */
package com.ralsator.android.mco.viewmodel

import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.request.CartRequest
import com.ralsator.android.mco.response.ProductDetails

/**
 * Prepare product, quantity
 *
 * @param productDetails
 * @param quantity
 */
suspend fun BaseCartViewModel.buildReqParamsForCreateCart(
    productDetails: ProductDetails?,
    quantity: Int
): List<CartRequest.Cart> {
    var cartArray = ArrayList<CartRequest.Cart>()

    // A non-null product is used on its own and the basket is never read; with no product, a null
    // or empty basket gives an empty list.
    if (productDetails != null) {
        cartArray = buildReqParams(cartArray, null, productDetails, quantity)
    } else {
        val basketItems: List<BasketItem>? = getBasketItems()
        if (basketItems != null && basketItems.isNotEmpty()) {
            // The basket is walked from last to first, so for items A, B, C buildReqParams sees C,
            // then B, then A.
            for (iterator in basketItems.indices.reversed()) {
                val basketItem: BasketItem = basketItems[iterator]
                cartArray = buildReqParams(cartArray, basketItem, null, quantity)
            }
        }
    }
    return cartArray
}
