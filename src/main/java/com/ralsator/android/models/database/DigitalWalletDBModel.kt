/*
 * Holds the digital wallet state for bound views as observable fields and fills them from the
 * server's DigitalWalletSM through the static convert. Each call to convert builds a new instance,
 * so two results never share an observable.
 */
package com.ralsator.android.models.database

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.pelvitec.eleven.sevenwallet.binding.ObservableString
import com.ralsator.android.models.server.ServicesResponseSM

class DigitalWalletDBModel {

    /**
     * status starts out holding null, while updated and the two default-card fields start as empty
     * strings. A model that was never filled therefore shows blanks for those three, a balance and
     * store id of 0, and both wallet flags false.
     */
    val status: ObservableField<String> = ObservableField()
    val balance: ObservableInt = ObservableInt()
    val updated: ObservableField<String> = ObservableField("")
    val defaultCardID: ObservableField<String> = ObservableField("")
    val defaultCardNumber: ObservableField<String> = ObservableField("")
    val inWalletRegion: ObservableBoolean = ObservableBoolean()
    val inWalletStore: ObservableBoolean = ObservableBoolean()
    val currentStoreId: ObservableInt = ObservableInt()
    val autoReloadStatus: ObservableString = ObservableString("")

    companion object {
        /**
         * Convert from a ServicesResponseSM.DigitalWalletSM to a DigitalWalletDBModel
         * @param digitalWalletSM [ServicesResponseSM.DigitalWalletSM]
         * @return [DigitalWalletDBModel], or null when [digitalWalletSM] is null
         */
        @JvmStatic
        fun convert(digitalWalletSM: ServicesResponseSM.DigitalWalletSM?): DigitalWalletDBModel? {
            // When the input is null no model is built at all, so callers must check the result
            // before binding to it.
            if(digitalWalletSM != null) {
                val digitalWalletDBModel = DigitalWalletDBModel()
                // All fields are set on the fresh instance before it is returned, so no observer
                // sees a half-filled model from this call.
                digitalWalletDBModel.apply {
                    status.set(digitalWalletSM.status)
                    balance.set(digitalWalletSM.balance)
                    updated.set(digitalWalletSM.updated)
                    defaultCardID.set(digitalWalletSM.defaultCardID)
                    defaultCardNumber.set(digitalWalletSM.defaultCardNumber)
                    // The server's walletRegion and walletStore map to inWalletRegion and
                    // inWalletStore, while every other field keeps its server name.
                    inWalletRegion.set(digitalWalletSM.walletRegion)
                    inWalletStore.set(digitalWalletSM.walletStore)
                    currentStoreId.set(digitalWalletSM.currentStoreId)
                    autoReloadStatus.set(digitalWalletSM.autoReloadStatus)
                }
                return digitalWalletDBModel
            }
            return null
        }
    }
}
