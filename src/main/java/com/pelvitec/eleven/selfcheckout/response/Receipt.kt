/*
 * Receipt data serialized under short JSON keys and built from an order response.
 */
package com.pelvitec.eleven.selfcheckout.response

import com.google.gson.annotations.SerializedName
import app.basket.PriceFormatter

data class Receipt(
    @SerializedName("cdt")
    private var date: Long?,
    @SerializedName("sId")
    private var storeID: String?,
    @SerializedName("tId")
    private var transactionID: String?,
    @SerializedName("v")
    private var version: String?,
    @SerializedName("tAmt")
    private var totalAmount: Double
) {
    companion object {
        /**
         * Converts the order's created text to milliseconds with PriceFormatter.DATE_FORMAT,
         * copies the store id, order id and total, and fixes the version at "1.0".
         */
        fun new(orderResponse: OrderResponse) =
            Receipt(
                PriceFormatter.getTimeInMillis(
                    orderResponse.created,
                    PriceFormatter.DATE_FORMAT
                ),
                orderResponse.storeId,
                orderResponse.orderId,
                "1.0",
                orderResponse.total
            )
    }
}
