/*
 * Converts a nullable BrowseByCategoryResponse into a database model that holds categories,
 * filters, punch cards and point streaks, and returns null when the response is null. Each
 * response list is mapped one item at a time through the matching element converter
 * (DealsCategoryDBModel, FilterItemDBModel or DealsItemDBModel), and any item whose converter
 * returns null is dropped. Filters are then sorted by their order, and a fixed "Just for you"
 * filter is put in front of them.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.BrowseByCategoryResponse

data class BrowseByCategoryDBModel(
    var categoriesDBModel: List<DealsCategoryDBModel> = listOf(),
    var filters: List<FilterItemDBModel> = listOf(),
    var punchCardsDBModels: List<DealsItemDBModel> = listOf(),
    var pointStreaksDBModels: List<DealsItemDBModel> = listOf()
) : BaseDBModel() {

    companion object {
        fun convert(browseByCategoryResponse: BrowseByCategoryResponse?): BrowseByCategoryDBModel? {

            if (browseByCategoryResponse == null) return null

            val browseByCategoryDBModel = BrowseByCategoryDBModel()


            browseByCategoryDBModel.let {

                val categoryList = arrayListOf<DealsCategoryDBModel>()
                // If a category fails to convert, it is skipped, so categoriesDBModel can be
                // shorter than the response list.
                browseByCategoryResponse.categories.forEach { response ->
                    DealsCategoryDBModel.convert(response)?.let { dbModel ->
                        categoryList.add(dbModel)
                    }
                }
                it.categoriesDBModel = categoryList

                val filtersList = arrayListOf<FilterItemDBModel>().apply {
                    browseByCategoryResponse.filters.forEach { response ->
                        FilterItemDBModel.convert(response)?.let { dbModel ->
                            add(dbModel)
                        }
                    }
                }.toMutableList()

                // Sorting changes nothing when there are zero or one filters, so the guard only
                // skips a no-op. sortBy is stable, so filters with equal order keep the order the
                // response gave them.
                if (filtersList.size > 1)
                    filtersList.sortBy { it.order }
                // The JFY filter is inserted after sorting, so it always sits at index 0 whatever
                // the other order values are. For example, filters with order 2 and 1 become [JFY,
                // order 1, order 2].
                filtersList.add(
                    0,
                    FilterItemDBModel("JFY", 0, "Just for you", null, true)
                )
                // If the response has no filters, the result is still the single JFY entry.
                it.filters = filtersList.toList()

                val punchCardList = arrayListOf<DealsItemDBModel>()
                browseByCategoryResponse.punchCards.forEach { response ->
                    DealsItemDBModel.convert(response)?.let { dbModel ->
                        punchCardList.add(dbModel)
                    }
                }
                it.punchCardsDBModels = punchCardList

                val pointStreakList = arrayListOf<DealsItemDBModel>()
                browseByCategoryResponse.pointStreaks.forEach { response ->
                    DealsItemDBModel.convert(response)?.let { dbModel ->
                        pointStreakList.add(dbModel)
                    }
                }
                it.pointStreaksDBModels = pointStreakList
            }

            return browseByCategoryDBModel
        }
    }
}
