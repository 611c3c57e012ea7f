package com.ralsator.android.sevennowdelivery.model.orders

import com.ralsator.android.sedatalayer.models.database.BaseDBModel

/**
 * The placed order as the app keeps it after checkout: its id, status, store, payment and items. Every
 * field is null when the response left it out.
 */
data class OrdersDBModel(
    var order_id: String? = null,
    var status: String? = null,
    var store_id: String? = null,
    var payment: Payment? = null,
    var items: List<Item?>? = null
) : BaseDBModel() {
    companion object {
        fun convert(response: OrdersResponse?): OrdersDBModel? {
            if (response == null) return null
            return OrdersDBModel(response.order_id, response.status, response.store_id, response.payment, response.items)
        }
    }
}
