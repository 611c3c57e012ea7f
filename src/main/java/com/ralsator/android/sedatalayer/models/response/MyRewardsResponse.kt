/*
 * Gson maps the member_rewards list and two integer counts into this ApiResult2 subclass; each
 * field stays null when its key is absent.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class MyRewardsResponse(
        @SerializedName("member_rewards")
        var memberRewards: List<MyRewardsItem>?=null,
        @SerializedName("rewards_loaded")
        var rewardsLoaded: Int?=null,
        @SerializedName("rewards_points")
        var rewardsPoints: Int?=null
) : ApiResult2()
