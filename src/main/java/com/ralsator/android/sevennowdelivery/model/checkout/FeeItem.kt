/*
 * Holds one fee line item for checkout as an immutable record whose properties are all nullable,
 * so any field may be absent and callers must handle that; the fee's settings sit in a nested
 * FeeConfig.
 */
package com.ralsator.android.sevennowdelivery.model.checkout

import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.FeeConfig

/**
 * Being a data class, it gets equals, hashCode, toString and copy built from every constructor
 * property; amount fields such as price, srp and deposit_amount are whole Int values, and
 * order_type and upcs are lists that may themselves be null.
 */
data class FeeItem(
    val _id: String?,
    val availabilityMessage: String?,
    val available: Boolean?,
    val availableQuantity: Int?,
    val carry_status: Int?,
    val catalog_type: String?,
    val country: String?,
    val department_id: String?,
    val deposit_amount: Int?,
    val dept_update_timestamp: Long?,
    val discount_amount: Int?,
    val discount_per_item: Int?,
    val display_line_item: Boolean?,
    val fee_config: FeeConfig?,
    val fee_item_flag: Boolean?,
    val fee_type: String?,
    val handling: String?,
    val ignore_quantity: Boolean?,
    val inactive_reason: String?,
    val ipq: String?,
    val is_active: Boolean?,
    val item_discount: Int?,
    val name: String?,
    val order_type: List<String>?,
    val price: Int?,
    val product_description: String?,
    val product_id: String?,
    val product_update_timestamp: Long?,
    val quantity: Int?,
    val quantity_update_timestamp: Long?,
    val size_group: String?,
    val size_index: String?,
    val slin: String?,
    val srp: Int?,
    val store_id: String?,
    val store_price: Int?,
    val store_quantity: Int?,
    val suiid: String?,
    val upcs: List<String>?
)
