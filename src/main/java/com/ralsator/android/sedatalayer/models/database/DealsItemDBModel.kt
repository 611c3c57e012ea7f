/*
 * Converts a DealsItemResponse from the response layer into a mutable DealsItemDBModel, plus three
 * nested value types for the point bar, detail steps and call-to-action button. The outer convert
 * copies plain fields one by one and passes each nested response object to the matching nested
 * convert. Each nested convert returns null when given null, so missing parts stay null in the
 * stored model. Nullable response values are narrowed along the way: null region entries are
 * dropped, and missing step flags and point-bar percentages become false or 0f.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.DealsItemResponse
import com.ralsator.android.sedatalayer.models.response.DetailCtaButton
import com.ralsator.android.sedatalayer.models.response.DetailStep
import com.ralsator.android.sedatalayer.models.response.PointBar

/**
 * Every property has a default, so the no-argument constructor used by convert works, and fields
 * convert never sets keep these defaults. Properties are var so convert can fill them one at a
 * time after construction.
 */
data class DealsItemDBModel(

    var id: String? = null,
    var title: String? = null,
    var type: String? = null,
    var description: String? = null,
    var legalText: String? = null,
    var imageThumb: String? = null,
    var imageLarge: String? = null,
    var expires: String? = null,
    var starts: String? = null,
    var expirationLabel: String? = null,
    var expiresSoon: Boolean? = false,
    var points: Any? = 0,
    var slugs: List<String>? = listOf(),
    var name: String? = null,
    var isLimitedQuantity: Boolean? = false,
    var percentageLeft: Int? = 0,
    var quantityIsLow: Boolean? = false,
    var rebateProvider: String? = null,
    var activeColor: String? = null,
    var activeRegions: List<String> = listOf(),
    var altText: String? = null,
    var appImage: String? = null,
    var botImage: String? = null,
    var category: String? = null,
    var country: String? = null,
    var deeplink: String? = null,
    var highlightText: String? = null,
    var lockedImage: String? = null,
    var lockedStatus: String? = null,
    var punchesEarned: Int? = null,
    var punchesRequired: Int? = null,
    var queryRegionBlacklisted: String? = null,
    var unlockableImage: String? = null,
    var webImage: String? = null,
    var detailCtaButton: DetailCtaButtonDBModel? = null,
    var detailHeroesImage: String? = null,
    var detailRewardedPurchaseDescription: String? = null,
    var detailStep: List<StepDBModel>? = listOf(),
    var itemsEarned: Int? = null,
    var nonActiveColor: String? = null,
    var pointBar: PointBarDBModel? = null,
    var streakCode: String? = null,
    var userStreakLevel: Int? = null,
    var subCategories: List<String>? = listOf()
) : BaseDBModel() {
    companion object {
        /**
         * Returns null only when response is null. Otherwise it builds a new model on each call
         * and copies the response's fields onto it, delegating the three nested objects to their
         * own converters.
         */
        fun convert(response: DealsItemResponse?): DealsItemDBModel? {
            return response?.let {
                val model = DealsItemDBModel()
                model.id = it.id
                model.title = it.title.toString()
                model.type = it.type
                model.description = it.description
                model.legalText = it.legalText
                model.imageThumb = it.imageThumb
                model.imageLarge = it.imageLarge
                model.expires = it.expires
                model.starts = it.starts
                model.expirationLabel = it.expirationLabel
                model.expiresSoon = it.expiresSoon
                model.points = it.points
                model.slugs = it.slugs
                model.name = it.name
                model.isLimitedQuantity = it.isLimitedQuantity
                model.percentageLeft = it.percentageLeft
                model.quantityIsLow = it.quantityIsLow
                model.rebateProvider = it.rebateProvider
                model.activeColor = it.activeColor

                // activeRegions is a non-nullable List<String>, so null entries from the response
                // are skipped here rather than copied. For example, ["a", null, "b"] becomes ["a",
                // "b"], and an empty response list gives an empty list, never null.
                val activeRegions = mutableListOf<String>()
                it.activeRegions.forEach { activeRegion ->
                    activeRegion?.let {
                        activeRegions.add(it)
                    }
                }
                model.activeRegions = activeRegions


                model.altText = it.altText
                model.appImage = it.appImage
                model.botImage = it.botImage
                model.category = it.category
                model.country = it.country
                model.deeplink = it.deeplink
                model.highlightText = it.highlightText
                model.lockedImage = it.lockedImage
                model.lockedStatus = it.lockedStatus
                model.punchesEarned = it.punchesEarned
                model.punchesRequired = it.punchesRequired
                model.queryRegionBlacklisted = it.queryRegionBlacklisted
                model.unlockableImage = it.unlockableImage
                model.webImage = it.webImage
                // A null pointBar in the response stays null here, because PointBarDBModel.convert
                // returns null for null input.
                model.pointBar = PointBarDBModel.convert(it.pointBar)
                model.detailHeroesImage = it.detailHeroesImage
                model.detailRewardedPurchaseDescription = it.detailRewardedPurchaseDescription
                // The response property is detailSteps but the stored one is detailStep. A null
                // list stays null and an empty list stays empty.
                model.detailStep = StepDBModel.convert(it.detailSteps)
                model.itemsEarned = it.itemsEarned
                model.nonActiveColor = it.nonActiveColor
                model.streakCode = it.streakCode
                model.userStreakLevel = it.userStreakLevel
                // A missing CTA button stays null, the same way as pointBar.
                model.detailCtaButton = DetailCtaButtonDBModel.convert(it.detailCtaButton)
                model.subCategories = it.subCategories
                model
            }
        }
    }

    // Immutable snapshot of the response's point bar. currentPercentage is the only non-nullable
    // field, so convert must supply a value even when the response has none.
    data class PointBarDBModel(
        val purchaseMessage: String?, val currentPercentage: Float = 0f, val tiers: List<Int>?,
        val itemTiers: List<Int>?, val pointsUnit: String?
    ) {
        companion object {
            /**
             * A missing currentPercentage becomes 0f, so a response with no percentage converts
             * the same way as one with an explicit zero. The other fields are passed through as
             * they are, nulls included.
             */
            fun convert(it: PointBar?): PointBarDBModel? = it?.let {
                PointBarDBModel(
                    it.purchaseMessage,
                    it.currentPercentage ?: 0f,
                    it.tiers,
                    it.itemTiers,
                    it.pointsUnit
                )
            }
        }
    }

    data class StepDBModel(val completed: Boolean, val text: String?, val current: Boolean) {
        companion object {
            /**
             * Each step's completed and current flags are compared with true, so both null and
             * false map to false. For example, a step with completed = null and current = true
             * becomes StepDBModel(false, text, true).
             */
            fun convert(modelList: List<DetailStep>?): List<StepDBModel>? =
                modelList?.map {
                    StepDBModel(
                        it.completed == true,
                        it.text,
                        it.current == true
                    )
                }?.toList()
        }
    }

    data class DetailCtaButtonDBModel(val deeplink: String?, val text: String?) {
        companion object {
            /**
             * Null input gives null. Otherwise deeplink and text are copied unchanged, nulls
             * included.
             */
            fun convert(response: DetailCtaButton?): DetailCtaButtonDBModel? =
                response?.let {
                    DetailCtaButtonDBModel(it.deeplink, it.text)
                }
        }
    }
}
