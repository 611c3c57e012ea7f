/*
 * Copies a RewardDealsScreenBackgrounds.Rebate response's font background color, font color and
 * hiwId into a mutable database model through the companion convert function.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.RewardDealsScreenBackgrounds

data class RebateDBModel(
    // region members
    var fontBackgroundColor: String? = null,
    var fontColor: String? = null,
    var hiwId: String? = null
) : BaseDBModel() {

    companion object {

        fun convert(rebate: RewardDealsScreenBackgrounds.Rebate?): RebateDBModel? {

            // A null rebate yields null rather than an empty model with all fields null.
            rebate ?: return null

            return RebateDBModel().apply {
                fontBackgroundColor = rebate.fontBackgroundColor
                fontColor = rebate.fontColor
                hiwId = rebate.hiwId
            }
        }
    }

    // endregion
}
