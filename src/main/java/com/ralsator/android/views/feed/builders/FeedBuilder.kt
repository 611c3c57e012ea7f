package com.ralsator.android.views.feed.builders

import com.ralsator.android.models.database.DealsCategoryListDBModel
import com.ralsator.android.models.database.DealsFeedDBModel
import com.ralsator.android.models.database.FeedItemDBModel

/**
 * Builds the legacy deals feed's rows: the deal categories become "category_row" items placed
 * after the feed's "reward_browse_category" link, all of them in the "full" state and the first
 * row's worth otherwise.
 */
object FeedBuilder {

    const val CATEGORY_ROW = "category_row"
    private const val BROWSE_CATEGORY = "reward_browse_category"
    private const val SHORT_STATE_SIZE = 4

    /** The feed's items without the category rows an earlier merge put in. */
    fun withoutCategoryItems(feed: DealsFeedDBModel?): MutableList<FeedItemDBModel> =
        feed?.feed?.filter { it.type.get() != CATEGORY_ROW }?.toMutableList() ?: mutableListOf()

    /** One category row per category, opening the category's deep link. */
    fun toFeedItems(categories: DealsCategoryListDBModel?): List<FeedItemDBModel> =
        categories?.categoryItems?.map { category ->
            FeedItemDBModel().apply {
                id.set(category.id)
                type.set(CATEGORY_ROW)
                title.set(category.title)
                backgroundImage.set(category.photo)
                data.set(FeedItemDBModel.FeedItemData().apply {
                    image.set(category.photo)
                    actionUrl.set(category.deeplink)
                })
            }
        } ?: emptyList()

    /**
     * The feed with the category rows after its browse link; a feed without the link is returned
     * as it is.
     */
    fun mergeCategoryItems(categories: List<FeedItemDBModel>, feed: DealsFeedDBModel?, state: String?): List<FeedItemDBModel> {
        val items = feed?.feed?.toMutableList() ?: mutableListOf()
        val link = items.indexOfFirst { it.type.get() == BROWSE_CATEGORY }
        if (link == -1) return items
        val shown = if (state == "full") categories else categories.take(SHORT_STATE_SIZE)
        items.addAll(link + 1, shown)
        return items
    }
}
