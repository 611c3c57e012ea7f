/*
 * Copies a rewards catalog tier item from the network response into a flat, all-nullable holder
 * for the database layer. The companion's convert builds an empty model and fills every field
 * one-for-one from the response item, so a null input yields null rather than an empty model.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.RewardsCatalogNewResponse

class TierItemDBModel(
	var active: Boolean? = null,
	var catalogEndDate: String? = null,
	var catalogStartDate: String? = null,
	var categoryId: Int? = null,
	var currencyToEarn: Int? = null,
	var currencyTypes: List<String>? = null,
	var description: String? = null,
	var id: String? = null,
	var imageLarge: String? = null,
	var imageThumb: String? = null,
	var legalText: String? = null,
	var logoFileName: Any? = null,
	var longDescription: String? = null,
	var name: String? = null,
	var tier: String? = null,
	var tierId: String? = null,
	var title: String? = null
) {

	companion object {

		/**
		 * Field names match the response type exactly, so a field added to one side must be copied
		 * here by hand or it stays null.
		 */
		fun convert(item: RewardsCatalogNewResponse.RewardsCatalog.TierItem?): TierItemDBModel? {
			if (item == null) return null


			val dbModel = TierItemDBModel()
			dbModel.active = item.active
			dbModel.catalogEndDate = item.catalogEndDate
			dbModel.catalogStartDate = item.catalogStartDate
			dbModel.categoryId = item.categoryId
			dbModel.currencyToEarn = item.currencyToEarn
			dbModel.currencyTypes = item.currencyTypes
			dbModel.description = item.description
			dbModel.id = item.id
			dbModel.imageLarge = item.imageLarge
			dbModel.imageThumb = item.imageThumb
			dbModel.legalText = item.legalText
			dbModel.logoFileName = item.logoFileName
			dbModel.longDescription = item.longDescription
			dbModel.name = item.name
			dbModel.tier = item.tier
			dbModel.tierId = item.tierId
			dbModel.title = item.title
			return dbModel
		}
	}

}
