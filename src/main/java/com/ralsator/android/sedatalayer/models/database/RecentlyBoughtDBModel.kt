/*
 * Builds a database model of recently bought items from a SectionResponse, converting each content
 * entry with SectionContentItemDBModel.convert; a null response gives null.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.SectionResponse

data class RecentlyBoughtDBModel(
    // region members
    var recentlyBoughtList: List<SectionContentItemDBModel>? = emptyList(),
) : BaseDBModel() {

    companion object {

        fun convert(response: SectionResponse?): RecentlyBoughtDBModel? {

            return response?.let {

                RecentlyBoughtDBModel().apply {
                    // When content is null the list keeps its emptyList() default, so callers get
                    // an empty list rather than null.
                    it.content?.let { contentResponseLists ->
                        recentlyBoughtList = mutableListOf<SectionContentItemDBModel>().apply {
                            // Entries keep response order and any null convert result is dropped,
                            // so three entries with one unconvertible give two items.
                            contentResponseLists.forEach { response ->
                                SectionContentItemDBModel.convert(response)?.let { dbModel ->
                                    add(dbModel)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // endregion
}
