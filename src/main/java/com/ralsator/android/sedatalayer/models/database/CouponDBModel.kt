/*
 * Builds one database model from four response kinds (Coupon, ClippableCoupon, NonClippableCoupon,
 * Bonus); every convert overload copies fontBackgroundColor, fontColor and hiwId and returns null
 * for a null argument.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.RewardDealsScreenBackgrounds

data class CouponDBModel(
    var fontBackgroundColor: String? = null,
    var fontColor: String? = null,
    var hiwId: String? = null,
    var imageUrl: String? = null
) : BaseDBModel() {

    companion object {
        /**
         * Kotlin picks the overload from the argument's static type, so a bare null literal
         * matches all four and won't compile; callers need a typed value.
         */
        fun convert(coupon: RewardDealsScreenBackgrounds.Coupon?): CouponDBModel? {
            coupon ?: return null
            // No overload here assigns imageUrl, so it keeps its null default.
            val couponDBModel = CouponDBModel()
            couponDBModel.fontBackgroundColor = coupon.fontBackgroundColor
            couponDBModel.fontColor = coupon.fontColor
            couponDBModel.hiwId = coupon.hiwId
            return couponDBModel
        }

        fun convert(coupon: RewardDealsScreenBackgrounds.ClippableCoupon?): CouponDBModel? {
            coupon ?: return null
            val couponDBModel = CouponDBModel()
            couponDBModel.fontBackgroundColor = coupon.fontBackgroundColor
            couponDBModel.fontColor = coupon.fontColor
            couponDBModel.hiwId = coupon.hiwId
            return couponDBModel
        }

        fun convert(coupon: RewardDealsScreenBackgrounds.NonClippableCoupon?): CouponDBModel? {
            coupon ?: return null
            val couponDBModel = CouponDBModel()
            couponDBModel.fontBackgroundColor = coupon.fontBackgroundColor
            couponDBModel.fontColor = coupon.fontColor
            couponDBModel.hiwId = coupon.hiwId
            return couponDBModel
        }

        /**
         * Bonus lands in the same model type, so the result does not record which of the four
         * source kinds it came from.
         */
        fun convert(bonus: RewardDealsScreenBackgrounds.Bonus?): CouponDBModel? {
            bonus ?: return null
            val couponDBModel = CouponDBModel()
            couponDBModel.fontBackgroundColor = bonus.fontBackgroundColor
            couponDBModel.fontColor = bonus.fontColor
            couponDBModel.hiwId = bonus.hiwId
            return couponDBModel
        }
    }
}
