package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName
import com.ralsator.android.controllers.application.AppInjector

/**
 * Body for clipping a coupon. id uses its property name as the JSON key.
 */
class ClipCouponRequestSM : AppInjector() {
        var id: String? = null
        @SerializedName("segment_id")
        var segmentId: String? = null
}
