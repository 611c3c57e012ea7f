/*
 * Turns a nullable delivery cart response into a `DeliveryCartDBModel`, which extends
 * `BaseDBModel`, by copying each of its properties across by name. The class only holds data, and
 * `convert` is the only method. `convert` builds an empty model through the all-default
 * constructor, then assigns every property from the response with no transformation, validation or
 * recomputation. A null response gives a null result, so callers must handle both outcomes. The
 * assignments share the response's lists and nested objects rather than duplicating them.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.model.orders.Headers
import com.ralsator.android.sevennowdelivery.model.orders.ProductMap
import com.ralsator.android.sevennowdelivery.model.orders.PromoDetails

/**
 * Every constructor property is nullable and defaults to null, so the no-argument call used by
 * `convert` builds a fully empty instance. Being a data class, `equals`, `hashCode`, `toString`
 * and `copy` cover only these constructor properties, never any state inherited from
 * `BaseDBModel`. Several lists are typed `List<Any>` or `List<Any?>`, and `pricing_rules` is
 * `Any?`, so readers must check and cast elements themselves. `original_items` allows null
 * elements, and `coupon_code_response` is a mutable `ArrayList`.
 */
data class DeliveryCartDBModel(
    var __v: Int? = null,
    var _id: String? = null,
    var actual_order_eta_minutes: Int? = null,
    var actual_subtotal: Int? = null,
    var added_coupons: List<Any>? = null,
    var arbitration_status: String? = null,
    var avoid_basket_fee_difference: Int? = null,
    var basket_fee: Int? = null,
    var basket_fee_banner: String? = null,
    var basket_summary: List<BasketSummary>? = null,
    var cart_reference_id: String? = null,
    var cart_version: Int? = null,
    var combo_promo: Boolean? = null,
    var contact_less_delivery: Boolean? = null,
    var convenience_fee: Int? = null,
    var country: String? = null,
    var coupon_code_response: ArrayList<CouponResponseItem>? = null,
    var coupons: List<Any>? = null,
    var created_time: String? = null,
    var credit: Int? = null,
    var customer_id: String? = null,
    var customer_signup_date: String? = null,
    var delivery_fee: Int? = null,
    var discounted_promo_codes: List<Any>? = null,
    var dma: Dma? = null,
    var dollar_off_promo_next_order: DollarOffPromoNextOrder? = null,
    var donation_item_choices: List<Any>? = null,
    var eta_range: String? = null,
    var fee_sub_total_with_bottle: Int? = null,
    var guest: Boolean? = null,
    var has_combo: Boolean? = null,
    var has_multiple_profiles: Boolean? = null,
    var headers: Headers? = null,
    var hotspot_details: HotspotDetails? = null,
    var is_bundle: Boolean? = null,
    var is_eligible_for_dollar_off: Boolean? = null,
    var is_hotspot: Boolean? = null,
    var is_nuro_available: Boolean? = null,
    var is_store_available: Boolean? = null,
    var is_user_subscribed: Boolean? = null,
    var item_meta_tags: List<String>? = null,
    var items: List<SENProductDetails>? = null,
    var lapsed_customer_banner: LapsedCustomerBanner? = null,
    var lapsed_customer_promo_modal: LapsedCustomerPromoModal? = null,
    var markdown_slins: List<Any>? = null,
    var order_eta: String? = null,
    var order_eta_minutes: Int? = null,
    var order_prep_time: Int? = null,
    var order_type: String? = null,
    var original_basket_fee: Int? = null,
    var original_convenience_fee: Int? = null,
    var original_items: List<OriginalItem?>? = null,
    var previous_orders: PreviousOrders? = null,
    var pricing_rules: Any? = null,
    var product_map: ProductMap? = null,
    var promo_code_applied: Boolean? = null,
    var promo_details: PromoDetails? = null,
    var promo_items: List<Any?>? = null,
    var promo_name: String? = null,
    var promo_slin: String? = null,
    var promo_sync: Boolean? = null,
    var redeemed_promos: List<Any>? = null,
    var referral: ReferralCode? = null,
    var requote: Boolean? = null,
    var rewards_enabled: Boolean? = null,
    var selected_delivery_provider: String? = null,
    var shipping: Shipping? = null,
    var signed_in_devices_count: Int? = null,
    var signup_referrer_code: String? = null,
    var skip_delivery_partner: List<Any>? = null,
    var special_instructions_on_items: List<Any>? = null,
    var status: String? = null,
    var store_category: String? = null,
    var store_details: StoreDetails? = null,
    var store_eta: String? = null,
    var store_id: String? = null,
    var store_prep_time: Int? = null,
    var store_type: String? = null,
    var subtotal: Int? = null,
    var total_before_tax: Int? = null,
    var total_deposit_amount: Int? = null,
    var training_mode: Boolean? = null,
    var txn_date: String? = null,
    var updated_time: String? = null,
    var user_profile: UserProfile? = null,
    var user_type: String? = null,
    var utensils_eligible: Boolean? = null,
    var utensils_required: Boolean? = null,
    var subscription_status: String? = null,
var subscription_discount_amount : Int? = null,
var subscription_promo_item_banner : String? = null,
var subscription_id:String? = null
):BaseDBModel(){

    // The companion object lets callers write `DeliveryCartDBModel.convert(response)` without
    // first having an instance.
    companion object {
        /**
         * Maps a response onto a new model with one assignment per property, following the
         * constructor's declaration order. It sets only the properties declared in this class, so
         * anything `BaseDBModel` holds keeps whatever its own construction gives.
         */
        fun convert(response: DeliveryCartResponse?): DeliveryCartDBModel? {

            // The early return makes a missing response produce a null model rather than an empty
            // one. For example, `convert(null)` returns null, while `convert` on a response whose
            // fields are all null returns a non-null model whose properties are all null.
            if (response == null) {
                return null
            }
            // The model starts with every property null. Any property left out of the assignments
            // below would silently stay null instead of failing to compile, so adding a field to
            // the class also needs a line here.
            var deliveryCartDBModel = DeliveryCartDBModel()
            // Each value is copied as it stands, with no fallback: a null in the response stays
            // null in the model.
            deliveryCartDBModel.__v = response.__v
            deliveryCartDBModel._id = response._id
            deliveryCartDBModel.actual_order_eta_minutes = response.actual_order_eta_minutes
            deliveryCartDBModel.actual_subtotal = response.actual_subtotal
            deliveryCartDBModel.added_coupons = response.added_coupons
            deliveryCartDBModel.arbitration_status = response.arbitration_status
            deliveryCartDBModel.avoid_basket_fee_difference = response.avoid_basket_fee_difference
            deliveryCartDBModel.basket_fee = response.basket_fee
            deliveryCartDBModel.basket_fee_banner = response.basket_fee_banner
            // This assignment stores the same list reference the response returns instead of
            // building a new list. The same holds for every list property below.
            deliveryCartDBModel.basket_summary = response.basket_summary
            deliveryCartDBModel.cart_reference_id = response.cart_reference_id
            deliveryCartDBModel.cart_version = response.cart_version
            deliveryCartDBModel.combo_promo = response.combo_promo
            deliveryCartDBModel.contact_less_delivery = response.contact_less_delivery
            deliveryCartDBModel.convenience_fee = response.convenience_fee
            deliveryCartDBModel.country = response.country
            // Because this is an `ArrayList`, code that adds or removes coupon entries through
            // either object changes the list seen by the other, as long as both still hold this
            // reference.
            deliveryCartDBModel.coupon_code_response = response.coupon_code_response
            deliveryCartDBModel.coupons = response.coupons
            deliveryCartDBModel.created_time = response.created_time
            deliveryCartDBModel.credit = response.credit
            deliveryCartDBModel.customer_id = response.customer_id
            deliveryCartDBModel.customer_signup_date = response.customer_signup_date
            deliveryCartDBModel.delivery_fee = response.delivery_fee
            deliveryCartDBModel.discounted_promo_codes = response.discounted_promo_codes
            deliveryCartDBModel.dma = response.dma
            deliveryCartDBModel.dollar_off_promo_next_order = response.dollar_off_promo_next_order
            deliveryCartDBModel.donation_item_choices = response.donation_item_choices
            deliveryCartDBModel.eta_range = response.eta_range
            deliveryCartDBModel.fee_sub_total_with_bottle = response.fee_sub_total_with_bottle
            deliveryCartDBModel.guest = response.guest
            deliveryCartDBModel.has_combo = response.has_combo
            deliveryCartDBModel.has_multiple_profiles = response.has_multiple_profiles
            // Nested objects such as `headers`, `dma` and `hotspot_details` are shared by
            // reference too, so changing a field inside one of them also changes what the response
            // sees.
            deliveryCartDBModel.headers = response.headers
            deliveryCartDBModel.hotspot_details = response.hotspot_details
            deliveryCartDBModel.is_bundle = response.is_bundle
            deliveryCartDBModel.is_eligible_for_dollar_off = response.is_eligible_for_dollar_off
            deliveryCartDBModel.is_hotspot = response.is_hotspot
            deliveryCartDBModel.is_nuro_available = response.is_nuro_available
            deliveryCartDBModel.is_store_available = response.is_store_available
            deliveryCartDBModel.is_user_subscribed = response.is_user_subscribed
            deliveryCartDBModel.item_meta_tags = response.item_meta_tags
            // The cart's product entries are carried over as the response's own
            // `SENProductDetails` list. No filtering, sorting or deduplication happens, so
            // duplicates or an empty list come through unchanged.
            deliveryCartDBModel.items = response.items
            deliveryCartDBModel.lapsed_customer_banner = response.lapsed_customer_banner
            deliveryCartDBModel.lapsed_customer_promo_modal =
                response.lapsed_customer_promo_modal
            deliveryCartDBModel.markdown_slins = response.markdown_slins
            deliveryCartDBModel.order_eta = response.order_eta
            deliveryCartDBModel.order_eta_minutes = response.order_eta_minutes
            deliveryCartDBModel.order_prep_time = response.order_prep_time
            deliveryCartDBModel.order_type = response.order_type
            deliveryCartDBModel.original_basket_fee = response.original_basket_fee
            deliveryCartDBModel.original_convenience_fee = response.original_convenience_fee
            // Elements of this list may be null, and they are kept in place rather than dropped.
            // Code iterating `original_items` must therefore handle null entries as well as a null
            // list.
            deliveryCartDBModel.original_items = response.original_items
            deliveryCartDBModel.previous_orders = response.previous_orders
            // `pricing_rules` has no static type, so whatever object the response holds is stored
            // without inspection.
            deliveryCartDBModel.pricing_rules = response.pricing_rules
            deliveryCartDBModel.product_map = response.product_map
            deliveryCartDBModel.promo_code_applied = response.promo_code_applied
            deliveryCartDBModel.promo_details = response.promo_details
            deliveryCartDBModel.promo_items = response.promo_items
            deliveryCartDBModel.promo_name = response.promo_name
            deliveryCartDBModel.promo_slin = response.promo_slin
            deliveryCartDBModel.promo_sync = response.promo_sync
            deliveryCartDBModel.redeemed_promos = response.redeemed_promos
            deliveryCartDBModel.referral = response.referral
            deliveryCartDBModel.requote = response.requote
            deliveryCartDBModel.rewards_enabled = response.rewards_enabled
            deliveryCartDBModel.selected_delivery_provider =
                response.selected_delivery_provider
            deliveryCartDBModel.shipping = response.shipping
            deliveryCartDBModel.signed_in_devices_count = response.signed_in_devices_count
            deliveryCartDBModel.signup_referrer_code = response.signup_referrer_code
            deliveryCartDBModel.skip_delivery_partner = response.skip_delivery_partner
            deliveryCartDBModel.special_instructions_on_items =
                response.special_instructions_on_items
            deliveryCartDBModel.status = response.status
            deliveryCartDBModel.store_category = response.store_category
            deliveryCartDBModel.store_details = response.store_details
            deliveryCartDBModel.store_eta = response.store_eta
            deliveryCartDBModel.store_id = response.store_id
            deliveryCartDBModel.store_prep_time = response.store_prep_time
            deliveryCartDBModel.store_type = response.store_type
            // Totals and fees are copied, not derived from `items`. For example, a response with
            // `subtotal` 500 and an empty `items` list yields a model whose `subtotal` is still
            // 500, so these figures are only as consistent as the response that supplied them.
            deliveryCartDBModel.subtotal = response.subtotal
            deliveryCartDBModel.total_before_tax = response.total_before_tax
            deliveryCartDBModel.total_deposit_amount = response.total_deposit_amount
            deliveryCartDBModel.training_mode = response.training_mode
            deliveryCartDBModel.txn_date = response.txn_date
            deliveryCartDBModel.updated_time = response.updated_time
            deliveryCartDBModel.user_profile = response.user_profile
            deliveryCartDBModel.user_type = response.user_type
            deliveryCartDBModel.utensils_eligible = response.utensils_eligible
            deliveryCartDBModel.utensils_required = response.utensils_required
            // The four subscription properties come last in both the constructor and this mapping,
            // and they follow the same plain copy rule as everything above.
            deliveryCartDBModel.subscription_status = response.subscription_status
    deliveryCartDBModel.subscription_discount_amount = response.subscription_discount_amount
    deliveryCartDBModel.subscription_promo_item_banner = response.subscription_promo_item_banner
    deliveryCartDBModel.subscription_id = response.subscription_id



            // When this line is reached, the result is never null; the only null return is the
            // early one for a null response.
            return deliveryCartDBModel
        }
    }
}
