/*
 * Purchase summary for one product, with price, description, quantity and a mutable list of promo
 * lines that starts empty.
 */
package com.ralsator.android.mco.response

data class  PurchaseDetailsScreen (
    var purchaseProductPrice: Double = 0.0,
    var purchaseProductDescription: String? = null,
    var purchaseProductquantity: Int? = 0,
    var listOfPurchaseDetailsScreen: MutableList<PurchaseDetailsPromo> = ArrayList()
)
