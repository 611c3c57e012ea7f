/*
 * Redeem result holding member rewards and two counts. The @field: target puts each SerializedName
 * on the backing field, where Gson reads it, and the class extends ApiResult2.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class RewardRedeemResponse(
        @field:SerializedName("member_rewards")
        var memberRewards: List<MemberReward>? = null,
        @field:SerializedName("rewards_loaded")
        var rewardsLoaded: Int? = null,
        @field:SerializedName("rewards_points")
        var rewardsPoints: Int? = null
) : ApiResult2()
