/*
 * Builds rows of the deals feed from several sources: a generic feed item response, a deals
 * category, a filter list, or a browse-by-category source for point streak and punch card rows.
 * Each constructor fills the inherited fields such as id, title, type and background color. It
 * also sets the one item list that matches its row type and leaves the other lists empty. The
 * companion converters return null for null input and otherwise delegate to the matching
 * constructor.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.FeedItemResponse

class DealsFeedItemDBModel: FeedItemDBModel {

    companion object{
        /**
         * Row type values that the constructors below write to the inherited type field.
         */
        const val CATEGORY_ROW = "category_row"
        const val PUNCH_CARD = "punch_card"
        const val POINT_STREAK = "point_streak"
        const val FILTER_ROW = "filter_row"

        fun convert(response: FeedItemResponse?) : DealsFeedItemDBModel? =
            response?.let {
                DealsFeedItemDBModel(
                    it
                )
            }

        /**
         * This converter and convertPunchCard wrap the same BrowseByCategoryDBModel source. The
         * type argument decides which of its lists the row keeps.
         */
        fun convertPointStreak(pointStreakFeedItem: BrowseByCategoryDBModel?): DealsFeedItemDBModel? =
                pointStreakFeedItem?.let {
                    DealsFeedItemDBModel(pointStreakFeedItem, POINT_STREAK)
                }

        fun convertPunchCard(punchCardFeedItem: BrowseByCategoryDBModel?): DealsFeedItemDBModel? =
                punchCardFeedItem?.let {
                    DealsFeedItemDBModel(punchCardFeedItem, PUNCH_CARD)
                }

        fun convert(categoryFeedItem: DealsCategoryDBModel?): DealsFeedItemDBModel? =
                categoryFeedItem?.let {
                    DealsFeedItemDBModel(categoryFeedItem)
                }
    }

    constructor(): super()

    /**
     * Equality requires the exact same class, inherited equality, and equal dealsItems and
     * filters. The punch card and point streak lists are not compared.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || DealsFeedItemDBModel::class.java != o.javaClass) return false
        if (!super.equals(o)) return false

        val that = o as DealsFeedItemDBModel

        if (that.dealsItems != dealsItems) return false
        return if (that.filters != filters) false else super.equals(o)
    }

    /**
     * Uses only the inherited hash. Objects equal under equals also pass super.equals, so they
     * still hash alike.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }

    var dealsItems: List<DealsItemDBModel> = listOf()
    var filters: List<FilterItemDBModel> = listOf()
    var punchesCardItems: List<DealsItemDBModel> = listOf()
    var pointStreakItems: List<DealsItemDBModel> = listOf()

    constructor(feedItemResponse: FeedItemResponse): super(feedItemResponse)

    /**
     * Category rows take their id, title and deals from the category and reuse the title as alt
     * text.
     */
    constructor(model: DealsCategoryDBModel): super(){
        id = model.id
        dealsItems = model.deals
        title = model.title
        type = CATEGORY_ROW
        backgroundColor = "#FFFFFF"
        altText = model.title
    }

    /**
     * Filter rows use the fixed id "filter". No title or alt text is set here.
     */
    constructor(model: List<FilterItemDBModel>): super(){
        id = "filter"
        this.filters = model
        type = FILTER_ROW
        backgroundColor = "#FFFFFF"
    }

    /**
     * Only PUNCH_CARD and POINT_STREAK fill any fields. Any other type string leaves the row with
     * whatever the no-argument super constructor set.
     */
    constructor(model: BrowseByCategoryDBModel, type: String): super() {
        when (type) {
            PUNCH_CARD -> {
                id = "punch_card"
                punchesCardItems = model.punchCardsDBModels
                title = "Punch Cards"
                this.type = PUNCH_CARD
                backgroundColor = "#FFFFFF"
                altText = "Punch Card"
            }
            POINT_STREAK -> {
                id = "point_streak"
                pointStreakItems = model.pointStreaksDBModels
                title = "Point Streaks"
                this.type = POINT_STREAK
                backgroundColor = "#FFFFFF"
                altText = "Point Streak"
            }
        }

    }
}
