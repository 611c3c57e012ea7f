/*
 * Gson model of a push notification: title, body, a numeric job_id and nested ExtraData read from
 * "xd".
 */
package com.ralsator.android.sedatalayer.models.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PushNotificationDM {

    var title: String? = null

    var body: String? = null

    @SerializedName("job_id")
    var jobId: Int? = null

    @SerializedName("xd")
    var extraData: ExtraData? = null
}
