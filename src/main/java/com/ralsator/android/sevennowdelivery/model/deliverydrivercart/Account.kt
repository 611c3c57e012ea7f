/*
 * Holds a single loyalty_id string as an immutable data value.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class Account(
    val loyalty_id: String
)
