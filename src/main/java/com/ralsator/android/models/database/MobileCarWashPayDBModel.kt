/*
 * Maps a server response on mobile car wash payment into a database model, copying its region
 * flag, store flag and store id field by field through the static convert.
 */
package com.ralsator.android.models.database

import com.ralsator.android.models.server.MobileCarWashPayResponseSM
import com.ralsator.android.models.database.BaseDBModel

class MobileCarWashPayDBModel : BaseDBModel() {

    var inMobileCarWashRegion: Boolean = false
    var inMobileCarWashStore: Boolean = false
    var currentStoreId: Int? = null

    companion object {
        @JvmStatic
        fun convert(mobileCarWashPayResponseSM: MobileCarWashPayResponseSM?): MobileCarWashPayDBModel? {
            // A null response yields a null model instead of one holding the default false flags.
            if (mobileCarWashPayResponseSM == null) return null
            return MobileCarWashPayDBModel().apply {
                inMobileCarWashRegion = mobileCarWashPayResponseSM.inMobileCarWashRegion
                inMobileCarWashStore = mobileCarWashPayResponseSM.inMobileCarWashStore
                currentStoreId = mobileCarWashPayResponseSM.currentStoreId
            }
        }
    }
}
