/*
 * Gives the repository layer one local entry point for the basket. Item, deal and product-detail
 * rows go through BasketDAO, while the whole cart response is kept through
 * IBasketResponseCachedDAO. Almost every method forwards to a single DAO call. Exceptions are the
 * Boolean insert and update methods, which return true whatever the DAO returns, and the cart
 * save, which returns false for null input without calling the DAO.
 */
package com.ralsator.android.mco.repository.local

import com.ralsator.android.mco.database.dao.BasketDAO
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.model.CartResponseDBModel
import com.ralsator.android.mco.model.DealsInfo
import com.ralsator.android.mco.response.ProductDetails
import app.cache.util.CacheValidator

class BasketLocalDataSource(
    private val basketDAO: BasketDAO,
    private val basketResponseCachedDAO: IBasketResponseCachedDAO
) : CacheValidator(), IBasketLocalDataSource {

    override fun getTotalProductCount(): Int = basketDAO.getTotalProductCount()

    override fun getBasketItems(): List<BasketItem> {
        return basketDAO.getItems()
    }

    override fun getBasketItemsForNewItem(): List<BasketItem> {
        return basketDAO.getBasketItemsForNewItem()
    }

    /**
     * bagUpc may be null and is passed on as is; what a null matches is decided by the DAO.
     */
    override fun getBasketItemByUpc(bagUpc: String?): BasketItem? {
        return basketDAO.getBasketItemByUpc(bagUpc)
    }

    override fun hasCartResponseCache(): Boolean {
        return basketResponseCachedDAO.hasCartResponseCache()
    }

    override fun getBasketItemByProductId(productDetails: ProductDetails): BasketItem? {
        // Only the productID field of the given details is used for the lookup.
        return basketDAO.getBasketItemByProductId(productDetails.productID)
    }

    override fun insertBasketItem(basketItem: BasketItem) {
        basketDAO.insertBasketItem(basketItem)
    }

    override fun deleteBasketItem(prodID: String) {
        basketDAO.deleteBasketItem(prodID)
    }

    override fun updateBasketItem(basketItem: BasketItem): Boolean {
        // let discards the DAO result and yields true, so this method never returns false; a DAO
        // failure reaches the caller only as an exception.
        return basketDAO.updateBasketItem(basketItem).let {
            true
        }
    }

    override fun insertDealsInfo(dealsInfo: DealsInfo) {
        basketDAO.insertDealsInfo(dealsInfo)
    }

    /**
     * This overload passes no id to the DAO, unlike the one below that passes a product id.
     */
    override fun deleteDealsInfo() {
        basketDAO.deleteDealsInfo()
    }

    override fun deleteDealsInfo(prodID: String) {
        basketDAO.deleteDealsInfo(prodID)
    }

    override fun insertProductDetailsIntoBasket(productDetails: ProductDetails): Boolean {
        // As with updateBasketItem, the DAO result is ignored and true is returned whenever the
        // call completes.
        return basketDAO.insertProductDetailsForBasket(productDetails).let {
            true
        }
    }

    override fun deleteProductDetails(prodID: String) {
        basketDAO.deleteProductDetails(prodID)
    }

    override fun getCartResponseFromCache(): CartResponseDBModel? =
        basketResponseCachedDAO.getCartResponseData()

    /**
     * Null input short-circuits through ?: to false; otherwise the DAO's own Boolean save result
     * is returned.
     */
    override fun setCartResponseIntoCache(cartResponseData: CartResponseDBModel?): Boolean =
        cartResponseData?.let {
            basketResponseCachedDAO.saveCartResponseData(it)
        } ?:false
}
