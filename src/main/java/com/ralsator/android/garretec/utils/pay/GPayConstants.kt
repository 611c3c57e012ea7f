/*
 * Holds the fixed Google Pay settings the payment helpers share: accepted card networks and auth
 * methods, US country and dollar currency, shipping countries, environment codes, and the Stripe
 * gateway tokenization map.
 */
package com.ralsator.android.garretec.utils.pay

import com.google.android.gms.wallet.WalletConstants
import java.util.Arrays

object GPayConstants {

    const val CURRENCY_CODE = "USD"
    private const val PAYMENT_GATEWAY_TOKENIZATION_NAME = "stripe"
    val SUPPORTED_NETWORKS = listOf(
        "AMEX",
        "DISCOVER",
        "INTERAC",
        "JCB",
        "MASTERCARD",
        "VISA"
    )
    val SUPPORTED_NETWORKS_INT: List<Int> = Arrays.asList(
        WalletConstants.CARD_NETWORK_AMEX,
        WalletConstants.CARD_NETWORK_DISCOVER,
        WalletConstants.CARD_NETWORK_VISA,
        WalletConstants.CARD_NETWORK_MASTERCARD
    )
    val SUPPORTED_METHODS = listOf(
        "PAN_ONLY",
        "CRYPTOGRAM_3DS"
    )

    /**
     * Builds the gateway parameters that GPayUtils wraps as a PAYMENT_GATEWAY tokenization
     * specification. Only the publishable key changes per call; the gateway name and the other
     * entries are fixed.
     */
    fun getPaymentGatewayTokenizationParameters(stripeSdkKey: String): Map<String, String> =
        mapOf(
            "gateway" to PAYMENT_GATEWAY_TOKENIZATION_NAME,
            "gatewayMerchantId" to "YOUR_GATEWAY_MERCHANT_ID",
            "stripe:version" to "2018-10-31",
            "stripe:publishableKey" to stripeSdkKey
        )

    const val GPAY_PAYMENTS_ENVIRONMENT_TEST = WalletConstants.ENVIRONMENT_TEST
    const val GPAY_PAYMENTS_ENVIRONMENT_PROD = WalletConstants.ENVIRONMENT_PRODUCTION

    const val COUNTRY_CODE = "US"
    val SHIPPING_SUPPORTED_COUNTRIES = listOf("US", "GB", "CA")

    // Payment method codes passed to the isReadyToPay request builder
    val PAY_SUPPORTED_METHODS: List<Int> = listOf(
        1,
        2
    )
}
