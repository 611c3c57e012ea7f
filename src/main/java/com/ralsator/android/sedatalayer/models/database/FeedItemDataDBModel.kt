/*
 * Holds a flat, nullable copy of one feed item's data for the database layer, built from the
 * response model FeedItemData. The companion convert starts from an empty instance and copies each
 * response field onto it. Along the way it renames a few fields, such as actionURL to actionUrl
 * and subtitle to subTitle, and flattens fuelAdditionalData into three disclaimer fields. Nested
 * tiers, items, CTA buttons and contentData go through the convert functions of TierDBModel,
 * FeedItemDBModel, CardCTAButtonDBModel and ContentDataDBModel. No state is kept between calls,
 * and each call builds a new object.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.FeedItemData

/**
 * Every property is a var with a default, so convert can create a blank instance and fill it one
 * field at a time. Scalars default to null and lists default to empty, so callers can iterate a
 * list field without a null check.
 */
data class FeedItemDataDBModel(
    var image: String? = null,
    var imageWidth: Int? = null,
    var imageHeight: Int? = null,
    var imageAltText: String? = null,
    var actionType: String? = null,
    var actionUrl: String? = null,
    var barcode: String? = null,
    var showRewardsLogo: Boolean? = null,
    var points: Int? = null,
    var pointsLabel: String? = null,
    var pointsBarPercentage: Float? = null,
    var pointsBarColor: String? = null,
    var pointsBarDescription: String? = null,
    var pointsBarActionUrl: String? = null,
    var ctaImages: List<String> = emptyList(),
    var ctaButtonText: String? = null,
    var ctaButtonColor: String? = null,
    var ctaButtonAction: String? = null,
    var color: String? = null,
    var tierDBModels: List<TierDBModel> = emptyList(),
    var fuelDiscount: Int? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var fuelDisclaimerDiscount3: String? = null,
    var fuelDisclaimerDiscount11: String? = null,
    var fuelDisclaimerDiscountDefault: String? = null,
    var brand: String? = null,
    var name: String? = null,
    var greeting: String? = null,
    var helpText: String? = null,
    var helpTextBackground: String? = null,
    var helpTextColor: String? = null,
    var columns: Int? = null,
    var rows: Int? = null,
    var itemWidth: Int? = null,
    var itemHeight: Int? = null,
    var items: List<FeedItemDBModel> = emptyList(),
    var maxItems: Int? = null,
    var iconUrl: String? = null,
    var textColor: String? = null,
    var showCaret: Boolean? = null,
    var type: String? = null,
    var expiration: String? = null,
    var enabled: Boolean? = null,
    var contentData: ContentDataDBModel? = null,
    var scrollable: Boolean? = null,
    var backgroundColor: String? = null,
    var balance: String? = null,
    var showWalletInfo: Boolean? = null,
    var showsPoints: Boolean? = null,
    var url:String? = null,
    var isCustomCard: Boolean? =null,
    var walletStatus: String? = null,
    var walletRegion: Boolean? = null,
    var ctaList: List<CardCTAButtonDBModel> = emptyList(),
    var subType: String? = null,
){
    companion object{
        /**
         * Returns null only when the input is null; otherwise it always returns a new, filled
         * instance.
         */
        fun convert(feedItemData: FeedItemData?): FeedItemDataDBModel? {
            if (feedItemData == null) return null
            // Every field not assigned below keeps its constructor default.
            val feedItemDataDBModel = FeedItemDataDBModel()

            // The receiver of this let is the companion object and is never used; the block only
            // groups the assignments.
            this.let {
                feedItemDataDBModel.image = feedItemData?.image
                feedItemDataDBModel.imageWidth = feedItemData?.imageWidth
                feedItemDataDBModel.imageHeight = feedItemData?.imageHeight
                feedItemDataDBModel.imageAltText = feedItemData?.imageAltText
                feedItemDataDBModel.actionType = feedItemData?.actionType
                feedItemDataDBModel.actionUrl = feedItemData?.actionURL
                feedItemDataDBModel.barcode = feedItemData?.barcode
                feedItemDataDBModel.showRewardsLogo = feedItemData?.showRewardsLogo
                feedItemDataDBModel.points = feedItemData?.points
                feedItemDataDBModel.pointsLabel = feedItemData?.pointsLabel
                feedItemDataDBModel.pointsBarPercentage = feedItemData?.pointsBarPercentage
                feedItemDataDBModel.pointsBarColor = feedItemData?.pointsBarColor
                feedItemDataDBModel.pointsBarDescription = feedItemData?.pointsBarDescription
                feedItemDataDBModel.pointsBarActionUrl = feedItemData?.pointsBarActionUrl
                // Unlike its neighbours, this line uses no safe call, because the null check above
                // smart-casts feedItemData to non-null. The source list is assigned as is.
                feedItemDataDBModel.ctaImages = feedItemData.ctaImages
                feedItemDataDBModel.ctaButtonText = feedItemData?.ctaButtonText
                feedItemDataDBModel.ctaButtonColor = feedItemData?.ctaButtonColor
                feedItemDataDBModel.ctaButtonAction = feedItemData?.ctaButtonAction
                feedItemDataDBModel.color = feedItemData?.color
                // Tiers whose converter returns null are dropped, and a null tiers list becomes an
                // empty list. For example, three tiers where one converts to null give two
                // TierDBModel entries.
                feedItemDataDBModel.tierDBModels = feedItemData?.tiers?.mapNotNull { tierData ->
                    TierDBModel.convert(tierData)
                } ?: emptyList()

                feedItemDataDBModel.title = feedItemData?.title
                feedItemDataDBModel.subTitle = feedItemData?.subtitle
                // The three fuel disclaimers are lifted out of the nested fuelAdditionalData
                // object. When that object is null, all three fields stay null.
                feedItemDataDBModel.fuelDisclaimerDiscount3 =
                    feedItemData?.fuelAdditionalData?.disclaimerDiscount3
                feedItemDataDBModel.fuelDisclaimerDiscount11 =
                    feedItemData?.fuelAdditionalData?.disclaimerDiscount11
                feedItemDataDBModel.fuelDisclaimerDiscountDefault =
                    feedItemData?.fuelAdditionalData?.defaultDisclaimer
                feedItemDataDBModel.brand = feedItemData?.brand
                feedItemDataDBModel.name = feedItemData?.name
                feedItemDataDBModel.greeting = feedItemData?.greeting
                feedItemDataDBModel.helpText = feedItemData?.helpText
                feedItemDataDBModel.helpTextBackground = feedItemData?.helpTextBackground
                feedItemDataDBModel.helpTextColor = feedItemData?.helpTextColor
                feedItemDataDBModel.columns = feedItemData?.columns
                feedItemDataDBModel.rows = feedItemData?.rows
                feedItemDataDBModel.itemWidth = feedItemData?.itemWidth
                feedItemDataDBModel.itemHeight = feedItemData?.itemHeight
                // Uses the same pattern as tiers: items that FeedItemDBModel.convert rejects are
                // skipped. For example, five items with two rejected leave three, and a null items
                // list becomes empty.
                feedItemDataDBModel.items = feedItemData?.items
                    ?.mapNotNull { itemData ->
                        FeedItemDBModel.convert(itemData)
                    } ?: emptyList()

                feedItemDataDBModel.maxItems = feedItemData?.maxItems
                feedItemDataDBModel.iconUrl = feedItemData?.iconURL
                feedItemDataDBModel.textColor = feedItemData?.textColor
                feedItemDataDBModel.showCaret = feedItemData?.showCaret
                feedItemDataDBModel.type = feedItemData?.type
                feedItemDataDBModel.expiration = feedItemData?.expiration
                feedItemDataDBModel.enabled = feedItemData?.enabled
                // The possibly null contentData is passed straight to the converter, and its
                // result, which may be null, is stored.
                feedItemDataDBModel.contentData =
                    ContentDataDBModel.convert(feedItemData?.contentData)
                feedItemDataDBModel.scrollable = feedItemData?.scrollable
                feedItemDataDBModel.backgroundColor = feedItemData?.backgroundColor
                feedItemDataDBModel.balance = feedItemData?.balance
                feedItemDataDBModel.showWalletInfo = feedItemData?.showWalletInfo
                // The source property showPoints is stored under the name showsPoints. Code that
                // reads this model must use the stored name.
                feedItemDataDBModel.showsPoints = feedItemData?.showPoints
                feedItemDataDBModel.url = feedItemData?.url
                feedItemDataDBModel.isCustomCard = feedItemData?.isCustomCard
                // CTA buttons are converted one by one, and nulls from the converter are removed.
                // A missing ctaList ends up as an empty list, never null.
                feedItemDataDBModel.ctaList =
                    feedItemData?.ctaList?.mapNotNull { ctaData -> CardCTAButtonDBModel.convert(ctaData) }
                        ?: emptyList()
                // The lowercase source name subtype maps to the camel-cased subType here.
                feedItemDataDBModel.subType = feedItemData?.subtype
            }

            // The returned object is not shared with anything else, so callers may change its vars
            // freely.
            return feedItemDataDBModel
        }
    }
}
