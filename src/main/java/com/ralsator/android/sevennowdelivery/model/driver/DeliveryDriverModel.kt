/*
 * Holds one delivery driver cart record as a mutable data class that extends BaseDBModel, and
 * builds that record from a DeliveryDriverResponse. The companion's convert method is the only
 * construction path shown here. It reads each of the model's properties from the property of the
 * same name on the response and hands them to the primary constructor in declaration order. A null
 * response produces a null model, and a non-null response produces a model holding the same
 * values. Adding, removing or reordering a property means changing the constructor and convert
 * together.
 */
package com.ralsator.android.sevennowdelivery.model.driver

import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.BasketSummary
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.Dma
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DollarOffPromoNextOrder
import com.ralsator.android.sevennowdelivery.model.orders.Headers
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.PreviousOrders
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.Referral
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.Shipping

/**
 * Every property is nullable and defaults to null, so a model can be created with no arguments or
 * with only some fields, and each is a var that can be reassigned later. As a data class, its
 * equals, hashCode, toString and copy are all generated from these constructor properties. The
 * lists typed List<Any?>? and pricing_rules typed Any? accept values of any type, so code that
 * reads them has to cast the elements itself.
 */
data class DeliveryDriverModel(
    var __v: Int? = null,
    var _id: String? = null,
    var added_coupons: List<Any?>? = null,
    var basket_summary: List<BasketSummary>? = null,
    var cart_reference_id: String? = null,
    var cart_version: Int? = null,
    var combo_promo: Boolean? = null,
    var contact_less_delivery: Boolean? = null,
    var country: String? = null,
    var coupon_code_response: List<Any?>? = null,
    var coupons: List<Any?>? = null,
    var created_time: String? = null,
    var customer_id: String? = null,
    var customer_signup_date: String? = null,
    var discounted_promo_codes: List<Any?>? = null,
    var dma: Dma? = null,
    var dollar_off_promo_next_order: DollarOffPromoNextOrder? = null,
    var donation_item_choices: List<Any?>? = null,
    var fee_items: List<Any?>? = null,
    var fee_sub_total_with_bottle: Int? = null,
    var guest: Boolean? = null,
    var has_multiple_profiles: Boolean? = null,
    var headers: Headers? = null,
    var is_bundle: Boolean? = null,
    var is_eligible_for_dollar_off: Boolean? = null,
    var is_hotspot: Boolean? = null,
    var is_nuro_available: Boolean? = null,
    var is_store_available: Boolean? = null,
    var is_user_subscribed: Boolean? = null,
    var item_meta_tags: List<Any?>? = null,
    var items: List<Any?>? = null,
    var markdown_slins: List<Any?>? = null,
    var order_type: String? = null,
    var original_items: List<Any?>? = null,
    var previous_orders: PreviousOrders? = null,
    var pricing_rules: Any? = null,
    var promo_items: List<Any?>? = null,
    var promo_sync: Boolean? = null,
    var redeemed_promos: List<Any?>? = null,
    var referral: Referral? = null,
    var referral_min_basket_amt: Int? = null,
    var requote: Boolean? = null,
    var rewards_enabled: Boolean? = null,
    var selected_delivery_provider: String? = null,
    var shipping: Shipping? = null,
    var signed_in_devices_count: Int? = null,
    var skip_delivery_partner: List<Any?>? = null,
    var special_instructions_on_items: List<Any?>? = null,
    var status: String? = null,
    var store_category: String? = null,
    var store_details: StoreDetails? = null,
    var store_id: String? = null,
    var store_type: String? = null,
    var total_before_tax: Int? = null,
    var training_mode: Boolean? = null,
    var updated_time: String? = null,
    var user_type: String? = null,
    var utensils_eligible: Boolean? = null,
    var utensils_required: Boolean? = null,
) : BaseDBModel() {
    // Putting the factory in the companion lets callers write
    // DeliveryDriverModel.convert(response) without first having an instance.
    companion object {

        /**
         * Copies field by field without transforming any value. Lists and nested objects such as
         * dma, shipping and store_details are passed as the same references, so the model and the
         * response share those objects.
         */
        fun convert(response: DeliveryDriverResponse?): DeliveryDriverModel? {
            // A missing response short-circuits to null instead of throwing, so every caller must
            // handle a null result; for example, convert(null) returns null.
            if (response == null) return null
            // The arguments are positional, so the nth argument fills the nth constructor
            // parameter. For example, the seventh argument, response.combo_promo, lands in
            // combo_promo, and the eighth fills contact_less_delivery. Both are Boolean?, so
            // swapping those two lines would still compile but would silently put each value in
            // the wrong field.
            return DeliveryDriverModel(
                response.__v,
                response._id,
                response.added_coupons,
                response.basket_summary,
                response.cart_reference_id,
                response.cart_version,
                response.combo_promo,
                response.contact_less_delivery,
                response.country,
                response.coupon_code_response,
                response.coupons,
                response.created_time,
                response.customer_id,
                response.customer_signup_date,
                response.discounted_promo_codes,
                response.dma,
                response.dollar_off_promo_next_order,
                response.donation_item_choices,
                response.fee_items,
                response.fee_sub_total_with_bottle,
                response.guest,
                response.has_multiple_profiles,
                response.headers,
                response.is_bundle,
                response.is_eligible_for_dollar_off,
                response.is_hotspot,
                response.is_nuro_available,
                response.is_store_available,
                response.is_user_subscribed,
                response.item_meta_tags,
                response.items,
                response.markdown_slins,
                response.order_type,
                response.original_items,
                response.previous_orders,
                response.pricing_rules,
                response.promo_items,
                response.promo_sync,
                response.redeemed_promos,
                response.referral,
                response.referral_min_basket_amt,
                response.requote,
                response.rewards_enabled,
                response.selected_delivery_provider,
                response.shipping,
                response.signed_in_devices_count,
                response.skip_delivery_partner,
                response.special_instructions_on_items,
                response.status,
                response.store_category,
                response.store_details,
                response.store_id,
                response.store_type,
                response.total_before_tax,
                response.training_mode,
                response.updated_time,
                response.user_type,
                response.utensils_eligible,
                response.utensils_required,
            )
        }
    }
}
