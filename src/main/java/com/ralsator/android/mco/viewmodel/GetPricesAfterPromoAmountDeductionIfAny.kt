/*
 * Adds a product's price times its counter to a running amount. For a promo item, it then
 * subtracts each deals subtotal scaled by 0.01.
 */
package com.ralsator.android.mco.viewmodel

import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.model.DealsInfo
import com.ralsator.android.mco.response.ProductDetails
import kotlin.math.abs

/**
 * Calculates prices with considering promos amount if any
 *
 * @param price
 * @param productDetails
 * @param item
 */
suspend fun BaseCartViewModel.getPricesAfterPromoAmountDeductionIfAny(
    price: Double, productDetails: ProductDetails, item: BasketItem?
): Double {
    var amount = price
    val productCounter: Int = getProductCounter(productDetails)
    amount += productDetails.productPrice * productCounter
    // A null item throws here because of the !! operator.
    if (item!!.hasPromo) {
        val dealsInfo: DealsInfo? = item.dealsInfo
        if (dealsInfo != null && dealsInfo.subTotal.isNotEmpty()) {
            for (i in 0 until dealsInfo.subTotal.size) {
                // Example: price 0, productPrice 2.5, counter 2 and one subtotal of -150 give 5.0
                // - 1.5 = 3.5; with abs a positive 150 gives the same result.
                amount -= abs(dealsInfo.subTotal[i].toDouble() * .01)
            }
        }
    }
    return amount
}
