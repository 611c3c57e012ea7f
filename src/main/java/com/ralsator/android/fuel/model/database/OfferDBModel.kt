/*
 * Pulls the receipt offers out of a WebSocketUpdateResponse. Each offer becomes an OfferDBModel
 * that keeps only the offer's name and text.
 */
package com.ralsator.android.fuel.model.database

import com.ralsator.android.fuel.model.Content
import com.ralsator.android.fuel.model.WebSocketUpdateResponse
import com.ralsator.android.sedatalayer.models.database.BaseDBModel

data class OfferDBModel(
    var name: String? = null,
    var text: String? = null
) : BaseDBModel() {
    companion object {

        private fun convert(
            offer: Content.Offer
        ): OfferDBModel {
            return OfferDBModel(
                name = offer.name,
                text = offer.text
            )
        }

        fun convertOffers(
            response: WebSocketUpdateResponse?
        ): List<OfferDBModel>? {

            // A null at response, content, receipt or offers returns null rather than an empty
            // list. An empty offers list returns an empty list, in the same order as the offers.
            return response?.content?.receipt?.offers?.map { offer ->
                convert(offer)
            }
        }
    }
}
