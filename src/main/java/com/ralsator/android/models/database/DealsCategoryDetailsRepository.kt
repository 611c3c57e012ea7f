/*
 * Process-wide singleton holding mutable deals-category state: a current model, a map keyed by
 * string, and PayPal and age-verification statuses that start as NONE.
 */
package com.ralsator.android.models.database

import com.ralsator.android.models.database.DealsCategoryListDBModel.DealsCategoryFullItemDBModel

object DealsCategoryDetailsRepository {
    var model: DealsCategoryFullItemDBModel? = null
    /**
     * Putting an entry under an existing key replaces the earlier model.
     */
    var shortcutMap = hashMapOf<String, DealsCategoryFullItemDBModel>()
    var paypalStatus: String = NONE
    const val FAILURE = "Failure"
    const val SUCCESS = "Success"
    const val NONE = "NONE"
    const val ALCOHOL = "Alcohol"
    const val TOBACCO = "Tobacco"
    var ageVerifiedCategory: String = NONE
}
