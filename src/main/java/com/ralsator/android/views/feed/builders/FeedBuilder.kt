package com.ralsator.android.views.feed.builders

import com.ralsator.android.models.database.AccountDBModel
import com.ralsator.android.models.database.DealsCategoryListDBModel
import com.ralsator.android.models.database.DealsFeedDBModel
import com.ralsator.android.models.database.DigitalWalletDBModel
import com.ralsator.android.models.database.FeedItemDBModel
import com.ralsator.android.models.database.JustForYouDBModel
import com.ralsator.android.models.database.MobileFuelPayDBModel
import com.ralsator.android.models.database.MyRewardsDBModel
import com.ralsator.android.models.database.PointStreaksDBModel
import com.ralsator.android.models.database.RewardsCatalogDBModel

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

    /** The home feed with the store's mobile fuel discount and fuel vaults on each item's data. */
    fun withMobileFuelPay(feed: List<FeedItemDBModel>, mobileFuelPay: MobileFuelPayDBModel?): List<FeedItemDBModel> =
        if (mobileFuelPay == null) feed else feed.map { item ->
            withData(item) { data ->
                data.fuelDiscount.set(mobileFuelPay.discountAmount.get())
                data.fuelVaults.clear()
                data.fuelVaults.addAll(mobileFuelPay.fuelVaults)
            }
        }

    /** The "rfy" rows hold the just-for-you offers, when there are any. */
    fun withJustForYou(feed: List<FeedItemDBModel>, justForYou: JustForYouDBModel?): List<FeedItemDBModel> =
        if (justForYou == null) feed else RfyFeedMerger.merge(feed, justForYou)

    /** The "point_streaks" rows hold the member's point streaks. */
    fun withPointStreaks(feed: List<FeedItemDBModel>, streaks: PointStreaksDBModel?): List<FeedItemDBModel> =
        if (streaks == null) feed else ofType(feed, "point_streaks") { it.setPointStreakData(streaks.pointStreaks) }

    /** The "redeem_now" rows hold the rewards catalogue. */
    fun withRewards(feed: List<FeedItemDBModel>, rewards: List<RewardsCatalogDBModel.Reward>?): List<FeedItemDBModel> =
        if (rewards == null) feed else ofType(feed, "redeem_now") { it.setRewardsCatalogueData(rewards) }

    /**
     * The account's figures on each item's data: the member's name, the rewards points, the
     * mobile fuel discount and the wallet's reload (last update) date.
     */
    fun withAccountItems(feed: List<FeedItemDBModel>, profile: AccountDBModel?, mobileFuelPay: MobileFuelPayDBModel?,
                         points: Int, wallet: DigitalWalletDBModel?): List<FeedItemDBModel> =
        feed.map { item ->
            withData(item) { data ->
                data.points.set(points)
                profile?.firstName?.get()?.let { data.name.set(it) }
                mobileFuelPay?.let { data.fuelDiscount.set(it.discountAmount.get()) }
                wallet?.updated?.get()?.let { data.subTitle.set(it) }
            }
        }

    /** The "punch_cards" rows hold the profile's punch cards. */
    fun withProfileItems(feed: List<FeedItemDBModel>, profile: AccountDBModel?): List<FeedItemDBModel> =
        if (profile == null) feed else ofType(feed, "punch_cards") { it.setPunchCardData(profile.punchCards) }

    /** The "my_redeemed_rewards" rows hold the member's redeemed rewards. */
    fun addRewardItems(feed: List<FeedItemDBModel>, rewards: MyRewardsDBModel?): List<FeedItemDBModel> =
        if (rewards == null) feed else ofType(feed, "my_redeemed_rewards") { it.setRedeemedReward(rewards.redeemedRewards) }

    /** The wallet's default card number as each item's barcode. */
    fun addWalletItems(feed: List<FeedItemDBModel>, wallet: DigitalWalletDBModel?): List<FeedItemDBModel> {
        val card = wallet?.defaultCardNumber?.get() ?: return feed
        return feed.map { item -> withData(item) { it.barcode.set(card) } }
    }

    /** The rewards header's tier progress: the tier colour and its percentage on each item's points bar. */
    fun addTierProgress(feed: List<FeedItemDBModel>, color: String?, progress: Float): List<FeedItemDBModel> =
        feed.map { item ->
            withData(item) { data ->
                data.pointsBarColor.set(color)
                data.pointsBarPercentage.set(progress)
            }
        }

    /** The account's locale for the catalogue tiers: its country. */
    fun getLocale(account: AccountDBModel): String? = account.country.get()

    private fun ofType(feed: List<FeedItemDBModel>, type: String, fill: (FeedItemDBModel) -> Unit): List<FeedItemDBModel> =
        feed.map { item ->
            if (item.type.get() != type) item else FeedItemDBModel.copy(item).apply {
                data.set(FeedItemDBModel.FeedItemData.copy(data.get()))
                fill(this)
            }
        }

    private fun withData(item: FeedItemDBModel, fill: (FeedItemDBModel.FeedItemData) -> Unit): FeedItemDBModel {
        val data = item.data.get() ?: return item
        return FeedItemDBModel.copy(item).apply {
            this.data.set(FeedItemDBModel.FeedItemData.copy(data).also(fill))
        }
    }
}
