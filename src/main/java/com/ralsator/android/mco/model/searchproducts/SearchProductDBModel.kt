/*
 * Groups a count, a list of Item records and category names into one value.
 */
package com.ralsator.android.mco.model.searchproducts

data class SearchProductDBModel(
        val Count: Int,
        val Items: List<Item>,
        val categories: List<String>
    )
