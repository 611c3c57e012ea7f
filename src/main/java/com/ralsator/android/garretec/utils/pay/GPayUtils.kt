/*
 * Builds Google Pay API version 2 request JSON, checks readiness through a PaymentsClient, and
 * turns the returned PaymentData into a Stripe token id. getPaymentDataRequest puts card method,
 * tokenization, transaction, merchant and shipping fields onto one shared baseRequest.
 * isReadyToPayRequest reuses that object with only the untokenized card method. Both write into
 * and return the same JSONObject, so each call overwrites allowedPaymentMethods and keeps the
 * fields earlier calls left.
 */
package com.ralsator.android.garretec.utils.pay

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.stripe.android.model.GooglePayResult
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object GPayUtils {

    private const val TAG = "GPayUtils"

    val CENTS = BigDecimal(100)

    /**
     * This object is created once per process, and the builders below change and return this
     * instance rather than a copy.
     */
    private val baseRequest = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }
    private val allowedCardNetworks = JSONArray(GPayConstants.SUPPORTED_NETWORKS)
    private val allowedCardAuthMethods = JSONArray(GPayConstants.SUPPORTED_METHODS)
    private val merchantInfo = JSONObject().put("merchantName", "Example Merchant")

    /**
     * Builds a card method without tokenization that requires a full billing address and allows
     * the networks and auth methods from GPayConstants. cardPaymentMethod adds the Stripe gateway
     * specification on top of it.
     */
    private fun baseCardPaymentMethod(): JSONObject {
        val result = JSONObject()
        val parameters = JSONObject()

        parameters.put("allowedAuthMethods", allowedCardAuthMethods)
        parameters.put("allowedCardNetworks", allowedCardNetworks)
        parameters.put("billingAddressRequired", true)

        val billingAddressParameters = JSONObject()
        billingAddressParameters.put("format", "FULL")
        parameters.put("billingAddressParameters", billingAddressParameters)

        result.put("type", "CARD")
        result.put("parameters", parameters)

        return result
    }

    private fun cardPaymentMethod(stripeSdkKey: String): JSONObject {
        val result = baseCardPaymentMethod()
        result.put("tokenizationSpecification", gatewayTokenizationSpecification(stripeSdkKey))

        return result
    }

    private fun gatewayTokenizationSpecification(stripeSdkKey: String): JSONObject {
        return JSONObject().apply {
            put("type", "PAYMENT_GATEWAY")
            put(
                "parameters",
                JSONObject(GPayConstants.getPaymentGatewayTokenizationParameters(stripeSdkKey))
            )
        }
    }

    /**
     * captureAmount goes into totalPrice unchanged, so callers must already format it, for example
     * "12.50". FINAL marks the total as one that will not change.
     */
    private fun getTransactionInfo(captureAmount: String): JSONObject {
        return JSONObject().apply {
            put("totalPrice", captureAmount)
            put("totalPriceStatus", "FINAL")
            put("countryCode", GPayConstants.COUNTRY_CODE)
            put("currencyCode", GPayConstants.CURRENCY_CODE)
        }
    }

    fun getPaymentDataRequest(captureAmount: String, stripeSdkKey: String): JSONObject {
        baseRequest.put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod(stripeSdkKey)))
        baseRequest.put("transactionInfo", getTransactionInfo(captureAmount))
        baseRequest.put("merchantInfo", merchantInfo)

        /** An optional shipping address requirement is a top-level property of the PaymentDataRequest JSON object. */
        val shippingAddressParameters = JSONObject().apply {
            put("phoneNumberRequired", false)
            put(
                "allowedCountryCodes",
                JSONArray(GPayConstants.SHIPPING_SUPPORTED_COUNTRIES)
            )
        }

        baseRequest.put("shippingAddressParameters", shippingAddressParameters)
        baseRequest.put("shippingAddressRequired", true)

        return baseRequest
    }

    /**
     * Returns the Stripe token id. It returns an empty string when the parsed result has no token
     * or id, and null only when the JSON cannot be parsed.
     */
    fun handleGPayPaymentData(paymentData: PaymentData): String? {
        return try {
            val googlePayResult = GooglePayResult.fromJson(JSONObject(paymentData.toJson()))
            googlePayResult.token?.id.orEmpty()
        } catch (error: JSONException) {
            null
        }
    }

    /**
     * Asks the client whether the user can pay, adding each integer code from
     * PAY_SUPPORTED_METHODS and requiring an existing saved payment method. The Task resolves to
     * the answer asynchronously.
     */
    fun isReadyToPay(client: PaymentsClient): Task<Boolean> {
        return client.isReadyToPay(
            IsReadyToPayRequest.newBuilder()
                .apply {
                    GPayConstants.PAY_SUPPORTED_METHODS.forEach {
                        addAllowedPaymentMethod(it)
                    }
                    setExistingPaymentMethodRequired(true)
                }
                .build()
        )
    }

    fun isReadyToPayRequest(): JSONObject? =
        try {
            // JSONObject.put returns the object itself, so this yields baseRequest with any fields
            // set by earlier getPaymentDataRequest calls still present.
            baseRequest.put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
        } catch (e: JSONException) {
            null
        }
}
