/*
 * A Kotlin object, so a single shared instance holds these values, and any caller can reassign
 * every var.
 */
package com.ralsator.android.models.database

import java.util.HashMap

/**
 * In-memory holder for the current deal category and status values.
 */
object DealV2Repository {

    const val SUCCESS = "Success"
    const val FAILURE = "Failure"
    const val REFRESH = "Refresh"
    const val NONE = "NONE"
    const val TOBACCO = "Tobacco"
    const val ALCOHOL = "Alcohol"

    var model: DealsCategoryListDBModel.DealsCategoryFullItemDBModel? = null
    var shortcutMap: HashMap<String, DealsCategoryListDBModel.DealsCategoryFullItemDBModel> = hashMapOf()
    /**
     * The status strings stay NONE until a caller stores one of the constants above.
     */
    var paypalStatus: String = NONE
    var ageVerifiedCategory: String = NONE
    var refreshStatus: String = NONE

}
