/*
 * Gson model for one punch-card entry, the element type of ExtraData.punchCardModals; a missing
 * key leaves its field null.
 */
package com.ralsator.android.sedatalayer.models.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PunchCardModal {

    @SerializedName("rewards_id")
    var rewardID: String? = null

    @SerializedName("display_title")
    var displayTitle: String? = null

    @SerializedName("img_url")
    var imgUrl: String? = null
}
