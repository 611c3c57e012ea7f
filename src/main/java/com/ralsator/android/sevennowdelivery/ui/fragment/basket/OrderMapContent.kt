/*
 * Composable content for the order map that chooses its markers from the order's type and status.
 * Because invoke reads orderStatusType.value and orderStatusEnum.value, Compose recomposes it
 * whenever either state changes and redraws the markers to match. The store state is not read
 * here; it is handed to the fragment unread.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.google.maps.android.compose.MarkerState
import com.ralsator.android.sevennowdelivery.model.Store
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusEnum.Companion.isCancelled
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusEnum.Companion.isOutForDelivery
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusEnum.Companion.isReady
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusType.Companion.isPickUp

private class OrderMapContent(
    private val orderStatusType: State<SENOrderStatusViewModel.OrderStatusType>,
    private val fragment: SENOrderStatusFragment,
    private val store: State<Store?>,
    private val orderStatusEnum: State<SENOrderStatusViewModel.OrderStatusEnum>,
    private val viewModel: SENOrderStatusViewModel,
    private val userLocation: MarkerState,
) {

    // Pick-up orders show the store; other orders show the driver once it is ready or on its way, plus the user's location.
    @Composable
    operator fun invoke() {

        // The type decides which branch runs: only pick-up orders show the store, and every other
        // type shows the user location.
        if (orderStatusType.value.isPickUp())
            // The store State itself is passed down, not its value, together with whether the
            // order is cancelled.
            fragment.AddStoreToMap(store, orderStatusEnum.value.isCancelled())
        else {
            // A delivery order in any status other than out for delivery or ready gets no driver
            // marker.
            if (orderStatusEnum.value.isOutForDelivery() || orderStatusEnum.value.isReady()
            )
                fragment.AddDriverToMap(viewModel)
            // This runs for every order that is not a pick-up, whatever its status, and passes
            // along whether the order is cancelled.
            fragment.SetUserLocationOnMap(
                userLocation,
                orderStatusEnum.value.isCancelled()
            )
        }
    }
}
