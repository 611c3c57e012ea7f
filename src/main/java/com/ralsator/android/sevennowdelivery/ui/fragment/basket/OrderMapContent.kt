package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.google.maps.android.compose.MarkerState
import com.ralsator.android.sevennowdelivery.model.Store
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel

private class OrderMapContent(
    private val orderStatusType: State<SENOrderStatusViewModel.OrderStatusType>,
    private val fragment: SENOrderStatusFragment,
    private val store: State<Store?>,
    private val orderStatusEnum: State<SENOrderStatusViewModel.OrderStatusEnum?>,
    private val viewModel: SENOrderStatusViewModel,
    private val userLocation: MarkerState,
) {

    // Pick-up orders show the store; other orders show the driver once it is ready or on its way, plus the user's location.
    @Composable
    operator fun invoke() {

        if (SENOrderStatusViewModel.OrderStatusType.isPickUp(orderStatusType.value))
            fragment.addStoreToMap(store, SENOrderStatusViewModel.OrderStatusEnum.isCancelled(orderStatusEnum.value))
        else {
            // The driver is added only when ready or out for delivery. The user's location is
            // added for every other status, including cancelled.
            if (SENOrderStatusViewModel.OrderStatusEnum.isOutForDelivery(orderStatusEnum.value) || SENOrderStatusViewModel.OrderStatusEnum.isReady(
                    orderStatusEnum.value
                )
            )
                fragment.addDriverToMap(viewModel)
            fragment.setUserLocationOnMap(
                userLocation,
                SENOrderStatusViewModel.OrderStatusEnum.isCancelled(orderStatusEnum.value)
            )
        }
    }
}
