/*
 * Wraps the wallet terms text from a terms response for storage.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.UsTermsSections

data class UsTermsSectionsDBModel(
        var wallet: String? = null
        ) : BaseDBModel() {

    companion object {
        fun convert(sections: UsTermsSections?): UsTermsSectionsDBModel? {
            if (sections == null) {
                return null
            }

            // A blank or missing wallet text gives no model at all, so callers see null just as
            // for a null response.
            if (sections.wallet.isNullOrBlank()) {
                return null
            }

            val dbModel = UsTermsSectionsDBModel()
            dbModel.wallet = sections.wallet
            return dbModel
        }
    }
}
