/*
 * Decides whether a cart total stays within the allowed maximum. Each line's SubTotal times
 * Quantity is summed and divided by 100, then a subtotal scaled by 0.01 is subtracted. The result
 * is compared with a limit of 100, or with the cached self-checkout config's maxOrderLimit when
 * the cache has one.
 */
package com.ralsator.android.mco.viewmodel

import com.ralsator.android.mco.model.SelfCheckoutConfigDBModel
import com.ralsator.android.mco.response.CartWithPromoItems
import kotlin.math.abs

/**
 * Checks max basket cart amount
 *
 * @param cartWithPromoItems
 * @param subTotal
 */
suspend fun BaseCartViewModel.isMaxBasketAmountLimitReached(
    cartWithPromoItems: List<CartWithPromoItems>?,
    subTotal: Int
): Boolean {
    var totalCartAmountWithQtyApplied = 0.0
    totalCartAmountWithQtyApplied = if (cartWithPromoItems != null) {
        for (ci in cartWithPromoItems) {
            totalCartAmountWithQtyApplied += ci.SubTotal * ci.Quantity
        }
        // Example: lines of (SubTotal 250, Quantity 2) and (100, 1) sum to 600, giving 6.0.
        if (totalCartAmountWithQtyApplied > 0.0) {
            totalCartAmountWithQtyApplied / 100.0
        } else {
            totalCartAmountWithQtyApplied
        }
    } else {
        // The total is still 0.0 here, so a null list always returns true.
        return totalCartAmountWithQtyApplied <= 100.0
    }
    // With subTotal 150, 1.5 is removed and 6.0 becomes 4.5.
    totalCartAmountWithQtyApplied -= abs(subTotal * .01)

    var maxLimitBasketAMount = maxLimitCartAmount
    if (scoConfigRepository?.hasCache() == true) {
    val scoConfigResponse: SelfCheckoutConfigDBModel? =scoConfigRepository?.getScoConfigFromCache()
        scoConfigResponse?.maxOrderLimit?.let {
            maxLimitBasketAMount = it.toInt()
        }
    }

    return totalCartAmountWithQtyApplied <= maxLimitBasketAMount.toDouble()
}

private val maxLimitCartAmount: Int
    get() = 100
