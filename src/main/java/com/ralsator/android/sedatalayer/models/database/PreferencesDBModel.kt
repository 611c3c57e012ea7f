/*
 * Maps a preferences response into a tree of database items. The top-level list is converted and
 * then sorted by order. Each item converts its categories and subcategories with the same per-item
 * converter, recursively. A null response or item gives null, and children that convert to null
 * are dropped.
 */
package com.ralsator.android.sedatalayer.models.database

import androidx.annotation.Keep

import com.ralsator.android.sedatalayer.models.response.PreferencesItemResponse
import com.ralsator.android.sedatalayer.models.response.PreferencesResponse

@Keep
class PreferencesDBModel(
    var preferences : List<PreferencesItemDBModel>? = null
) : BaseDBModel() {

    /**
     * One node of the preference tree; categories and subcategories hold further nodes of the same
     * type, so the nesting depth follows the response.
     */
    class PreferencesItemDBModel(
        var id : String? = null,
        var type : String? = null,
        var title : String? = null,
        var description : String? = null,
        var country : String? = null,
        var enabled : Boolean = false,
        var displayOnly : Boolean = false,
        var order : Int? = null,
        var categories : List<PreferencesItemDBModel>? = null,
        var subcategories : List<PreferencesItemDBModel>? = null
    ) {
        companion object {
            @JvmName("convert")
            fun convert(item: PreferencesItemResponse?): PreferencesItemDBModel? {
                if (item == null) return null
                val model = PreferencesItemDBModel()
                model.id = item.id
                model.type = item.type
                model.title = item.title
                model.description = item.description
                model.country = item.country
                // Unlike the nullable fields, enabled and displayOnly default to false and take
                // the response values directly.
                model.enabled = item.enabled
                model.displayOnly = item.displayOnly
                model.order = item.order
                // This calls the same converter recursively; only the top-level list is sorted, so
                // child lists keep the order they have in the response.
                model.categories = item.categories?.let { list ->
                    list.mapNotNull { convert(it) }
                }
                model.subcategories = item.subcategories?.let { list ->
                    list.mapNotNull { convert(it) }
                }
                return model
            }
        }
    }

    companion object {
        @JvmName("convert")
        fun convert(item: PreferencesResponse?): PreferencesDBModel? {
            if (item == null) return null
            val model = PreferencesDBModel()
            model.preferences = item.preferences?.let { list ->
                list.mapNotNull { PreferencesItemDBModel.convert(it) }
                    .sortedBy { it.order }
            }
            return model
        }
    }
}
