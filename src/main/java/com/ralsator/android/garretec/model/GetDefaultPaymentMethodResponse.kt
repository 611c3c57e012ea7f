/*
 * Holds a customer's default payment method as Gson reads it from JSON, each SerializedName key
 * feeding one property; the types are non-null in Kotlin, yet Gson can still leave a field null
 * when its key is missing.
 */
package com.ralsator.android.garretec.model

import com.google.gson.annotations.SerializedName

class GetDefaultPaymentMethodResponse(
        @SerializedName("customer_id")
        val customerId:String ,
        @SerializedName("gateway")
        val gateway:String,
        @SerializedName("app_name")
        val appName:String,
        @SerializedName("country")
        val country:String,
        @SerializedName("payment_mode")
        val paymentMode:String,
        @SerializedName("payment_method_id")
        val paymentMethodId:String,
        @SerializedName("payment_customer_id")
        val paymentCustomerId:String,
        @SerializedName("default_payment_method_details")
        val defaultPaymentMethodDetails:PaymentMethodDetails
)
