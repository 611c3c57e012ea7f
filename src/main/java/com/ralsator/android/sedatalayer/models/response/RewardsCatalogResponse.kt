/*
 * Models the older rewards catalog reply as a list of catalog items plus two whole-number
 * counters, each null when its key is absent.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class RewardsCatalogResponse(
    @SerializedName("rewards_catalog")
    var rewardsCatalog: List<RewardsCatalogItem>? = null,
    @SerializedName("rewards_loaded")
    var rewardsLoaded: Int? = null,
    @SerializedName("rewards_points")
    var rewardsPoints: Int? = null
) : ApiResult2()
