/*
 * Request body naming the coupon to clip by its id and segment_id.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

class ClipCouponRequestSM : BaseServerModel() {
        var id: String? = null
        @SerializedName("segment_id")
        var segmentId: String? = null
}
