/*
 * Holds a delivery cart result as one mutable object. Every property is nullable and starts as
 * null, so any field never assigned stays null and each reader must null-check it. It extends
 * ApiResult2, so it can be passed wherever that type is expected. It reuses order models (Headers,
 * ProductMap, PromoDetails) and SENProductDetails from other packages. Properties carry no logic
 * or validation and keep exactly the value last assigned.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

import api.model.ApiResult2
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.model.orders.Headers
import com.ralsator.android.sevennowdelivery.model.orders.ProductMap
import com.ralsator.android.sevennowdelivery.model.orders.PromoDetails

/**
 * Adds no behaviour to ApiResult2: each property below uses the default getter and setter, and
 * nothing checks that related amounts, such as basket_fee and original_basket_fee, agree with each
 * other.
 */
class DeliveryCartResponse : ApiResult2() {
    var __v: Int? = null
    var _id: String? = null
    var actual_order_eta_minutes: Int? = null
    var actual_subtotal: Int? = null
    /**
     * Elements are typed Any, as in coupons, promo_items and the other List<Any> fields, so a
     * reader must check and cast each element before using it.
     */
    var added_coupons: List<Any>? = null
    var arbitration_status: String? = null
    var avoid_basket_fee_difference: Int? = null
    var basket_fee: Int? = null
    var basket_fee_banner: String? = null
    var basket_summary: List<BasketSummary>? = null
    var cart_reference_id: String? = null
    var cart_version: Int? = null
    var combo_promo: Boolean? = null
    var contact_less_delivery: Boolean? = null
    var convenience_fee: Int? = null
    var country: String? = null
    /**
     * Unlike the other list fields this is an ArrayList, so code holding the reference can add or
     * remove coupon results in place.
     */
    var coupon_code_response: ArrayList<CouponResponseItem>? = null
    var coupons: List<Any>? = null
    var created_time: String? = null
    var credit: Int? = null
    var customer_id: String? = null
    var customer_signup_date: String? = null
    var delivery_fee: Int? = null
    var discounted_promo_codes: List<Any>? = null
    var dma: Dma? = null
    var dollar_off_promo_next_order: DollarOffPromoNextOrder? = null
    var donation_item_choices: List<Any>? = null
    var eta_range: String? = null
    var fee_sub_total_with_bottle: Int? = null
    var guest: Boolean? = null
    var has_combo: Boolean? = null
    var has_multiple_profiles: Boolean? = null
    var headers: Headers? = null
    var hotspot_details: HotspotDetails? = null
    var is_bundle: Boolean? = null
    var is_eligible_for_dollar_off: Boolean? = null
    var is_hotspot: Boolean? = null
    var is_nuro_available: Boolean? = null
    var is_store_available: Boolean? = null
    var is_user_subscribed: Boolean? = null
    var item_meta_tags: List<String>? = null
    /**
     * Current items hold SENProductDetails while original_items holds OriginalItem, so comparing
     * the two lists needs a mapping between those types.
     */
    var items: List<SENProductDetails>? = null
    var lapsed_customer_banner: LapsedCustomerBanner? = null
    var lapsed_customer_promo_modal: LapsedCustomerPromoModal? = null
    var markdown_slins: List<Any>? = null
    var order_eta: String? = null
    var order_eta_minutes: Int? = null
    var order_prep_time: Int? = null
    var order_type: String? = null
    var original_basket_fee: Int? = null
    var original_convenience_fee: Int? = null
    var original_items: List<OriginalItem>? = null
    var previous_orders: PreviousOrders? = null
    /**
     * This is the only field typed plain Any, so this class fixes no shape for it and callers must
     * cast it before use.
     */
    var pricing_rules: Any? = null
    var product_map: ProductMap? = null
    var promo_code_applied: Boolean? = null
    var promo_details: PromoDetails? = null
    var promo_items: List<Any>? = null
    var promo_name: String? = null
    var promo_slin: String? = null
    var promo_sync: Boolean? = null
    var redeemed_promos: List<Any>? = null
    var referral: ReferralCode? = null
    var requote: Boolean? = null
    var rewards_enabled: Boolean? = null
    var selected_delivery_provider: String? = null
    var shipping: Shipping? = null
    var signed_in_devices_count: Int? = null
    var signup_referrer_code: String? = null
    var skip_delivery_partner: List<Any>? = null
    var special_instructions_on_items: List<Any>? = null
    var status: String? = null
    var store_category: String? = null
    var store_details: StoreDetails? = null
    var store_eta: String? = null
    var store_id: String? = null
    var store_prep_time: Int? = null
    var store_type: String? = null
    var subscription_discount_amount: Int? = null
    var subscription_id: String? = null
    var subscription_promo_item_banner: String? = null
    var subscription_status: String? = null
    var subtotal: Int? = null
    var total_before_tax: Int? = null
    var total_deposit_amount: Int? = null
    var training_mode: Boolean? = null
    var txn_date: String? = null
    var updated_time: String? = null
    var user_profile: UserProfile? = null
    var user_type: String? = null
    var utensils_eligible: Boolean? = null
    var utensils_required: Boolean? = null
}
