/*
 * Turns stored deal, claimed-reward and tier-reward models into one view model for a detail
 * screen. Each public factory in the companion maps one database model onto DetailScreenData and
 * returns null when that model is null. Drawables and strings come from private helpers that read
 * the given Context or Resources. Deal items also get a point-streak bar, which setUpPointBarData
 * builds from the model's steps, tiers and item tiers. With a null Context the drawables and point
 * bar come out null and the resource texts come out empty, while the rest of the mapping still
 * runs.
 */
package com.ralsator.android.secommon.util

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel
import com.ralsator.android.sedatalayer.models.database.MyRewardsItemDBModel
import com.ralsator.android.sedatalayer.models.database.StepDBModel
import com.ralsator.android.sedatalayer.models.database.TierItemDBModel
import deal.DealType
import deal.DealTypeUtils
import app.model.RewardTab
import app.model.RewardsSection
import res.R
import app.barcode.ui.DealsItemHolder2 as DealsItemHolder

/**
 * Every property is a mutable var with a default, so an instance can be created empty and filled
 * later. Each factory sets only what its item kind needs and leaves the rest at the defaults; for
 * example, pointBarModel stays null for both reward kinds.
 */
data class DetailScreenData(
    var itemId: String? = null,
    var image: String? = null,
    var imagePlaceHolder: Drawable? = null,
    var dealType: String? = null,
    var itemType: RewardsSection? = null,
    var icon: Drawable? = null,
    var iconText: String? = null,
    var title: String? = null,
    var expire: String? = null,
    var detailType: String? = null,
    var description: String? = null,
    var appliedText: String? = null,
    var showAppliedText: Boolean = true,
    var legalText: String? = null,
    var pointStreakCurrent: Float? = null,
    var tickText: String? = "",
    var pointBarModel: DealsItemHolder.PointStreakModel? = null,
    var pointStreakHowItWorkSteps: StepDBModel? = null,
    var pointStreakHowItWorkDescription: String? = null,
    var showPointStreak: Boolean = false,
    var showToolTip: Boolean = false,
    var punchCardEarned: Int = 0,
    var punchCardNeeded: Int = 0,
    var showPunchCard: Boolean = false,
    var detailTitle: String? = null,
    var showCTAButton: Boolean = false,
    var ctaButtonText: String? = null,
    var redemptionPoints: String? = null,
    var ctaButtonCallback: DetailScreenCTAButtonCallback? = null,
    var accruedPoints: Int = 0,
    var dealCategories: String? = null,
    var tierID: String? = null,
    var itemPosition: Int? = null,
    var isAgeRestricted: Boolean = false
) {
    companion object {
        /**
         * showPointStreak and showPunchCard compare the raw type string, while icon, iconText and
         * appliedText go through DealType.fromValue. showToolTip needs itemsEarned above the first
         * item tier and at least the last one. With itemTiers [2, 4, 6], 6 gives true and 4 gives
         * false. Without a point bar both bounds are 0, so any itemsEarned of 1 or more gives
         * true.
         */
        fun generateDealsDetailData(
            model: DealsItemDBModel?,
            position: Int,
            context: Context?,
            ageRestricted: Boolean = false
        ): DetailScreenData? {
            return model?.let {
                DetailScreenData(
                    detailTitle = "",
                    title = model.title,
                    description = model.description,
                    image = model.imageLarge,
                    legalText = model.legalText,
                    imagePlaceHolder = generatePlaceHolder(model.type, context),
                    dealType = model.type,
                    detailType = RewardTab.DEALS.value,
                    icon = getIconDrawable(model.type, context?.resources),
                    iconText = getIconText(model.type, context?.resources),
                    appliedText = getAppliedText(model.type, context?.resources),
                    expire = model.expires,
                    showPointStreak = it.type == "point_streak",
                    showCTAButton = false,
                    showPunchCard = it.type == "punch_card",
                    itemType = RewardsSection.DEALS,
                    dealCategories = it.category,
                    itemPosition = position,
                    itemId = it.id,
                    punchCardEarned = it.punchesEarned ?: 0,
                    punchCardNeeded = it.punchesRequired ?: 0,
                    pointBarModel = setUpPointBarData(model, context?.resources),
                    pointStreakCurrent = model.pointBar?.currentPercentage ?: 0.0f,
                    pointStreakHowItWorkDescription = model.detailRewardedPurchaseDescription,
                    isAgeRestricted = ageRestricted,
                    tickText = "",
                    showToolTip = (it.itemsEarned ?: 0) > (it.pointBar?.itemTiers?.firstOrNull()
                        ?: 0) && (it.itemsEarned ?: 0) >= (it.pointBar?.itemTiers?.lastOrNull() ?: 0)
                ).also { data ->
                    // the values read here are not used
                    data.pointBarModel?.pointBarItems?.forEach { item ->
                        if (item.current) {
                            item.pointNeeded
                        }
                    }
                }
            }
        }

        /**
         * d becomes the icon text after ".0" is stripped, so 250.0 gives "Redeem for 250 points";
         * a null d gives "". The callback is stored even though showCTAButton is fixed at false,
         * and dealType and detailType carry the same MY_REWARD value.
         */
        fun generateMyRewardsDetailData(
            model: MyRewardsItemDBModel?,
            d: Double?,
            context: Context?,
            callback: DetailScreenCTAButtonCallback
        ): DetailScreenData? {
            return model?.let {
                DetailScreenData(
                    detailTitle = "",
                    title = model.title,
                    description = model.description,
                    image = model.imageLarge,
                    legalText = model.legalText,
                    imagePlaceHolder = generateRewardPlaceHolder(context),
                    dealType = RewardTab.MY_REWARD.value,
                    detailType = RewardTab.MY_REWARD.value,
                    icon = getRewardIconDrawable(context?.resources),
                    iconText = if (d != null) "Redeem for " + d.toString().replace(".0", "") + " points" else "",
                    expire = model.expires,
                    appliedText = context?.resources?.getString(R.string.aviation) ?: "",
                    showPointStreak = false,
                    showCTAButton = false,
                    itemType = RewardsSection.MY_REWARDS,
                    showPunchCard = false,
                    accruedPoints = 0,
                    ctaButtonCallback = callback,
                    itemId = model.id
                )
            }
        }

        /**
         * The CTA shows when d reaches currencyToEarn, and a null on either side counts as 0. For
         * example, d 300.0 against 250 gives true, and a null d shows it only when currencyToEarn
         * is null or not above 0. When currencyToEarn is null, ctaButtonText is null while
         * redemptionPoints holds the text "null".
         */
        fun generateRewardsDetailData(
            model: TierItemDBModel?,
            d: Double?,
            position: Int,
            context: Context?,
            callback: DetailScreenCTAButtonCallback
        ): DetailScreenData? {
            return model?.let {
                DetailScreenData(
                    detailTitle = "",
                    title = model.title,
                    description = model.description,
                    image = model.imageLarge,
                    legalText = model.legalText,
                    imagePlaceHolder = generateRewardPlaceHolder(context),
                    dealType = RewardTab.REWARD.value,
                    detailType = RewardTab.REWARD.value,
                    icon = getRewardIconDrawable(context?.resources),
                    iconText = context?.resources?.getString(R.string.how_to_redeem_points) ?: "",
                    appliedText = context?.resources?.getString(R.string.aviation) ?: "",
                    showPointStreak = false,
                    showCTAButton = (d ?: 0.0) >= (model.currencyToEarn ?: 0),
                    itemType = RewardsSection.REWARDS,
                    showPunchCard = false,
                    accruedPoints = 0,
                    ctaButtonCallback = callback,
                    itemId = model.id,
                    ctaButtonText = model.currencyToEarn?.toDouble()?.let {
                        getCtaText(
                            it
                        )
                    },
                    redemptionPoints = model.currencyToEarn.toString(),
                    tierID = model.tierId,
                    itemPosition = position
                )
            }
        }

        /**
         * Builds the same text as the my-rewards icon text but with a capital "Points", so 500.0
         * becomes "Redeem for 500 Points".
         */
        private fun getCtaText(d: Double?): String =
            if (d != null) "Redeem for " + d.toString().replace(".0", "") + " Points" else ""


        /**
         * Loads a drawable from the given resources on each call and returns null when resources
         * is null.
         */
        private fun getRewardIconDrawable(resources: Resources?): Drawable? {
            resources?.let {
                return ResourcesCompat.getDrawable(it, R.drawable.ic_reward_icon, null)
            } ?: return null
        }

        /**
         * Tints the deal-type icon gray with SRC_ATOP, which keeps the icon's shape and replaces
         * its colors. It then puts the icon into the imageView layer of the placeholder. The
         * placeholder resource must inflate to a LayerDrawable, otherwise the cast throws.
         */
        private fun generatePlaceHolder(type: String?, context: Context?): Drawable? {
            context?.let {
                val iconDrawable = getIconDrawable(type, context.resources)
                val porterDuffColorFilter =
                    PorterDuffColorFilter(ContextCompat.getColor(it, R.color.code_gray_dim), PorterDuff.Mode.SRC_ATOP)
                iconDrawable?.colorFilter = porterDuffColorFilter
                return (ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_deal_place_holder,
                    null
                ) as LayerDrawable).also { layer ->
                    layer.setDrawableByLayerId(R.id.imageView, iconDrawable)
                }
            } ?: return null
        }

        /**
         * Works like generatePlaceHolder but always uses the reward icon instead of a per-type
         * one.
         */
        private fun generateRewardPlaceHolder(context: Context?): Drawable? {
            context?.let {
                val iconDrawable = getRewardIconDrawable(context.resources)
                val porterDuffColorFilter =
                    PorterDuffColorFilter(ContextCompat.getColor(it, R.color.code_gray_dim), PorterDuff.Mode.SRC_ATOP)
                iconDrawable?.colorFilter = porterDuffColorFilter
                return (ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_deal_place_holder,
                    null
                ) as LayerDrawable).also { layer ->
                    layer.setDrawableByLayerId(R.id.imageView, iconDrawable)
                }
            } ?: return null
        }

        /**
         * Null when DealTypeUtils gives no icon resource for the parsed type or when resources is
         * null.
         */
        private fun getIconDrawable(type: String?, resources: Resources?): Drawable? =
            DealTypeUtils.getIconRes(DealType.fromValue(type))?.let { iconRes ->
                resources?.let {
                    ResourcesCompat.getDrawable(it, iconRes, null)
                }
            }

        /**
         * The when is used as a value and has no else branch, so every DealType constant needs a
         * branch here. A null resources value gives "".
         */
        private fun getIconText(type: String?, resources: Resources?): String =
            resources?.let {
                when (DealType.fromValue(type)) {
                    DealType.POINT_STREAK -> it.getString(R.string.complete_steps_to_earn)
                    DealType.EXTRA_POINT -> it.getString(R.string.extra_points)
                    DealType.FUEL_SAVING -> it.getString(R.string.extra_fuel)
                    DealType.FUEL_SAVINGS -> it.getString(R.string.save_on_fuel)
                    DealType.SAVING -> it.getString(R.string.save_on_purchase)
                    DealType.PUNCHES_CARDS -> it.getString(R.string.earn_rewards)
                    DealType.UNKNOWN_DEAL -> ""
                }
            } ?: ""

        /**
         * Both fuel types and punch cards share the apply_at_pump text, the extra-point and saving
         * types share points_autoload, and point streak and unknown types get "".
         */
        private fun getAppliedText(type: String?, resources: Resources?): String =
            resources?.let {
                when (DealType.fromValue(type)) {
                    DealType.EXTRA_POINT -> it.getString(R.string.points_autoload)
                    DealType.FUEL_SAVING -> it.getString(R.string.apply_at_pump)
                    DealType.FUEL_SAVINGS -> it.getString(R.string.apply_at_pump)
                    DealType.PUNCHES_CARDS -> it.getString(R.string.apply_at_pump)
                    DealType.SAVING -> it.getString(R.string.points_autoload)
                    DealType.POINT_STREAK -> ""
                    DealType.UNKNOWN_DEAL -> ""
                }
            } ?: ""


        /**
         * Returns null when the model, resources, point bar, tiers or item tiers are missing or
         * empty. Step i reads tiers[i] and itemTiers[i], so the steps list must be no longer than
         * either list. For example, tiers [50, 100, 200] with a null pointsUnit give the max label
         * "200pts".
         */
        private fun setUpPointBarData(
            model: DealsItemDBModel?,
            resources: Resources?
        ): DealsItemHolder.PointStreakModel? {
            if (model == null) return null
            if (resources == null) return null
            val stepList = model.detailStep
            val pointBarItem = model.pointBar ?: return null
            if (pointBarItem.tiers.isNullOrEmpty()) return null
            val pointBar = pointBarItem.tiers ?: return null
            if (pointBarItem.itemTiers.isNullOrEmpty()) return null
            val itemTiers = pointBarItem.itemTiers ?: return null
            val maxLabelText: String =
                pointBar.last().toString() + (pointBarItem.pointsUnit
                    ?: "pts")
            // With itemTiers [2, 4, 6], 3 items earned give "Bought 3 out of 6", and 0 earned
            // gives the earn_point_streak string.
            val currentTickText: String
            val itemEarned = model.itemsEarned ?: 0
            if (itemEarned >= 1)
                currentTickText = "Bought " + itemEarned + " out of " + itemTiers.last()
            else if (itemEarned == itemTiers.last())
                currentTickText = resources.getString(R.string.to_earn_first_point)
            else
                currentTickText = resources.getString(R.string.earn_point_streak)

            val pointList = ArrayList<DealsItemHolder.PointBarItem>()

            // Taken from the last step's completed flag, and null when the model has no step list.
            val shouldShowUnderline = stepList?.last()?.completed


            // Stays "" when no step is marked current.
            var nextTitle = ""

            var index = 0

            stepList?.forEach { step ->
                val currentTick = pointBar[index]
                val purchases = itemTiers[index]

                // With tiers [50, 100, 200], a current step at index 0 gives "First: 50pts" and
                // one at index 1 gives "Next: 100pts". A current last step that is also completed
                // gives "".
                if (step.current) {
                    nextTitle = if (index == 0) "First: " + currentTick + (pointBarItem.pointsUnit
                        ?: "pts")
                    else if (index == stepList.lastIndex && step.completed) ""
                    else "Next: " + currentTick + (pointBarItem.pointsUnit
                        ?: "pts")
                }
                // The last argument is the step's place along the bar, relative to the final item
                // tier. Purchases 4 with a last tier of 6 give about 0.667.
                pointList.add(
                   DealsItemHolder.PointBarItem(
                        currentTick,
                        purchases,
                        step.current,
                        step.completed,
                        step.text,
                        purchases.toFloat() / itemTiers.last()
                    )
                )

                index++
            }
            // The arguments follow the PointStreakModel constructor order: items, next title, max
            // label, tick text, then the underline flag.
            return DealsItemHolder.PointStreakModel(pointList, nextTitle, maxLabelText, currentTickText, shouldShowUnderline)
        }
    }
}
