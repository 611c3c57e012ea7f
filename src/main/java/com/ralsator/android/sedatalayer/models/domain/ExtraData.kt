/*
 * Gson model for the extra payload that PushNotificationDM reads from the "xd" key. Most fields
 * map to short JSON keys through @SerializedName, while message, status and orderId use their own
 * property names as keys. Every field is nullable and starts as null, so any key missing from the
 * payload stays null.
 */
package com.ralsator.android.sedatalayer.models.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ExtraData {

    @SerializedName("notification_type")
    var type: String? = null

    @SerializedName("tr")
    var trigger: String? = null

    @SerializedName("li")
    var loyaltyId: String? = null

    @SerializedName("bc")
    var barcode: String? = null

    var message: String? = null

    @SerializedName("rp")
    var rewardsPoints: Int? = null

    @SerializedName("rl")
    var rewardsLoaded: Int? = null

    @SerializedName("dl")
    var deepLinkUrl: String? = null

    /**
     * Each JSON object in the array becomes its own HashMap of string keys to integer values.
     */
    @SerializedName("ps")
    var pointStreakData: List<HashMap<String, Int>>? = null

    @SerializedName("pc")
    var punchCardData: List<HashMap<String, Int>>? = null

    @SerializedName("pcr")
    var punchCardModals: List<PunchCardModal>? = null

    @SerializedName("dw")
    var digitalWallet: String? = null

    var status: String? = null

    var orderId: String? = null

}
