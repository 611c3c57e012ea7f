/*
 * A preference node that nests itself through categories and subcategories, forming a tree.
 * Unannotated fields match JSON keys by property name; enabled and displayOnly default to false
 * when absent.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class PreferencesItemResponse {
    var country: String? = null
    var title: String? = null
    var enabled: Boolean = false
    @SerializedName(value = "display_only")
    var displayOnly: Boolean = false
    var id: String? = null
    var type: String? = null
    var description: String? = null
    var order: Int? = null
    var categories: List<PreferencesItemResponse>? = null
    var subcategories: List<PreferencesItemResponse>? = null
}
