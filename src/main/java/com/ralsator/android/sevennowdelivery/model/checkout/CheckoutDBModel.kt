package com.ralsator.android.sevennowdelivery.model.checkout

import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.Shipping

/**
 * The checkout of the current cart as the app keeps it: status and cart hash for placing the order,
 * the summary lines, tip options, items, shipping and the user's phone numbers. The same keys are
 * read from the phone-number update call, so every field is nullable.
 */
data class CheckoutDBModel(
    var status: String? = null,
    var cart_hash: String? = null,
    var country: String? = null,
    var store_id: String? = null,
    var items: List<Item>? = null,
    var shipping: Shipping? = null,
    var summary: List<Summary>? = null,
    var tip_options: List<TipOption>? = null,
    var subscription_discount_amount: Int? = null,
    var user_profile: UserProfile? = null
) : BaseDBModel() {
    companion object {
        fun convert(response: CheckoutResponse?): CheckoutDBModel? {
            if (response == null) return null
            return CheckoutDBModel(
                status = response.status,
                cart_hash = response.cart_hash,
                country = response.country,
                store_id = response.store_id,
                items = response.items?.filterNotNull(),
                shipping = response.shipping,
                summary = response.summary?.filterNotNull(),
                tip_options = response.tip_options?.filterNotNull(),
                subscription_discount_amount = response.subscription_discount_amount,
                user_profile = response.user_profile
            )
        }
    }
}
