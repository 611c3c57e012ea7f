/*
 * Request wrapper whose only content is a ShippingX shipping payload.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class DriverTipRequest(
    val shipping: ShippingX
)
