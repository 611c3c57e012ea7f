/*
 * Copies rewards catalog items from response objects into database model objects, one to one and
 * field by field. The companion convert takes the whole response list and builds a new model for
 * each item, keeping the input order. All twenty properties are nullable and default to null, so
 * the no-argument constructor gives an empty shell that convert then fills. No field is
 * transformed or checked on the way.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.RewardsCatalogItem

class RewardsCatalogItemDBModel(
    var active: Boolean? = null,
    var catalogEndDate: String? = null,
    var catalogStartDate: String? = null,
    var categoryId: Int? = null,
    var currencyToEarn: Double? = null,
    var currencyTypes: List<String?>? = null,
    var description: String? = null,
    var id: String? = null,
    var imageLarge: String? = null,
    var imageThumb: String? = null,
    var legalText: String? = null,
    var logoFileName: String? = null,
    var longDescription: String? = null,
    var name: String? = null,
    var shopWithPoints: Boolean? = null,
    var shopWithPointsValue: Int? = null,
    var taxType: String? = null,
    var tier: String? = null,
    var tierId: String? = null,
    var title: String? = null
) {

    companion object {
        /**
         * A null input returns null rather than an empty list. An empty input returns an empty
         * list. Otherwise the output has exactly one model per item, in the same order.
         */
        fun convert(s: List<RewardsCatalogItem>?): List<RewardsCatalogItemDBModel>? {
            if (s == null) {
                return null
            }

            val list = ArrayList<RewardsCatalogItemDBModel>()
            s.forEach { item ->
                RewardsCatalogItemDBModel().apply {
                    // Inside also, the assignments use apply's receiver, the new model. also runs
                    // them first and then returns that same model, so each model is added to the
                    // list already filled.
                    list.add(
                        also {
                            active = item.active
                            catalogEndDate = item.catalogEndDate
                            catalogStartDate = item.catalogStartDate
                            categoryId = item.categoryId
                            currencyToEarn = item.currencyToEarn
                            // This assigns the reference, so the model and the response item share
                            // one currencyTypes list object.
                            currencyTypes = item.currencyTypes
                            description = item.description
                            id = item.id
                            imageLarge = item.imageLarge
                            imageThumb = item.imageThumb
                            legalText = item.legalText
                            logoFileName = item.logoFileName
                            longDescription = item.longDescription
                            name = item.name
                            shopWithPoints = item.shopWithPoints
                            shopWithPointsValue = item.shopWithPointsValue
                            taxType = item.taxType
                            tier = item.tier
                            tierId = item.tierId
                            title = item.title
                        }
                    )
                }
            }
            return list
        }
    }
}
