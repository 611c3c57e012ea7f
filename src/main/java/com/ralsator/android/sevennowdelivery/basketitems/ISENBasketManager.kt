/*
 * Declares basket operations implementers supply: opening product details, updating quantities,
 * reading items and adding products.
 */
package com.ralsator.android.sevennowdelivery.basketitems

interface ISENBasketManager {
    fun navigateToProductDetails(productID: String?)

    fun basketItemUpdate(products: SENProductDetails, quantity: Int, fromPage: String?)

    fun getBasketItems(): List<SENProductDetails>?

    fun addProduct(product: SENProductDetails, quantity: Int)
}
