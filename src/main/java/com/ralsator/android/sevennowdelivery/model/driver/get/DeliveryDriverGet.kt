/*
 * Pairs shipping details with a store identifier that may be null.
 */
package com.ralsator.android.sevennowdelivery.model.driver.get

data class DeliveryDriverGet
(
    val shipping: Shipping,
    val store_id: String?
)
