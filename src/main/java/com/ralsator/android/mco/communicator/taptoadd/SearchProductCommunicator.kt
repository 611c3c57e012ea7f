/*
 * Callback contract for empty results, nullable queries and subcategory redirects.
 */
package com.ralsator.android.mco.communicator.taptoadd

interface SearchProductCommunicator {
    fun emptyData()
    fun findCategory(query:String?)
    fun redirectToSubCategory(id: String?, pos: Int)
}
