/*
 * Wraps exactly one non-null Dropoff, which DeliveryDriverGet reaches through its shipping field.
 */
package com.ralsator.android.sevennowdelivery.model.driver.get

data class Shipping
(
    val dropoff: Dropoff
)
