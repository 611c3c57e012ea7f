/*
 * Click handler that opens Google Maps toward the order's address only for pick-up orders, and
 * does nothing for other order types. Both states are read when it is invoked, so it always uses
 * their latest values.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import androidx.compose.runtime.State
import com.ralsator.android.secommon.util.openGoogleMaps
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusType.Companion.isPickUp
import kotlin.jvm.internal.Lambda

private class OpenMapsAction(
    private val orderStatusType: State<SENOrderStatusViewModel.OrderStatusType>,
    private val address: State<String>,
    private val fragment: SENOrderStatusFragment,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        if (orderStatusType.value.isPickUp()) {
            // Keeps the text after the first "at", so "Pick up at 12 Main St" gives " 12 Main St"
            // with its leading space; an address with no "at" is passed whole.
            val destination = address.value.substringAfter("at")
            openGoogleMaps(fragment.context, destination)
        }
    }
}
