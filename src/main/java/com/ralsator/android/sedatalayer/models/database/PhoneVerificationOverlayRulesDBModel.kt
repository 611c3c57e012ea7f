/*
 * Copies phone-verification overlay rules from the network response into a database model, field
 * by field; a null response gives null rather than an empty model.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.PhoneVerificationOverlayRules

data class PhoneVerificationOverlayRulesDBModel(
    var enabled : Boolean? = null,
    var frequency : Int? = null,
    var overlayId : String? = null
) : BaseDBModel() {
    companion object {
        @JvmName("convert")
        fun convert(item: PhoneVerificationOverlayRules?): PhoneVerificationOverlayRulesDBModel? {
            if (item == null)
                return null
            // All three fields are copied as they are, so nulls in the response stay null here.
            val model = PhoneVerificationOverlayRulesDBModel()
            model.enabled = item.enabled
            model.frequency = item.frequency
            model.overlayId = item.overlayId
            return model
        }
    }
}
