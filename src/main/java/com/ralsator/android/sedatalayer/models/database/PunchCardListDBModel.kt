/*
 * Builds a database punch card list from a nullable response. Each card is converted by
 * DealsItemDBModel.convert, and a null response yields null.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.PunchCardListResponse

data class PunchCardListDBModel(
    var punchCardList: List<DealsItemDBModel>? = null
) : BaseDBModel() {

    companion object {
        fun convert(response: PunchCardListResponse?): PunchCardListDBModel? =
            response?.let { data ->
                PunchCardListDBModel(
                    punchCardList = data.punchCards?.mapNotNull {
                        DealsItemDBModel.convert(it)
                    },
                )
            }
    }
}
