/*
 * Pairs product and quantity items with a store id and a sub id.
 */
package com.ralsator.android.sevennowdelivery.request

data class MelroNoItemsRequest(
    val items: List<Item>,
    val store_id: String,
    val sub_id: String
) {
    /**
     * Item is a plain class, so two requests holding separate but matching Items are not equal.
     */
    class Item(
        var product_id: String? = null,
        var quantity: Int? = null
    )
}
