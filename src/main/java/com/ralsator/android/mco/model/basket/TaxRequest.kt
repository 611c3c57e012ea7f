/*
 * Wraps the ItemX list of a tax request under the capitalised Items name.
 */
package com.ralsator.android.mco.model.basket

data class TaxRequest(
        val Items: List<ItemX>
)
