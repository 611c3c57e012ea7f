/*
 * Models the JSON reply to a wallet fund request through Gson field names, with nested audit
 * metadata and an optional error body, and derives a success flag from the status and charge id.
 */
package com.ralsator.android.garretec.wallet.models

import api.model.ErrorResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key missing from the JSON reads as null.
 */
data class WalletFundRequestResponse(
    @SerializedName("audit") val audit: Audit? = null,
    @SerializedName("cardId") val cardId: String? = null,
    @SerializedName("chargeId") val chargeId: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("paymentProvider") val paymentProvider: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("error") val errorResponse: ErrorResponse? = null
) {

    /**
     * True only when status equals "success" exactly, case-sensitive, and chargeId is a non-empty
     * string; for example status "success" with chargeId "" or null yields false.
     */
    val isSuccess: Boolean
        get() = status == SUCCESS && (chargeId?.isNotEmpty() ?: false)

    data class Audit(
        @SerializedName("createdBy") val createdBy: String? = null,
        @SerializedName("createdTime") val createdTime: String? = null,
        @SerializedName("lastUpdated") val lastUpdated: String? = null,
        @SerializedName("updatedBy") val updatedBy: String? = null
    )

    companion object {
        const val SUCCESS = "success"
    }

}
