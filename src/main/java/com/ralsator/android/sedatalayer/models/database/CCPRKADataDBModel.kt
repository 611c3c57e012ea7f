/*
 * Copies the enabled flag, link and overlay id of a CcprkaData response into a mutable BaseDBModel
 * through the companion convert.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.CcprkaData

data class CCPRKADataDBModel(
    var enabled: Boolean? = null,
    var link: String? = null,
    var overlayId: String? = null
) : BaseDBModel() {


    companion object {
        fun convert(ccprkaData: CcprkaData?): CCPRKADataDBModel? {
            ccprkaData?.let {
                val ccprkaDataDBModel = CCPRKADataDBModel()
                ccprkaDataDBModel.enabled = it.enabled
                ccprkaDataDBModel.link = it.link
                ccprkaDataDBModel.overlayId = it.overlayId
                return ccprkaDataDBModel
            }
            // A null response yields null, not an empty model, so callers must handle a missing
            // result.
            return null
        }
    }


}
