/*
 * Holds the basket data sent for final pricing, with Gson @SerializedName annotations mapping each
 * property to its snake_case JSON key. Callers fill the public properties directly, with setCart
 * as an alternative way to set items. deliveryFee is lateinit, so it must be assigned before
 * Kotlin code reads it.
 */
package com.ralsator.android.mco.request

import com.google.gson.annotations.SerializedName
import com.ralsator.android.mco.response.CartItem
import com.ralsator.android.mco.response.CartWithPromoItems

class BasketRequest{

    /**
     * Stores the list in items, which serializes under the items key, and a null list leaves items
     * null.
     */
    fun setCart(cart: List<CartItem>?) {
        this.items = cart
    }

    @SerializedName("cartWithPromoItems")
    var cartWithPromoItems: List<CartWithPromoItems>? = null
    @SerializedName("device_unique_identifier")
    var deviceId: String? = null
    /**
     * Reading this property before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("delivery_fee")
    lateinit var deliveryFee: String
    @SerializedName("store_id")
    var storeId: String ? = null

    @SerializedName("app_name")
    var appName: String ? = null

    @SerializedName("process_flag")
    var processFlag: String ? = null

    @SerializedName("delivery_flag")
    var deliveryFlag: String ? = null

    @SerializedName("user_profile")
    var userProfile: UserProfile ? = null

    @SerializedName("items")
    var items: List<CartItem>? = null

    /**
     * deviceId and deliveryFee are left out, so logging never reads the lateinit field. A null
     * property prints as null inside the quotes, for example store_id = 'null'.
     */
    override fun toString(): String {
        return "BasketRequest{" +
                "store_id = '" + storeId + '\''.toString() +
                ",app_name = '" + appName + '\''.toString() +
                ",process_flag = '" + processFlag + '\''.toString() +
                ",delivery_flag = '" + deliveryFlag + '\''.toString() +
                ",user_profile = '" + userProfile + '\''.toString() +
                ",cart = '" + items + '\''.toString() +
                ",cartWithPromoItems = '" + cartWithPromoItems + '\''.toString() +
                "}"
    }
}
