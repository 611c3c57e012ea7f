/*
 * Zero-argument callback that tells the fragment's view model to cancel an order, passing
 * fragment.getOrderIdOf() first and the captured orderId second.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import kotlin.jvm.internal.Lambda

private class CancelOrderAction(
    private val fragment: SENOrderStatusFragment,
    private val orderId: String,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        fragment.getViewModelOf().cancelOrder(
            fragment.getOrderIdOf(),
            orderId
        )
    }
}
