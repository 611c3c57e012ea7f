/*
 * Holds a checkout result as a flat set of mutable, nullable properties on top of ApiResult2. The
 * class computes and validates nothing: every property starts as null and keeps that value until
 * outside code assigns it, so each read needs a null check. Structured parts such as store
 * details, tax details, tip options, summaries and line items are kept in their own model types
 * from this and neighboring packages.
 */
package com.ralsator.android.sevennowdelivery.model.checkout

import api.model.ApiResult2
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.Dma
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DollarOffPromoNextOrder
import com.ralsator.android.sevennowdelivery.model.orders.Headers
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.HotspotDetails
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.LapsedCustomerBanner
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.LapsedCustomerPromoModal
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.OriginalItem
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.PreviousOrders
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.PricingRules
import com.ralsator.android.sevennowdelivery.model.orders.ProductMap
import com.ralsator.android.sevennowdelivery.model.orders.PromoDetails
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.Referral
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.Shipping

/**
 * The class has no constructor parameters and only var properties, so an instance can be created
 * empty and filled one field at a time. The snake_case names, including the leading underscores of
 * __v and _id, have no annotation mapping them to other names, so renaming a property changes the
 * name that any name-based mapping sees.
 */
class CheckoutResponse : ApiResult2() {
    var __v: Int? = null
    var _id: String? = null
    var actual_order_eta_minutes: Int? = null
    /**
     * Amounts such as subtotal, fees, tax and total are held as Int, not as a decimal type.
     * Nothing here derives total from its parts, so each amount is exactly what was assigned.
     */
    var actual_subtotal: Int? = null
    /**
     * The elements of every List<Any?>? field are untyped. Both the list and each of its elements
     * may be null, so callers must check types and nulls before using them.
     */
    var added_coupons: List<Any?>? = null
    var arbitration_status: String? = null
    var avoid_basket_fee_difference: Int? = null
    var basket_fee: Int? = null
    var basket_fee_banner: String? = null
    var basket_summary: List<BasketSummary>? = null
    var cart_from_guest: Boolean? = null
    var cart_hash: String? = null
    var cart_reference_id: String? = null
    var cart_version: Int? = null
    var combo_promo: Boolean? = null
    var contact_less_delivery: Boolean? = null
    var convenience_fee: Int? = null
    var country: String? = null
    var coupon_code_response: List<Any?>? = null
    var coupons: List<Any?>? = null
    /**
     * Timestamps like created_time, updated_time and txn_date are kept as plain strings. This
     * class neither parses them nor checks their format.
     */
    var created_time: String? = null
    var credit: Int? = null
    var customer_id: String? = null
    var customer_ip_address: String? = null
    var customer_signup_date: String? = null
    var delivery_discount_amount: Int? = null
    var delivery_fee: Int? = null
    var device_unique_identifier: String? = null
    var discounted_promo_codes: List<Any?>? = null
    var dma: Dma? = null
    var dollar_off_promo_next_order: DollarOffPromoNextOrder? = null
    var eta_range: String? = null
    var fee_items: List<FeeItem?>? = null
    var fee_sub_total: Int? = null
    var fee_sub_total_with_bottle: Int? = null
    var fee_sub_total_without_delivery: Int? = null
    var flat_items: List<Any?>? = null
    var guest: Boolean? = null
    var has_combo: Boolean? = null
    var has_multiple_profiles: Boolean? = null
    var headers: Headers? = null
    var hotspot_details: HotspotDetails? = null
    var is_bundle: Boolean? = null
    /**
     * Unlike the other is_ flags, this one is a String, so callers must compare it as text rather
     * than read it as a Boolean.
     */
    var is_delivery_fee_waived: String? = null
    var is_eligible_for_dollar_off: Boolean? = null
    var is_hotspot: Boolean? = null
    var is_nuro_available: Boolean? = null
    var is_store_available: Boolean? = null
    var is_user_subscribed: Boolean? = null
    var item_meta_tags: List<Any?>? = null
    /**
     * Both the list and each Item entry may be null, so iteration must skip or handle null
     * entries. The original_items list further down is a separate list, and nothing in this class
     * keeps the two in step.
     */
    var items: List<Item?>? = null
    var lapsed_customer_banner: LapsedCustomerBanner? = null
    var lapsed_customer_promo_enabled: Boolean? = null
    var lapsed_customer_promo_modal: LapsedCustomerPromoModal? = null
    var markdown_slins: List<Any?>? = null
    var messages: List<Any?>? = null
    var order_eta: String? = null
    var order_eta_minutes: Int? = null
    var order_prep_time: Int? = null
    var order_type: String? = null
    var original_basket_fee: Int? = null
    var original_convenience_fee: Int? = null
    var original_items: List<OriginalItem?>? = null
    var previous_orders: PreviousOrders? = null
    var pricing_rules: PricingRules? = null
    var product_map: ProductMap? = null
    var promo_code_applied: Boolean? = null
    var promo_details: PromoDetails? = null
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
    var store_eta: String? = null
    var store_id: String? = null
    var store_prep_time: Int? = null
    var store_type: String? = null
    var subscription_discount_amount: Int? = null
    var subtotal: Int? = null
    var summary: List<Summary?>? = null
    var tax: Int? = null
    var tax_audit_counter: Int? = null
    var tax_details: TaxDetails? = null
    var tax_engine: String? = null
    var tax_with_fee_total: Int? = null
    /**
     * Tip options keep the order in which they were assigned, and entries may be null, so a picker
     * built from them must handle null slots.
     */
    var tip_options: List<TipOption?>? = null
    var total: Int? = null
    var total_before_tax: Int? = null
    var total_deposit_amount: Int? = null
    var training_mode: Boolean? = null
    var txn_date: String? = null
    var updated_time: String? = null
    /**
     * This holds a single nested profile object rather than a list, and it stays null when no
     * profile was assigned.
     */
    var user_profile: UserProfile? = null
    var user_type: String? = null
    var utensils_eligible: Boolean? = null
    var utensils_required: Boolean? = null
}
