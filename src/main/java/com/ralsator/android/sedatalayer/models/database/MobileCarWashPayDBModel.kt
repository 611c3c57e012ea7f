/*
 * Turns a nullable car-wash payment response into a database model. It copies the region flag, the
 * store flag and the store id unchanged, and it gives null when there is no response.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.MobileCarwashPay

data class MobileCarWashPayDBModel (
    var inMobileCarWashRegion: Boolean? = null,
    var inMobileCarWashStore: Boolean? = null,
    var currentStoreId: Int? = null
) : BaseDBModel() {

    companion object {
        fun convert(mobileCarwashPay: MobileCarwashPay?): MobileCarWashPayDBModel? {
            mobileCarwashPay?.let {
                return MobileCarWashPayDBModel(
                    inMobileCarWashRegion = mobileCarwashPay.inMobileCarwashRegion,
                    inMobileCarWashStore = mobileCarwashPay.inMobileCarwashStore,
                    currentStoreId = mobileCarwashPay.currentStoreId
                )
            }
            // This is reached only for a null response, so callers must handle a null model.
            return null
        }
    }
}
