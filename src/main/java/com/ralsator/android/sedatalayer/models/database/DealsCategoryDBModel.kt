/*
 * Turns a deals category response into a storable category model. The converter copies each field
 * across one to one and converts the nested deal items with DealsItemDBModel.convert.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.DealsCategoryResponse

data class DealsCategoryDBModel(
    var id: String? = null,
    var category: String? = null,
    var title: String? = null,
    var photo: String? = null,
    var deeplink: String? = null,
    var quotientRebatesEnabled: Boolean? = false,
    var lockStatus: String? = null,
    var visibleWithAccountPreferences: List<String> = listOf(),
    var bpSlug: String? = null,
    var sortedBy: String? = null,
    var deals: List<DealsItemDBModel> = listOf(),
    var availableSort: Map<String, String> = mapOf()
): BaseDBModel() {

    companion object{
        /**
         * Returns null when the response is null. Otherwise it starts from a default instance and
         * overwrites every property inside apply, so no constructor defaults remain.
         */
        fun convert(response: DealsCategoryResponse?): DealsCategoryDBModel? = response?.let {
            DealsCategoryDBModel().apply {
                this.id = it.id
                this.category = it.category
                this.title = it.title
                this.photo = it.photo
                this.deeplink = it.deeplink
                this.quotientRebatesEnabled = it.quotientRebatesEnabled
                this.lockStatus = it.lockStatus
                this.visibleWithAccountPreferences = it.visibleWithAccountPreferences
                this.bpSlug = it.bpSlug
                this.sortedBy = it.sortedBy
                // mapNotNull drops any deal that DealsItemDBModel.convert maps to null. For
                // example, three response deals where one converts to null give a two-item deals
                // list.
                this.deals = it.deals.mapNotNull { dealsItem ->  DealsItemDBModel.convert(dealsItem) }
                this.availableSort = it.availableSort
            }
        }
    }
}
