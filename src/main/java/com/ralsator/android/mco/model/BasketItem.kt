/*
 * Describes one product line in a basket, with its price, counts, scan and promotion state, and
 * prints itself as Gson JSON in toString.
 */
package com.ralsator.android.mco.model

import com.google.gson.Gson
import com.ralsator.android.mco.response.ProductDetails

open class BasketItem(

    var productID: String = "",

    var totalPrice: Double = 0.0,

    var updatedTime: Long = 0,

    var counter: Int = 0,

    var oldCounter: Int = 0,

    var upc: String? = null,
    var hasPromo: Boolean = true,

    var isScanned: Boolean = false,

    var productDetails: ProductDetails? = null,

    var dealsInfo: DealsInfo? = null,

    var DiscountedPrice: Int = 0,

    var hasPromos: Int = 0,

    var description: List<String>  = ArrayList(),

    @Transient
    var isDeleted : Boolean = false
) {

    /**
     * Gives a non-null UPC, falling back to an empty string when upc is null.
     */
    val upcs: String get() = upc ?: ""

    override fun toString(): String {
        return Gson().toJson(this)
    }
}
