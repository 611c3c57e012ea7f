/*
 * Same cart request shape plus a nullable utensils flag that defaults to false; its items carry no
 * name or substitutions.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class DeliveryCartRequestUtensils (var items: Set<Item>? = null, var store_id: String? = null, var utensils_required: Boolean? = false) {

    data class Item(var product_id: String? = null, var quantity: Int?= null, var product_oos_option: String = "REPLACE")
}
