/*
 * Holds the details of one car wash transaction as read from a JSON server response through Gson.
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor, and a key missing from the JSON leaves its property null rather than failing.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

data class CarWashTransactionDetailsResponseSM(
    @SerializedName("amount")
    var amount: Int? = null,
    @SerializedName("approvalCode")
    var approvalCode: String? = null,
    @SerializedName("batchNumber")
    var batchNumber: Int? = null,
    @SerializedName("batchSequenceNumber")
    var batchSequenceNumber: Int? = null,
    @SerializedName("vposDeviceId")
    var vposDeviceId: Int? = null,
    @SerializedName("cardId")
    var cardId: String? = null,
    @SerializedName("cardName")
    var cardName: String? = null,
    @SerializedName("companyId")
    var companyId: String? = null,
    @SerializedName("customerReferenceNumber")
    var customerReferenceNumber: String? = null,
    @SerializedName("entryType")
    var entryType: String? = null,
    @SerializedName("foreignAmount")
    var foreignAmount: Int? = null,
    @SerializedName("hostTransactionTime")
    var hostTransactionTime: Long? = null,
    @SerializedName("paymentMediaNumber")
    var paymentMediaNumber: Int? = null,
    @SerializedName("paymentMediaType")
    var paymentMediaType: String? = null,
    @SerializedName("receiptMaskedPan")
    var receiptMaskedPan: String? = null,
    @SerializedName("reportMaskedPan")
    var reportMaskedPan: String? = null,
    @SerializedName("responseCode")
    var responseCode: String? = null,
    @SerializedName("splitSequence")
    var splitSequence: Int? = null,

    @SerializedName("exp_month")
    var expMonth: Int? = null,
    @SerializedName("exp_year")
    var expYear: Int? = null,
    @SerializedName("brand")
    var brand: String? = null,
    @SerializedName("payment_mode")
    var paymentMode: String? = null,
    @SerializedName("currency")
    var currency: String? = null
)
