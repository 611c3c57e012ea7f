package com.pelvitec.eleven.selfcheckout.utils

import com.pelvitec.eleven.selfcheckout.model.ProductDetails
import com.pelvitec.eleven.selfcheckout.response.OrderResponse

/** An order's lines as the receipt keeps and counts them. */
class OrderItems private constructor() {

    /** The order's lines in order, without the empty entries a response may hold. */
    fun mapItems(items: List<ProductDetails?>): List<ProductDetails> = items.filterNotNull()

    /** How many units the order holds: its lines' quantities summed, e.g. 2 colas and 1 chips give 3. */
    fun countItems(order: OrderResponse): Int = order.items.orEmpty().sumOf { it?.quantity ?: 0 }

    companion object {
        @JvmField
        val mapper = OrderItems()
    }
}
