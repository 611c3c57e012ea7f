/*
 * Converts the server's deal-category response into database models: the list-level convert walks
 * each category, the category-level convert maps its deals and filters, and the filter convert
 * copies key, title and order. Observable wraps a list model for data binding and starts out
 * holding an empty one.
 */
package com.ralsator.android.models.database

import androidx.databinding.ObservableField
import com.ralsator.android.models.server.DealsCategoryListSM
import com.ralsator.android.models.server.DealsCategorySM
import com.ralsator.android.models.database.BaseDBModel

class DealsCategoryListDBModel : BaseDBModel() {
    data class DealsCategoryFullItemDBModel(
        val availableFilters: List<Companion.FilterObjectDB>?,
        val availableSorts: Map<String, String>?,
        val sortedBy: String?,
        val filterBy: String?,
        val id: String?,
        val category: String?,
        val title: String?,
        val photo: String?,
        val deeplink: String?,
        val lockStatus: String?,
        val deals: List<DealsItemsDBModel>?) {

        companion object {
            fun convert(sm: DealsCategorySM): DealsCategoryFullItemDBModel {
                val deals: MutableList<DealsItemsDBModel> = mutableListOf()
                val filters: MutableList<FilterObjectDB> = mutableListOf()

                // A null deals or filters list on the server model yields an empty list here,
                // never null.
                sm.deals?.forEach { deal ->
                    deals.add(DealsItemsDBModel.convert(deal))
                }

                sm.filters?.forEach { filter ->
                    filters.add(FilterObjectDB.convert(filter))
                }

                // Filters are ordered by their order value; sortBy is stable and puts null orders
                // first, so orders 3, null, 1 become null, 1, 3.
                if (filters.size > 1) {
                    filters.sortBy { it.order }
                }
                return DealsCategoryFullItemDBModel(filters, sm.sorts, sm.sortedBy, sm.filterBy, sm.id, sm.category, sm.title, sm.photo, sm.deeplink, sm.lockStatus, deals)
            }

            data class FilterObjectDB(
                val key: String?,
                val title: String?,
                val order: Int?)
            {

                companion object {
                    fun convert(sm: DealsCategorySM.Companion.FilterObjectSM): FilterObjectDB {
                        return FilterObjectDB(
                            sm.key,
                            sm.title,
                            sm.order
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * A null response or a null category list gives a model with no category items.
         */
        fun convert(sm: DealsCategoryListSM?): DealsCategoryListDBModel {
            val dealsCategoryListDBModel = DealsCategoryListDBModel()
            sm?.dealCategories?.forEach { cat ->
                dealsCategoryListDBModel.categoryItems.add(DealsCategoryFullItemDBModel.convert(cat))
            }
            return dealsCategoryListDBModel
        }
    }

    class Observable : ObservableField<DealsCategoryListDBModel>() {
        /**
         * Starts with an empty model, so get() returns a model instead of null before the first
         * set.
         */
        init {
            set(DealsCategoryListDBModel())
        }
    }

    /**
     * Filled in place by convert, keeping the server's category order.
     */
    val categoryItems: MutableList<DealsCategoryFullItemDBModel> = mutableListOf()
}
