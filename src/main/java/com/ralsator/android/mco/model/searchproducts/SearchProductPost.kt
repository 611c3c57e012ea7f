/*
 * Carries a nullable search query and a suggest flag that defaults to true.
 */
package com.ralsator.android.mco.model.searchproducts

data class SearchProductPost(val query: String?,
                             val suggest: Boolean? = true
)
