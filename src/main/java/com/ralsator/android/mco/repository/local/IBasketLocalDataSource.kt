/*
 * Declares the local basket contract: item lookup by UPC or by product details, and insert, update
 * and delete for basket items, deal info and product details. It also covers reading and writing a
 * cached cart response. BasketLocalDataSource implements it by delegating to DAOs.
 */
package com.ralsator.android.mco.repository.local

import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.model.CartResponseDBModel
import com.ralsator.android.mco.model.DealsInfo
import com.ralsator.android.mco.response.ProductDetails

interface IBasketLocalDataSource {
    fun getBasketItems(): List<BasketItem>
    fun getBasketItemsForNewItem(): List<BasketItem>
    fun getTotalProductCount() : Int
    fun getBasketItemByUpc(bagUpc: String?): BasketItem?
    fun getBasketItemByProductId(prodId: ProductDetails): BasketItem?
    fun insertBasketItem(basketItem: BasketItem)
    /**
     * Parameter names here differ from the implementation, and Kotlin named arguments follow the
     * declaring type used at the call site.
     */
    fun deleteBasketItem(upcNumber: String)
    fun updateBasketItem(basketItem: BasketItem): Boolean
    fun insertDealsInfo(dealsInfo: DealsInfo)
    fun deleteDealsInfo()
    fun deleteDealsInfo(prodId: String)
    fun insertProductDetailsIntoBasket(responseData: ProductDetails): Boolean
    fun deleteProductDetails(upcNumber: String)
    fun getCartResponseFromCache(): CartResponseDBModel?
    fun setCartResponseIntoCache(cartResponseData: CartResponseDBModel?): Boolean
    fun hasCartResponseCache(): Boolean
}
