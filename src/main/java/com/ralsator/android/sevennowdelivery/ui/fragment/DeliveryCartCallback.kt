/*
 * Stores each cart it receives on the container, replacing any earlier cart.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment

import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartDBModel

class DeliveryCartCallback(private val container: DeliveryContainer) : Function1<DeliveryCartDBModel, Unit> {
    override fun invoke(p1: DeliveryCartDBModel) {
        container.deliveryCart = p1
    }
}
