/*
 * Groups the payment and wallet service blocks of a response, each read from a snake_case JSON key
 * and left null when that key is missing.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class Services(
        @SerializedName("mobile_fuel_pay")
		var mobileFuelPay: MobileFuelPay? = null,
        @SerializedName("digital_wallet")
		var digitalWallet: DigitalWalletResponse? = null,
        @SerializedName("mobile_carwash_pay")
		var mobileCarwashPay: MobileCarwashPay? = null,
        @SerializedName("mobile_checkout")
		var mobileCheckout: MobileCheckout? = null
)
