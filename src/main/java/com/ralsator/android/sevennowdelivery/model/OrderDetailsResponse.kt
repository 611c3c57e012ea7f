/*
 * Holds one order's details as Gson decodes them from an API response. Each property maps to a
 * JSON key: the @SerializedName value where one is given, otherwise the property's own name, such
 * as status, items or tax. Nested store, profile, payment, shipping, line item, summary and
 * history objects are decoded through their own types.
 */
package com.ralsator.android.sevennowdelivery.model

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName
import com.ralsator.android.garretec.widget.models.PaymentMethodDetails
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.BasketSummary
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.Shipping
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.UserProfile
import com.ralsator.android.sevennowdelivery.model.orders.OrderHistory

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor, which Gson
 * calls before it sets fields by reflection. Keys missing from the JSON therefore keep these
 * defaults: null for most properties and false for customerSelfOrderCancelHoldPayment. Gson writes
 * fields directly, so the val properties tax and summary are filled the same way as the var ones.
 * Gson ignores any JSON key that has no matching property.
 */
data class OrderDetailsResponse(
    @SerializedName("order_id")
    var orderId: String? = null,

    @SerializedName("created_dt")
    var createdDate: String? = null,

    @SerializedName("order_type")
    var orderType: String? = null,

    var status: String? = null,

    @SerializedName("order_status")
    var orderStatus: String? = null,

    @SerializedName("user_profile")
    var userProfile: UserProfile? = null,

    var payment: PaymentMethodDetails? = null,

    var items: List<SENProductDetails>? = null,

    @SerializedName("store_details")
    var storeDetails: Store? = null,

    @SerializedName("store_id")
    var storeId: Int? = null,

    var shipping: Shipping? = null,

    val tax: Int? = null,

    val summary: List<BasketSummary>? = null,

    @SerializedName("display_order_text")
    var displayOrderText: String? = null,

    @SerializedName("pickup_eta")
    var pickUpEta: String? = null,

    @SerializedName("order_eta")
    var orderETA: String? = null,

    @SerializedName("order_expiration_time")
    var orderExpirationTime: String? = null,

    @SerializedName("order_history")
    var orderHistory: List<OrderHistory>? = null,

    @SerializedName("utensils_eligible")
    var utensils_eligible: Boolean? = null,

    @SerializedName("utensils_required")
    var utensils_required: Boolean? = null,

    @SerializedName("contact_less_delivery")
    var contact_less_delivery: Boolean? = null,

    @SerializedName("customer_self_cancel_type")
    var customerSelfCancelType: String? = null,

    @SerializedName("customer_self_order_cancel_eligibility_reason")
    var customerSelfOrderCancelEligibilityReason: String? = null,

    @SerializedName("customer_self_cancel_message")
    var customerSelfCancelMessage: String? = null,

    @SerializedName("customer_self_cancel_message_code")
    var customerSelfCancelMessageCode: String? = null,

    @SerializedName("customer_self_order_cancel_hold_payment")
    var customerSelfOrderCancelHoldPayment: Boolean = false

) : ApiResult2()
