/*
 * Lists a store's features as read from snake_case JSON keys, with one nullable string per feature
 * that stays null when its key is absent.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every feature is a String rather than a Boolean, so callers must compare the raw value;
 * mobile_carwash_pay is a plain string here, while Services maps the same key to a
 * MobileCarwashPay object.
 */
class StoreFeaturesCa(
        @SerializedName("atm")
		var atm: String? = null,
        @SerializedName("belly")
		var belly: String? = null,
        @SerializedName("ca_coffee_bar")
		var caCoffeeBar: String? = null,
        @SerializedName("chicken")
		var chicken: String? = null,
        @SerializedName("delivery")
		var delivery: String? = null,
        @SerializedName("diesel")
		var diesel: String? = null,
        @SerializedName("espresso")
		var espresso: String? = null,
        @SerializedName("gas")
		var gas: String? = null,
        @SerializedName("hot_food")
		var hotFood: String? = null,
        @SerializedName("lottery")
		var lottery: String? = null,
        @SerializedName("mobile_carwash_pay")
		var mobileCarwashPay: String? = null,
        @SerializedName("post")
		var post: String? = null,
        @SerializedName("propane")
		var propane: String? = null,
        @SerializedName("wifi")
		var wifi: String? = null
)
