/*
 * Holds a basket entry's product ID, details, count and two nullable flags.
 */
package com.ralsator.android.sevennowdelivery.basketitems

class SENBasketItem {
    var productID: String? = null
    var productDetails: SENProductDetails? = null
    var count: Int = 0
    var available: Boolean? = null
    var isFreeItem: Boolean? = null
}
