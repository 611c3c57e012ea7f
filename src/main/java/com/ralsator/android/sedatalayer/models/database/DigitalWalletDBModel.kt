/*
 * Mirrors a digital wallet response in a plain data class that, unlike the other models here, does
 * not extend BaseDBModel; the companion's convert copies the response field by field.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.DigitalWalletResponse

data class DigitalWalletDBModel(
    var autoReloadStatus: String? = null,
    var balance: String? = null,
    var defaultCardId: String? = null,
    var defaultCardNumber: String? = null,
    var lastUpdated: String? = null,
    var status: String? = null,
    var inWalletRegion: Boolean? = null,
    var inWalletStore: Boolean? = null,
    var currentStoreId: Int? = null
) {

    companion object {

        fun convert(apiModel: DigitalWalletResponse?): DigitalWalletDBModel? {
            // A null response returns null instead of an empty wallet.
            if (apiModel == null) return null
            // Values are copied unchanged, so balance and lastUpdated stay as unparsed strings;
            // currentStoreId is not read from the response and stays null in the returned model.
            return DigitalWalletDBModel().apply {
                this.autoReloadStatus = apiModel.autoReloadStatus
                this.balance = apiModel.balance
                this.defaultCardId = apiModel.defaultCardId
                this.defaultCardNumber = apiModel.defaultCardNumber
                this.lastUpdated = apiModel.lastUpdated
                this.status = apiModel.status
                this.inWalletRegion = apiModel.inWalletRegion
                this.inWalletStore = apiModel.inWalletStore
            }
        }
    }
}
