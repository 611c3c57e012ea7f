/*
 * Carries the driver-tip cart as a flat set of public mutable properties on top of ApiResult2.
 * Each property starts as null, so every reader must handle its absence. Nested blocks such as
 * basket_summary, dma, previous_orders, referral, shipping and store_details use their own model
 * types. headers reuses the Headers type from the orders package.
 */
package com.ralsator.android.sevennowdelivery.model.driver

import api.model.ApiResult2
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.BasketSummary
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.Dma
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DollarOffPromoNextOrder
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.PreviousOrders
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.Referral
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.Shipping
import com.ralsator.android.sevennowdelivery.model.orders.Headers

/**
 * The cart as the driver-tip call returns it. Gson fills the snake_case keys; each field is null
 * when the key was absent. DeliveryDriverModel.convert copies it field by field.
 */
class DeliveryDriverResponse : ApiResult2() {
    var __v: Int? = null
    var _id: String? = null
    /**
     * The element type is Any?, so entries come back untyped and may themselves be null. A reader
     * must check each element's runtime type before use, and the same holds for every List<Any?>
     * field below.
     */
    var added_coupons: List<Any?>? = null
    var basket_summary: List<BasketSummary>? = null
    var cart_reference_id: String? = null
    var cart_version: Int? = null
    /**
     * Each Boolean? here has three states, so a check such as `== true` treats null the same as
     * false.
     */
    var combo_promo: Boolean? = null
    var contact_less_delivery: Boolean? = null
    var country: String? = null
    var coupon_code_response: List<Any?>? = null
    var coupons: List<Any?>? = null
    /**
     * Timestamps stay as raw strings, and nothing in this class parses or checks their format.
     */
    var created_time: String? = null
    var customer_id: String? = null
    var customer_signup_date: String? = null
    var discounted_promo_codes: List<Any?>? = null
    var dma: Dma? = null
    var dollar_off_promo_next_order: DollarOffPromoNextOrder? = null
    var donation_item_choices: List<Any?>? = null
    var fee_items: List<Any?>? = null
    /**
     * Amounts are Int?, so they hold whole numbers only, and a value such as 2.5 cannot be stored
     * here.
     */
    var fee_sub_total_with_bottle: Int? = null
    var guest: Boolean? = null
    var has_multiple_profiles: Boolean? = null
    var headers: Headers? = null
    var is_bundle: Boolean? = null
    var is_eligible_for_dollar_off: Boolean? = null
    var is_hotspot: Boolean? = null
    var is_nuro_available: Boolean? = null
    var is_store_available: Boolean? = null
    var is_user_subscribed: Boolean? = null
    var item_meta_tags: List<Any?>? = null
    var items: List<Any?>? = null
    var markdown_slins: List<Any?>? = null
    var order_type: String? = null
    var original_items: List<Any?>? = null
    var previous_orders: PreviousOrders? = null
    /**
     * Typed Any?, so the value has no declared shape, and callers must test its runtime type
     * before reading it.
     */
    var pricing_rules: Any? = null
    var promo_items: List<Any?>? = null
    var promo_sync: Boolean? = null
    var redeemed_promos: List<Any?>? = null
    var referral: Referral? = null
    var referral_min_basket_amt: Int? = null
    var requote: Boolean? = null
    var rewards_enabled: Boolean? = null
    var selected_delivery_provider: String? = null
    var shipping: Shipping? = null
    var signed_in_devices_count: Int? = null
    var skip_delivery_partner: List<Any?>? = null
    var special_instructions_on_items: List<Any?>? = null
    var status: String? = null
    var store_category: String? = null
    var store_details: StoreDetails? = null
    var store_id: String? = null
    var store_type: String? = null
    var total_before_tax: Int? = null
    var training_mode: Boolean? = null
    var updated_time: String? = null
    var user_type: String? = null
    var utensils_eligible: Boolean? = null
    var utensils_required: Boolean? = null
}
