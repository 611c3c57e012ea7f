/*
 * Turns an active punch card asset response into its database model: a null input, or one whose
 * isValid check fails, yields null; otherwise each of the five fields is carried over as is.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.ActivePunchCardAsset

data class ActivePunchCardAssetDBModel(
    var appImages: List<String>? = null,
    var botImages: List<String>? = null,
    var id: String? = null,
    var imageLarge: List<String>? = null,
    var webImages: List<String>? = null,
) : BaseDBModel() {
    companion object {
        fun convert(activePunchCardAsset: ActivePunchCardAsset?): ActivePunchCardAssetDBModel? {
            return activePunchCardAsset?.let {
                // Validity is decided by the response type's own isValid, so an invalid asset
                // yields null instead of a partly filled model.
                if (it.isValid()) {
                    ActivePunchCardAssetDBModel().apply {
                        id = it.id
                        appImages = it.appImages
                        botImages = it.botImages
                        imageLarge = it.imageLarge
                        webImages = it.webImages
                    }
                } else null
            }
        }
    }
}
