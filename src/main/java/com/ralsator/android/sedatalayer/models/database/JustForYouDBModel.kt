/*
 * Converts a just-for-you list response into a stored model holding its converted deal items.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.JustForYouListResponse

data class JustForYouDBModel(var rfyList: List<DealsItemDBModel>? = null): BaseDBModel() {
    companion object {
        fun convert(response: JustForYouListResponse?): JustForYouDBModel? {
            return response?.let { JustForYouDBModel().apply {
                // An empty response gives an empty list, not null; items whose conversion returns
                // null are skipped.
                rfyList = ArrayList<DealsItemDBModel>().apply {
                    response.forEach {
                        DealsItemDBModel.convert(it)?.let { apply { add(it) } }
                    }
                }
            }}
        }
    }
}
