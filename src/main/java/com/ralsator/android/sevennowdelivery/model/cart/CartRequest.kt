/*
 * Cart request body: an optional store id and a list of items with quantities.
 */
package com.ralsator.android.sevennowdelivery.model.cart

/**
 * Posting data with respect to cart.
 */

data class CartRequest(var items: List<Item>? = null, var store_id: String? = null) {
    /**
     * product_oos_option defaults to "REPLACE" when a caller omits it.
     */
    class Item(
            var product_id: String,
            var quantity: Int,
            var product_oos_option: String = "REPLACE")

    class AlterVault(private val loyalty_id: String? = null, private val vault_name: String? = null, private val alter_type: String? = null)
}
