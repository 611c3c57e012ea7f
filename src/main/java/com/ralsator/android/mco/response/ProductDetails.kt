package com.ralsator.android.mco.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A product as the mobile checkout search returns it, and as the basket database keeps it (table
 * ProductDetails, and the same columns inside BasketItem rows). productPrice is in cents.
 * Every parameter has a default, so Gson builds it through the no-argument constructor and an
 * absent key keeps its default.
 */
class ProductDetails(
    @JvmField
    @SerializedName("product_id")
    var productID: String = "",
    @SerializedName("suiid")
    var suiid: String? = null,
    @SerializedName("age_restriction")
    var ageRestriction: Int = 0,
    @SerializedName("use_department")
    var useDepartment: Boolean = false,
    @SerializedName("name")
    var productName: String? = null,
    @SerializedName("product_description")
    var productDescription: String? = null,
    @SerializedName("age_restricted")
    var isAgeRestricted: Boolean? = null,
    @SerializedName("available")
    var available: Boolean? = null,
    @SerializedName("availability_message")
    var availabilityMessage: String? = null,
    @SerializedName("size_value")
    var sizeValue: String? = null,
    @SerializedName("upcs")
    var upcs: List<String> = emptyList(),
    @SerializedName("counter")
    var counter: Int = 0,
    @SerializedName("quantity")
    var quantity: Int? = null,
    @SerializedName("upc")
    var upc: String? = null,
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("store_id")
    var storeID: Int? = null,
    @SerializedName("ProductType")
    var productType: Int? = null,
    @SerializedName("bottle_deposit_name")
    var bottleDepositName: String? = null,
    @SerializedName("total_deposit_amount")
    var totalDepositAmount: Int? = null,
    @SerializedName("total_linked_item_fee")
    var ecoFee: Int? = null,
    @SerializedName("bundles")
    var bundles: List<String> = emptyList(),
    @SerializedName("credit_item")
    var creditItem: Boolean = false,
    @SerializedName("thumbnail")
    var thumbnail: String? = null,
    @SerializedName("price")
    var productPrice: Double = 0.0
) : Serializable
