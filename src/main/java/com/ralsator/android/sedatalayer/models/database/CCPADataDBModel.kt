/*
 * Copies the enabled flag, link and overlay id from a CcpaData response into a database model, and
 * returns null when the response itself is null.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.CcpaData

data class CCPADataDBModel(
    var enabled: Boolean? = null,
    var link: String? = null,
    var overlayId: String? = null
) : BaseDBModel() {

    companion object {
        fun convert(ccpaData: CcpaData?): CCPADataDBModel? {

            if (ccpaData == null) return null

            val ccpaDataDBModel = CCPADataDBModel()

            ccpaDataDBModel.let {
                // Each field is copied as it is, so a null in the response stays null here.
                it.enabled = ccpaData.enabled
                it.link = ccpaData.link
                it.overlayId = ccpaData.overlayId
            }

            return ccpaDataDBModel
        }
    }
}
