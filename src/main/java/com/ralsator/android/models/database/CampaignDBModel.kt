/*
 * Holds one campaign's overlay, texts and deeplink plus a viewed flag, and convert builds it from
 * the server response.
 */
package com.ralsator.android.models.database

import com.ralsator.android.models.server.CampaignResponseSM
import com.ralsator.android.models.database.BaseDBModel

/**
 * The generated equals and hashCode cover only these six constructor properties, not anything
 * inherited from BaseDBModel.
 */
data class CampaignDBModel(
    var campaign: String? = null,
    var overlay: String? = null,
    var altText: String? = null,
    var buttonText: String? = null,
    var deeplink: String? = null,
    var hasBeenViewed: Boolean = false
) : BaseDBModel() {

    companion object {
        @JvmStatic
        fun convert(campaignResponseSM: CampaignResponseSM): CampaignDBModel {
            return CampaignDBModel().apply {
                campaign = campaignResponseSM.campaign
                overlay = campaignResponseSM.overlay
                altText = campaignResponseSM.altText
                buttonText = campaignResponseSM.buttonText
                deeplink = campaignResponseSM.deeplink
                // The viewed flag comes from the server instead of keeping the false default.
                hasBeenViewed = campaignResponseSM.hasBeenViewed
            }
        }
    }
}
