/*
 * Declares the basket persistence contract: fetching and counting basket items, adding, updating
 * and removing them, and storing or deleting product details and deals data by product id.
 */
package com.ralsator.android.mco.database.dao

import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.model.DealsInfo
import com.ralsator.android.mco.response.ProductDetails

interface BasketDAO {
    fun getItems(): List<BasketItem>

    fun getBasketItemByUpc(upc: String?): BasketItem?
    fun getBasketItemByProductId(productId: String?): BasketItem?

    fun getBasketItemsForNewItem(): List<BasketItem>
    fun getTotalProductCount(): Int

    fun insertBasketItem(item: BasketItem)

    fun updateBasketItem(item: BasketItem)

    fun deleteBasketItem(productId: String)

    fun insertProductDetailsForBasket(productDetails: ProductDetails)

    fun deleteProductDetails(productId: String)
    fun insertDealsInfo(dealsInfo: DealsInfo)

    fun deleteDealsInfo(productId: String)

    /**
     * No-argument overload, distinct from the product-id deleteDealsInfo above.
     */
    fun deleteDealsInfo()

}
