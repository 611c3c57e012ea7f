/*
 * Reacts to the in-progress orders response. When there is at least one order, it shows the banner
 * label and makes a tap on it open the status screen for the first order. A pending tracker deep
 * link is consumed on every response, whatever the order count.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment

import android.view.View
import androidx.navigation.Navigation.findNavController
import app.basket.NavigationHelper
import app.databinding2.MainScreenBinding
import com.ralsator.android.secommon.managers.DeepLinkManager
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.model.orders.OrdersInProgressResponse
import com.ralsator.android.sevennowdelivery.model.orders.OrdersResponse
import app.injection.OrderStatusDirections
import app.resources.ViewIds

class OrdersInProgressHandler(
    private val binding: MainScreenBinding,
    private val container: DeliveryContainer,

) : Function1<OrdersInProgressResponse, Unit> {
     fun showInProgressOrders(it: OrdersInProgressResponse?){
        // A null response throws here. A count of zero leaves the label's visibility unchanged
        // rather than hiding it.
        if (it!!.inProgressOrdersCount > 0) {
            binding.bannerView.label.visibility = View.VISIBLE
            val orders = it.orders
            if (orders != null) {
                val order = orders[0]
                // Inside this listener, it is the tapped view, not the response. The listener
                // captures only orders[0].
                binding.bannerView.label.setOnClickListener {
                    onOrderClicked(order,container, it)
                }
            }
        }
        if (container.senHomeScreenViewModel.deeplinkType.value == DeepLinkManager.DeepLinkEnum.TRACKER.path) {
            container.consumeArgumentPaths()
        }
    }

    companion object {
        /**
         * ORDER_ID is set globally before navigation, so the destination can read it. The nav
         * controller comes from the container's root view. The action id and the directions both
         * carry the same order_id.
         */
        private fun onOrderClicked(order: OrdersResponse,container: DeliveryContainer,view: View) {
            ApplicationConstants.ORDER_ID = order.order_id
            findNavController(container.mViewDataBinding.root).let {
                NavigationHelper.instance.navigateWithActionIfExists(
                    it,
                    ViewIds.actionToOrderStatus,
                    OrderStatusDirections.factory.toOrderStatus(order.order_id)
                )
            }
        }
    }

    override fun invoke(p1: OrdersInProgressResponse) {
        showInProgressOrders(p1)
    }
}
