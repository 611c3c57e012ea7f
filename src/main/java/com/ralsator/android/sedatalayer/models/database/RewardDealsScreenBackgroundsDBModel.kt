/*
 * Builds the database form of the reward deals screen backgrounds by converting each of the five
 * background slots of the response separately. Four slots go through CouponDBModel.convert and the
 * rebate slot through RebateDBModel.convert.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.RewardDealsScreenBackgrounds

data class RewardDealsScreenBackgroundsDBModel(
    var bonus: CouponDBModel? = null,
    var clippableCoupon: CouponDBModel? = null,
    var coupon: CouponDBModel? = null,
    var nonClippableCoupon: CouponDBModel? = null,
    var rebate: RebateDBModel? = null
) : BaseDBModel() {

    companion object {
        fun convert(response: RewardDealsScreenBackgrounds?): RewardDealsScreenBackgroundsDBModel? {
            if (response == null) {
                return null
            }

            return RewardDealsScreenBackgroundsDBModel().apply {
                // Each slot is converted on its own, so a missing or unconvertible slot does not
                // stop the others from being filled.
                this.bonus = CouponDBModel.convert(response.bonus)
                this.clippableCoupon = CouponDBModel.convert(response.clippableCoupon)
                this.coupon = CouponDBModel.convert(response.coupon)
                this.nonClippableCoupon = CouponDBModel.convert(response.nonClippableCoupon)
                this.rebate = RebateDBModel.convert(response.rebate)
            }
        }
    }
}
