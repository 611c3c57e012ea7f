/*
 * Describes one deals category: its display fields, its deals, and the sort and filter options
 * that go with it, mapped to JSON keys through @SerializedName. Every field is nullable and starts
 * as null.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

import core.data.remote.api.model.base.ApiError

class DealsCategorySM : ApiError() {

    var id: String? = null
    var category: String? = null
    var title: String? = null
    var photo: String? = null
    var deeplink: String? = null
    @SerializedName("lock_status") var lockStatus: String? = null
    var deals: List<DealItemsResponseSM.DealItems>? = null
    @SerializedName("available_sorts") var sorts: Map<String, String>? = null

    @SerializedName("filter_by") var filterBy: String? = null
    @SerializedName("available_filters") var filters: List<FilterObjectSM>? = null
    @SerializedName("sorted_by") var sortedBy : String? = null

    companion object {
        /**
         * Declared inside the companion object, so its full name is
         * DealsCategorySM.Companion.FilterObjectSM.
         */
        class FilterObjectSM {
            var key: String? = null
            var title: String? = null
            var order: Int? = null
        }
    }

}
