/*
 * Models a cart request for one store; items are kept in a Set, so two items with identical fields
 * collapse into a single entry.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class DeliveryCartRequest(var items: Set<Item>? = null, var store_id: String? = null) {

    data class Item(var product_id: String? = null, var quantity: Int?= null, var product_oos_option: String = "REPLACE",
                    var name: String? = null,var substitutions_choice : List<String>? = null)
}
