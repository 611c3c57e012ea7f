/*
 * Builds a database promo from the promo part of a section response, returning null when no promo
 * is given.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.SectionResponse

data class PromoDBModel(
    var id: String? = null,
    var promoName : String? = null,
    var startDate : String? = null,
    var expirationDate: String? = null,
    var promoType : String? = null,
    var markDownSlins : List<String>? = null,
    var promoLongDesc : String? = null,
    var promoShortDesc : String? = null,
    var promoPrice : Int?  = null
) : BaseDBModel() {
    companion object {
        @JvmName("convert")
        fun convert(jsonPromo: SectionResponse.Content.Promo?): PromoDBModel? {
            // Only id, name, start date, short description and price are copied; expirationDate,
            // promoType, markDownSlins and promoLongDesc stay null in every model built here.
            return if (jsonPromo != null) {
                val model = PromoDBModel()
                model.id = jsonPromo.id
                model.promoName = jsonPromo.promoName
                model.startDate = jsonPromo.startDate
                model.promoShortDesc = jsonPromo.promoShortDesc
                model.promoPrice = jsonPromo.promoPrice
                model
            } else {
                null
            }
        }
    }
}
