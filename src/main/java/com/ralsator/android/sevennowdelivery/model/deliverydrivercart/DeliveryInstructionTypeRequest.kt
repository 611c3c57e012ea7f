/*
 * An immutable request holding one flag; as a data class, instances compare by value.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class DeliveryInstructionTypeRequest(val contact_less_delivery: Boolean)
