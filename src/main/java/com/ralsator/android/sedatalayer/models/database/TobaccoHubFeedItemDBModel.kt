/*
 * Builds feed rows for the hub either from a feed response or from local data: a list of filters
 * becomes a row typed "filter_row", and a deals category becomes a "category_row" carrying its
 * deals. Both local rows get fixed id or title values and a fixed background color, while the
 * companion's convert overloads map null input to null.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.FeedItemResponse

class TobaccoHubFeedItemDBModel : FeedItemDBModel {

	var dealsItems: List<DealsItemDBModel> = emptyList()
	var filters: List<FilterItemDBModel> = emptyList()

	constructor() : super()

	constructor(feedItemResponse: FeedItemResponse) : super(feedItemResponse)

	constructor(model: List<FilterItemDBModel>) : super() {
		id = "filter"
		filters = model
		type = "filter_row"
		backgroundColor = "#FFFFFF"
	}

	constructor(model: DealsCategoryDBModel) : super() {
		id = model.id
		dealsItems = model.deals
		title = model.title
		type = "category_row"
		backgroundColor = "#FFFFFF"
		altText = model.title

	}

	/**
	 * Equality also requires matching deals and filter lists, on top of the superclass check.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || javaClass != other.javaClass) return false

		val that = other as TobaccoHubFeedItemDBModel?
		if (!super.equals(other)) return false

		if (that!!.dealsItems != dealsItems) return false
		return if (that.filters != filters) false else super.equals(that)

	}

	companion object {

		fun convert(response: FeedItemResponse?): TobaccoHubFeedItemDBModel? {
			return if (response != null) TobaccoHubFeedItemDBModel(response) else null
		}

		fun convert(model: DealsCategoryDBModel?): TobaccoHubFeedItemDBModel? {
			return if (model != null) TobaccoHubFeedItemDBModel(model) else null
		}
	}
}
