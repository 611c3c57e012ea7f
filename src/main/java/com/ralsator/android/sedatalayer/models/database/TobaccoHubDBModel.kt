/*
 * Turns a hub response into a stored model holding its converted deal feed list.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.TobaccoHubResponse

data class TobaccoHubDBModel(
	var feedList: List<DealsFeedItemDBModel>? = null
	) : BaseDBModel() {

	companion object {

		fun convert(response: TobaccoHubResponse?): TobaccoHubDBModel? {
			if (response != null) {
				val dbModel = TobaccoHubDBModel()
				// Items that convert to null are dropped, so the list may shrink; a null response
				// list stays null.
				dbModel.feedList = response.feedList?.mapNotNull { DealsFeedItemDBModel.convert(it) }
				return dbModel
			}
			return null
		}
	}

}
