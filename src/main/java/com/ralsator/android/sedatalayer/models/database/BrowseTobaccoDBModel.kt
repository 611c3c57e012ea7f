/*
 * Converts a nullable BrowseTobaccoResponse into a database model with a title, deals, filters and
 * available categories, and returns null when the response is null. Deals and filters are
 * converted item by item, and items whose converter returns null are dropped. Filters are sorted
 * by order, with a fixed "Just for you" filter put first, the same way as in
 * BrowseByCategoryDBModel.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.BrowseTobaccoResponse

data class BrowseTobaccoDBModel(
    var title: String? = null,
    var deals: List<DealsItemDBModel>? = listOf(),
    var filters: List<FilterItemDBModel> = listOf(),
    var availableCategories: List<String>? = listOf(),
) : BaseDBModel() {

    companion object {
        fun convert(browseTobaccoResponse: BrowseTobaccoResponse?): BrowseTobaccoDBModel? {

            if (browseTobaccoResponse == null) return null

            val browseTobaccoDBModel = BrowseTobaccoDBModel()

            browseTobaccoDBModel.let {
                it.title = browseTobaccoResponse.title

                val dealsList = arrayListOf<DealsItemDBModel>()
                browseTobaccoResponse.deals.forEach { response ->
                    DealsItemDBModel.convert(response)?.let { dbModel ->
                        dealsList.add(dbModel)
                    }
                }
                // After conversion, deals is a list (possibly empty) and never null, even though
                // the property type allows null.
                it.deals = dealsList

                val filtersList = arrayListOf<FilterItemDBModel>().apply {
                    browseTobaccoResponse.filters.forEach { response ->
                        FilterItemDBModel.convert(response)?.let { dbModel ->
                            add(dbModel)
                        }
                    }
                }.toMutableList()

                if (filtersList.size > 1)
                    filtersList.sortBy { it.order }
                // The JFY filter is added after sorting, so it stays first. A response with no
                // filters ends up with only the JFY entry.
                filtersList.add(
                    0,
                    FilterItemDBModel("JFY", 0, "Just for you", null, true)
                )
                it.filters = filtersList.toList()

                // This list is taken as it comes from the response with no conversion, so it is
                // null whenever the response value is null.
                it.availableCategories =
                    browseTobaccoResponse.availableCategories
            }

            return browseTobaccoDBModel
        }
    }
}
