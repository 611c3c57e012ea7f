/*
 * Copies the eight fields of a CatalogTier response, namely tier id, label, currency range,
 * points, order, country and color, into a mutable BaseDBModel.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.CatalogTier

data class CatalogTierDBModel(
    var color: String? = null,
    var country: String? = null,
    var id: String? = null,
    var label: String? = null,
    var maxCurrency: Int? = null,
    var minCurrency: Int? = null,
    var order: Int? = null,
    var points: Double? = null
): BaseDBModel() {
    companion object {
        /**
         * Takes a non-null response and always returns a new model; any response field that is
         * null stays null, matching the constructor defaults.
         */
        fun convert(response: CatalogTier) : CatalogTierDBModel {
            val catalogTierDBModel = CatalogTierDBModel()
            catalogTierDBModel.id = response.id
            catalogTierDBModel.label = response.label
            catalogTierDBModel.maxCurrency = response.maxCurrency
            catalogTierDBModel.minCurrency = response.minCurrency
            catalogTierDBModel.points = response.points
            catalogTierDBModel.order = response.order
            catalogTierDBModel.country = response.country
            catalogTierDBModel.color = response.color
            return catalogTierDBModel
        }
    }
}
