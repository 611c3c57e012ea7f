/*
 * Wraps a list of ItemXX under the capitalised property name Items.
 */
package com.ralsator.android.sevennowdelivery.model.checkout

import com.ralsator.android.sevennowdelivery.model.orders.ItemXX

data class TaxRequest(
    val Items: List<ItemXX>
)
