/*
 * Holds one order record as a flat set of mutable, nullable properties on top of ApiResult2, with
 * nested types such as Item, FeeItem, Payment, Shipping, StoreDetails, TaxDetails and TipDetails
 * carrying the structured parts. Nothing here computes or validates a value, so whatever fills the
 * object decides which properties are present. Every property starts as null, and readers must
 * null-check each one. Property names use snake_case spellings, plus the leading-underscore __v
 * and _id, so any mapping by property name needs keys with the same spelling.
 */
package com.ralsator.android.sevennowdelivery.model.orders

import api.model.ApiResult2

/**
 * Adds only state to ApiResult2 and no behaviour of its own.
 */
class OrdersResponse : ApiResult2() {
    var __v: Int? = null
    var _id: String? = null
    var actual_order_eta_minutes: Int? = null
    var actual_subtotal: Int? = null
    /**
     * The element type is Any, so entries carry no declared shape and must be inspected or cast at
     * runtime before use; the same holds for the other List<Any> properties.
     */
    var added_coupons: List<Any>? = null
    var amount_refunded: Int? = null
    var app_name: String? = null
    var app_version: String? = null
    var arbitration_status: String? = null
    var avoid_basket_fee_difference: Int? = null
    var basket_fee: Int? = null
    var basket_fee_banner: String? = null
    var cart: List<Any>? = null
    var cart_reference_id: String? = null
    var cart_version: Int? = null
    var checkout_initiated: Boolean? = null
    var combo_promo: Boolean? = null
    var contact_less_delivery: Boolean? = null
    var convenience_fee: Int? = null
    var country: String? = null
    /**
     * Both the list and each element are nullable, so iterate with a null filter such as
     * filterNotNull instead of assuming every entry is a CouponCodeResponse.
     */
    var coupon_code_response: List<CouponCodeResponse?>? = null
    var coupons: List<Any>? = null
    var created: String? = null
    var created_time: String? = null
    var credit: Int? = null
    var customer_id: String? = null
    var customer_ip_address: String? = null
    var customer_signup_date: String? = null
    var delivery_discount_amount: Int? = null
    var delivery_fee: Int? = null
    var device: String? = null
    var device_unique_identifier: String? = null
    var discounted_promo_codes: List<Any>? = null
    var dma: Dma? = null
    var email_alerted: Boolean? = null
    var encr: Boolean? = null
    var eta_range: String? = null
    var expiring_order_alerted: Boolean? = null


    /**
     * The fee subtotals below are stored apart from fee_items, and nothing here recomputes or
     * cross-checks them, so summing the items may not give these totals.
     */
    var fee_items: List<FeeItem?>? = null
    var fee_sub_total: Int? = null
    var fee_sub_total_with_bottle: Int? = null
    var fee_sub_total_without_delivery: Int? = null
    var flat_items: List<Any>? = null
    var guest: Boolean? = null
    var has_combo: Boolean? = null
    var has_multiple_profiles: Boolean? = null
    var hash: String? = null
    var headers: Headers? = null
    var is_bundle: Boolean? = null
    /**
     * Declared as text rather than Boolean, so checking it needs a string comparison, not a truth
     * test.
     */
    var is_delivery_fee_waived: String? = null
    /**
     * Typed Any, so the runtime type of the stored value decides how it can be read.
     */
    var is_eligible_for_dollar_off: Any? = null
    var is_hotspot: Boolean? = null
    var is_nuro_available: Boolean? = null
    var is_store_available: Boolean? = null
    var is_user_subscribed: Boolean? = null
    var item_meta_tags: List<Any?>? = null
    /**
     * Kept separately from original_items, and nothing here keeps the two lists in step.
     */
    var items: List<Item?>? = null
    var items_fulfilled: Boolean? = null

    var items_profile: ItemsProfile? = null
    var last_updated: String? = null
    var markdown_slins: List<Any?>? = null
    var max_bags_allocated: Int? = null
    var messages: List<Any?>? = null
    var min_bags_allocated: Int? = null
    var order_eta: String? = null
    var order_eta_minutes: Int? = null

    /**
     * Entries may be null inside a non-null list, so code reading the latest entry must skip nulls
     * first.
     */
    var order_history: List<OrderHistory?>? = null

    var order_id: String? = null
    var order_modified: Boolean? = null
    var order_prep_time: Int? = null
    var order_sequence: String? = null
    var order_status: String? = null
    var order_type: String? = null
    var original_basket_fee: Int? = null
    var original_convenience_fee: Int? = null
    var original_items: List<OriginalItem?>? = null
    var original_total_including_tip: Int? = null
    var os_version: String? = null
    var payment: Payment? = null
    var previous_orders: PreviousOrders? = null
    /**
     * Typed Any with no declared structure, so readers must check its runtime type before use.
     */
    var pricing_rules: Any? = null
    var product_map: ProductMap? = null
    var promo_code_applied: Boolean? = null
    var promo_details: PromoDetails? = null
    var promo_items: List<Any?>? = null
    var promo_sync: Boolean? = null
    var redeemed_promos: List<Any?>? = null
    var requote: Boolean? = null
    var rewards_enabled: Boolean? = null
    var sa_deliveryInfo: SaDeliveryInfo? = null
    var sa_fulfillment_stage: Int? = null
    var selected_delivery_provider: String? = null
    var shipping: Shipping? = null
    var signed_in_devices_count: Int? = null
    var skip_delivery_partner: List<Any?>? = null
    var special_instructions_on_items: List<Any?>? = null
    var status: String? = null
    var store_category: String? = null
    var store_details: StoreDetails? = null
    var store_dret: Boolean? = null
    var store_dret_comments: List<Any?>? = null
    var store_edit_allowed: Boolean? = null
    var store_eta: String? = null
    var store_id: String? = null
    var store_notified: Boolean? = null
    var store_prep_time: Int? = null
    var store_type: String? = null
    var subtotal: Int? = null
    var summary: List<Summary?>? = null
    var tax: Int? = null
    var tax_details: TaxDetails? = null
    var tax_engine: String? = null
    var tax_with_fee_total: Int? = null
    var tip: List<Any?>? = null
    var tip_details: TipDetails? = null
    /**
     * Amounts here are plain Int with no unit stated. Any null operand must be handled before
     * adding them, for example subtotal + tax needs both non-null.
     */
    var total: Int? = null
    var total_deposit_amount: Int? = null
    var training_mode: Boolean? = null
    var transaction_amount: Int? = null
    /**
     * Like transaction_message below, this is typed Any, so it may hold text or another value
     * depending on what was stored.
     */
    var transaction_description: Any? = null
    var transaction_id: String? = null
    var transaction_message: Any? = null
    var transaction_status: String? = null
    var txn_date: String? = null
    var updated_time: String? = null
    var user_profile: UserProfile? = null
    var user_type: String? = null
    var utensils_eligible: Boolean? = null
    var utensils_required: Boolean? = null

}
