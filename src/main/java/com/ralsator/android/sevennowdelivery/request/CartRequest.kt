/*
 * Groups the app, device, store, user and cart details sent when a cart is requested. Every
 * top-level property defaults to null, so a caller sets only the values it has.
 */
package com.ralsator.android.sevennowdelivery.request

public class CartRequest (  var app_name: String? = null,
                            var app_version: String? = null,
                            var delivery_flag: String? = null,
                            var device: String? = null,
                            var cart: List<Cart>? = null,
                            var alterVault: AlterVault? = null,
                            var store_id: String? = null,
                            var device_unique_identifier: String? = null,
                            var user_profile: UserProfile? = null,
                            var order_count: Int? = null,
                            var sms_verified:Boolean? = null,
                            var is_upsell_enabled:Boolean? = null
)
{

    /**
     * product_id and quantity must be given, and department_id falls back to "1" when it is left
     * out.
     */
    class Cart ( var product_id: String,
                     var quantity: Int,
                     var department_id: String = "1" )

    /**
     * All three values are private vals, so they are fixed at construction and cannot be read from
     * other Kotlin code.
     */
    class AlterVault(
        private val loyalty_id: String? = null,
        private val vault_name: String? = null,
        private val alter_type: String? = null
    )
}
