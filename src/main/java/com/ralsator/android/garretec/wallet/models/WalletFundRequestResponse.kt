package com.ralsator.android.garretec.wallet.models

import api.model.ErrorResponse
import xf.c_2

data class WalletFundRequestResponse(
    @c_2("audit") val audit: Audit? = null,
    @c_2("cardId") val cardId: String? = null,
    @c_2("chargeId") val chargeId: String? = null,
    @c_2("id") val id: String? = null,
    @c_2("paymentProvider") val paymentProvider: String? = null,
    @c_2("status") val status: String? = null,
    @c_2("error") val errorResponse: ErrorResponse? = null
) {

    /**
     * True only when status equals "success" exactly and chargeId is non-null and non-empty; a
     * matching status without a charge id still counts as failure.
     */
    val isSuccess: Boolean
        get() = status == SUCCESS && (chargeId?.isNotEmpty() ?: false)

    data class Audit(
        @c_2("createdBy") val createdBy: String? = null,
        @c_2("createdTime") val createdTime: String? = null,
        @c_2("lastUpdated") val lastUpdated: String? = null,
        @c_2("updatedBy") val updatedBy: String? = null
    )

    companion object {
        const val SUCCESS = "success"
    }

}
