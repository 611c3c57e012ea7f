/*
 * Builds a database model of mobile checkout settings from a nullable checkout response. The
 * companion convert copies each field one to one: the region and store flags, the current store
 * id, and the totem, bag-payment and transaction flags. It returns null for a null response.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.MobileCheckout

/**
 * Every field is nullable and defaults to null, so a null in the response stays null here instead
 * of turning into false.
 */
data class MobileCheckoutDBModel (
    var inMspRegion: Boolean? = null,
    var inMspStore: Boolean? = null,
    var currentStoreId: Int? = null,
    var mspTotemValidationResponseEnabled: Boolean? = null,
    var mspTotemScanEnabled: Boolean? = null,
    var mspTotemCameraEnabled: Boolean? = null,
    var mspBagPaymentRequired: Boolean? = null,
    var mspTransactionsPlaced: Boolean? = null
) : BaseDBModel() {

    companion object {
        fun convert(mobileCheckout: MobileCheckout?): MobileCheckoutDBModel? {
            mobileCheckout?.let {
                return MobileCheckoutDBModel(
                    inMspRegion = mobileCheckout.inMspRegion,
                    inMspStore = mobileCheckout.inMspStore,
                    currentStoreId = mobileCheckout.currentStoreId,
                    mspTotemValidationResponseEnabled = mobileCheckout.mspTotemValidationResponseEnabled,
                    mspTotemScanEnabled = mobileCheckout.mspTotemScanEnabled,
                    mspTotemCameraEnabled = mobileCheckout.mspTotemCameraEnabled,
                    mspBagPaymentRequired = mobileCheckout.mspBagPaymentRequired,
                    mspTransactionsPlaced = mobileCheckout.mspTransactionsPlaced,

                )
            }
            return null
        }
    }
}
