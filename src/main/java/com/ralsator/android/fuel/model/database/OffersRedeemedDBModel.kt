/*
 * Builds OffersRedeemedDBModel rows from the offersRedeemed list inside a WebSocketUpdateResponse
 * receipt. convertOffersRedeemed walks the nullable chain down to that list and hands each entry
 * to convert, which copies five fields as they are.
 */
package com.ralsator.android.fuel.model.database

import com.ralsator.android.fuel.model.Content
import com.ralsator.android.fuel.model.WebSocketUpdateResponse
import com.ralsator.android.sedatalayer.models.database.BaseDBModel

data class OffersRedeemedDBModel(
        var offerId: String? = null,
        var ruleName: String? = null,
        var offerName: String? = null,
        var offerRedeemedCount: String? = null,
        var offerLevelDiscount: String? = null
): BaseDBModel() {

    companion object {
        /**
         * Copies field by field with no parsing, so the redeemed count and the discount stay
         * strings exactly as received.
         */
        private fun convert(offersRedeemed: Content.OffersRedeemed): OffersRedeemedDBModel {
            return OffersRedeemedDBModel(offerId = offersRedeemed.offerId,
                    ruleName = offersRedeemed.ruleName ,
                    offerName = offersRedeemed.offerName ,
                    offerRedeemedCount = offersRedeemed.offerRedeemedCount,
                    offerLevelDiscount = offersRedeemed.offerLevelDiscount
            )
        }

        fun convertOffersRedeemed(webSocketUpdateResponse: WebSocketUpdateResponse?): List<OffersRedeemedDBModel>? {
            // Returns null if the response, content, receipt or list is null. An empty list gives
            // an empty list, and entries keep their order.
            return webSocketUpdateResponse?.content?.receipt?.offersRedeemed?.map { convert(it) }
        }
    }
}
