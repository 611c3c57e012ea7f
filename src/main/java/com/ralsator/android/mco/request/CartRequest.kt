/*
 * Describes the cart creation payload: app and device details, products with quantities, optional
 * alternate vault and profile data, and several flags. All are nullable with null defaults, so
 * callers set only what they have.
 */
package com.ralsator.android.mco.request

class CartRequest(
    var app_name: String? = null,
    var app_version: String? = null,
    var delivery_flag: String? = null,
    var device: String? = null,
    var cart: List<Cart>? = null,
    var alterVault: AlterVault? = null,
    var store_id: String? = null,
    var device_unique_identifier: String? = null,
    var user_profile: UserProfile? = null,
    var order_count: Int? = null,
    var sms_verified: Boolean? = null,
    var is_upsell_enabled: Boolean? = null
) {

    /**
     * department_id falls back to "1" when a caller gives only the product id and quantity.
     */
    class Cart(var product_id: String, var quantity: Int, var department_id: String = "1")

    class AlterVault(val loyalty_id: String? = null, val vault_name: String? = null, val alter_type: String? = null)
}
