/*
 * Turns a server point-streak response into database-side models. The top-level convert builds a
 * PointStreaksDBModel whose item list comes from PointStreakItemDBModel.convert, and that
 * converter hands the nested point bar, steps and call-to-action button to their own converters.
 * Each converter copies fields one-to-one. A missing point bar or button becomes null, and a
 * missing or empty step list also becomes null. The nested Observable class starts out holding an
 * empty model, not null.
 */
package com.ralsator.android.models.database

import androidx.databinding.ObservableField
import com.ralsator.android.models.server.PointStreakResponseSM
import com.ralsator.android.models.database.BaseDBModel

class PointStreaksDBModel: BaseDBModel() {
    companion object {
        /**
         * Creates a fresh model and replaces its default empty list with the converted items. The
         * item converter takes a non-null list, so model.pointStreaks must be non-null here.
         */
        fun convert(model: PointStreakResponseSM): PointStreaksDBModel {
            val result = PointStreaksDBModel()
            result.pointStreaks = PointStreakItemDBModel.convert(model.pointStreaks)
            return result
        }
    }

    /**
     * Defaults to an empty list, so a model that was never converted exposes no items rather than
     * null.
     */
    var pointStreaks: List<PointStreakItemDBModel> = ArrayList()

    class Observable: ObservableField<PointStreaksDBModel>() {
        // Seeds the observable field with an empty model as soon as it is constructed.
        init {
            set(PointStreaksDBModel())
        }
    }

    data class PointStreakItemDBModel (
            val id: String?,
            val name: String?,
            val title: String?,
            val activeColor: String?,
            val nonActiveColor: String?,
            val country: String?,
            val pointBar: PointBarDBModel?,
            val appImage: String?,
            val imageLarge: String?,
            val altText: String?,
            val expires: String?,
            val expirationLabel: String?,
            val expiringSoon: Boolean,
            val description: String?,
            val detailSteps: List<StepDBModel>?,
            val detailRewardedPurchaseDescription: String?,
            val detailHeroesImage: String?,
            val detailCTAButton: CTAButtonDBModel?,
            val legalText: String?,
            val itemsEarned: Int?
    ) {
        companion object {
            /**
             * Maps each server item, in order, to exactly one DB item, so three inputs give three
             * outputs. An empty input returns an empty list, unlike StepDBModel.convert, which
             * returns null for that case.
             */
            fun convert(models: List<PointStreakResponseSM.PointStreakItemSM>): List<PointStreakItemDBModel> {
                val list = mutableListOf<PointStreakItemDBModel>()
                models.forEach {
                    list += PointStreakItemDBModel(
                            it.id,
                            it.name,
                            it.title,
                            it.activeColor,
                            it.nonActiveColor,
                            it.country,
                            PointBarDBModel.convert(it.pointBar),
                            it.appImage,
                            it.imageLarge,
                            it.altText,
                            it.expires,
                            it.expirationLabel,
                            it.expiringSoon,
                            it.description,
                            StepDBModel.convert(it.detailSteps),
                            it.detailRewardedPurchaseDescription,
                            it.detailHeroesImage,
                            CTAButtonDBModel.convert(it.detailCTAButton),
                            it.legalText,
                            it.itemsEarned
                    )
                }
                return list
            }
        }
    }

    /**
     * The 0f default for currentPercentage applies only when a caller leaves it out, because
     * convert always passes the server value.
     */
    data class PointBarDBModel(
            val purchaseMessage: String?,
            val currentPercentage: Float = 0f,
            val tiers: List<Int>?,
            val itemTiers: List<Int>?,
            val pointsUnit: String?
    ) {
        companion object {
            /**
             * Returns null when the server sent no point bar. The tiers and itemTiers lists are
             * passed along as-is, not rebuilt.
             */
            fun convert(model: PointStreakResponseSM.PointBarSM?): PointBarDBModel? {
                return model?.let {
                    PointBarDBModel(
                            it.purchaseMessage,
                            it.currentPercentage,
                            it.tiers,
                            it.itemTiers,
                            it.pointsUnit
                    )
                }
            }
        }
    }

    data class StepDBModel(
            val completed: Boolean,
            val text: String?,
            val current : Boolean
    ) {
        companion object {
            fun convert(models: List<PointStreakResponseSM.StepSM>?): List<StepDBModel>? {
                val list = mutableListOf<StepDBModel>()
                // Missing or empty steps are kept as null
                if (models.isNullOrEmpty()) {
                    return null
                }
                // After the isNullOrEmpty check, models is smart-cast to non-null, so the loop
                // runs at least once.
                models.forEach {
                    list += StepDBModel(
                            it.completed,
                            it.text,
                            it.current
                    )
                }
                // toList() returns a new list typed as read-only List instead of handing back the
                // mutable buffer.
                return list.toList()
            }
        }
    }

    data class CTAButtonDBModel(
            val deeplink: String?,
            val text: String?
    ) {
        companion object {
            /**
             * Same null pass-through as the point bar: no server button gives a null
             * CTAButtonDBModel.
             */
            fun convert(model: PointStreakResponseSM.CTAButtonSM?): CTAButtonDBModel? {
                return model?.let {
                    CTAButtonDBModel(
                            it.deeplink,
                            it.text
                    )
                }
            }
        }
    }
}
