/*
 * Builds TransactionLevelOfferBreakdownDBModel rows from the transactionLevelOfferBreakdown list
 * in a WebSocketUpdateResponse receipt. The public converter walks the nullable chain down to that
 * list, and the private convert copies the five fields of each entry.
 */
package com.ralsator.android.fuel.model.database

import com.ralsator.android.fuel.model.Content
import com.ralsator.android.fuel.model.WebSocketUpdateResponse
import com.ralsator.android.sedatalayer.models.database.BaseDBModel

data class TransactionLevelOfferBreakdownDBModel(
    var offerDiscount: Int? = null,
    var offerDiscountLabel: String? = null,
    var offerName: String? = null,
    var offerTitle: String? = null,
    var ruleName: String? = null
) : BaseDBModel() {

    companion object {
        /**
         * Copies each field directly, so offerDiscount stays an Int and offerDiscountLabel is
         * carried as given, with no formatting done here.
         */
        private fun convert(breakdown: Content.TransactionLevelOfferBreakdown): TransactionLevelOfferBreakdownDBModel {
            return TransactionLevelOfferBreakdownDBModel(
                offerDiscount = breakdown.offerDiscount,
                offerDiscountLabel = breakdown.offerDiscountLabel,
                offerName = breakdown.offerName,
                offerTitle = breakdown.offerTitle,
                ruleName = breakdown.ruleName,
            )
        }

        fun convertTransactionLevelOfferBreakdown(webSocketUpdateResponse: WebSocketUpdateResponse?): List<TransactionLevelOfferBreakdownDBModel>? {
            // Returns null when any link from the response down to the list is null. Otherwise it
            // gives one row per breakdown entry, in list order.
            return webSocketUpdateResponse?.content?.receipt?.transactionLevelOfferBreakdown?.map { convert(it) }
        }
    }
}
