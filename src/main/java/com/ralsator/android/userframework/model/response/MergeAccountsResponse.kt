/*
 * Gson model of a merge result; email has no annotation, so its JSON key follows Gson's naming
 * policy, which by default is the field name.
 */
package com.ralsator.android.userframework.model.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality, hashCode and toString cover only these six constructor properties.
 */
data class MergeAccountsResponse (
    var email: String? = null,
    @SerializedName("mobile_number")
    var mobileNumber: String? = null,
    @SerializedName("account_has_email")
    var accountHasEmail: Boolean? = null,
    @SerializedName("survivor_email")
    var survivorEmail: String? = null,
    @SerializedName("survivor_account_type")
    var survivorAccountType: String? = null,
    @SerializedName("victim_reward_points")
    var victimRewardPoints: Int? = null,
) : ApiResult2()
