/*
 * Holds one fuel vault entry parsed by Gson, with each snake_case JSON key mapped to a property
 * through its SerializedName annotation. Every property defaults to null, so a key missing from
 * the payload stays null.
 */
package com.ralsator.android.fuel.model.responses

import com.google.gson.annotations.SerializedName

class FuelVaultResponse {
    @SerializedName("cpg")
    var cpg: Int? = null

    @SerializedName("balance")
    var balance: Int? = null

    @SerializedName("available")
    var available: Int? = null

    @SerializedName("usable")
    var usable: Int? = null

    @SerializedName("locked")
    var locked: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("rule_name")
    var ruleName: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("stackable")
    var stackable: Boolean? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    /**
     * Typed as Any, so Gson fills it with whatever JSON shape arrives, such as a number, a string
     * or a map. Callers must check its type before use.
     */
    @SerializedName("expires")
    var expires: Any? = null

    @SerializedName("channel")
    var channel: String? = null

    @SerializedName("coupon")
    var coupon: List<Any>? = null
}
