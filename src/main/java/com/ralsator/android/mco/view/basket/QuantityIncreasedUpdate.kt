/*
 * Records the new quantity and product on the screen, then reschedules a single delayed runnable
 * on the screen's handler.
 */
package com.ralsator.android.mco.view.basket

import com.ralsator.android.mco.model.BasketItem

/** Stores the increased quantity, then restarts the delayed increment/decrement runnable. */
suspend fun updateQuantityIncreased(
    item: BasketItem,
    screen: BasketScreen,
    itemCounter: Int
) {
    val productDetails = item.productDetails ?: return
    screen.productDetails = productDetails
    screen.quantityCounter = itemCounter

    val maxIndividualQuantity = screen.basketViewModel.getMaxIndividualQuantity() ?: 10

    // Removing the pending post first means rapid taps leave only the latest one, so it runs once
    // after buttonDelay.
    screen.handler.removeCallbacks(screen.incrementDecrementRunnable)
    screen.handler.postDelayed(screen.incrementDecrementRunnable, screen.buttonDelay)
}
