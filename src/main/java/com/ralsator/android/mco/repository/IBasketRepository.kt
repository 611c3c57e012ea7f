/*
 * Declares the basket contract. It covers storing basket items and deals, and network calls for
 * product search, cart creation and retrieval, the customer profile, clearing and finalizing the
 * cart, getMcoFeatures, placing orders and confirmation station data. Every member suspends, so
 * callers must run inside a coroutine. Most network results come back as nullable Retrofit
 * Response or DataResult wrappers, so callers must handle null as well as unsuccessful responses.
 */
package com.ralsator.android.mco.repository

import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.model.CartResponseDBModel
import com.ralsator.android.mco.model.DealsInfo
import com.ralsator.android.mco.model.profile.CustomerProfileResponse
import com.ralsator.android.mco.request.BasketRequest
import com.ralsator.android.mco.request.CartRequest
import com.ralsator.android.mco.request.McoFeatureRequest
import com.ralsator.android.mco.request.OrderRequest
import com.ralsator.android.mco.response.BasketResponse
import com.ralsator.android.mco.response.CartResponse
import com.ralsator.android.mco.response.ConfirmationStationResponse
import com.ralsator.android.mco.response.McoFeatureResponse
import com.ralsator.android.mco.response.OrderResponse
import com.ralsator.android.mco.response.ProductDetails
import com.ralsator.android.mco.response.SearchUPCSResponse
import com.ralsator.android.sedatalayer.models.response.DataResult
import retrofit2.Response

interface IBasketRepository {

    suspend fun getBasketItems(): List<BasketItem>?


   suspend fun deleteBasketItem(itemId: String)

   /**
    * Unlike insert and delete, this reports its outcome as a Boolean, so callers can tell whether
    * the update took effect.
    */
   suspend fun updateBasketItem(basketItem: BasketItem): Boolean

   suspend fun insertBasketItem(basketItem: BasketItem)

   /**
    * pageNo selects the results page. The nullable Response means callers must check for null
    * before checking the HTTP status.
    */
   suspend fun callProductSearchV2(searchId: String, isKPlus: Boolean, pageNo: Int): Response<SearchUPCSResponse>?

    suspend fun callCreateCart(
        request: CartRequest
    ): DataResult<CartResponseDBModel?, CartResponse>?

    suspend fun getCart(): DataResult<CartResponseDBModel?, CartResponse>?

    suspend fun getCartResponseFromCache(): CartResponseDBModel?

    suspend fun getCustomerProfile(): Response<CustomerProfileResponse>?

   suspend fun insertProductDetailsIntoBasket(productDetails: ProductDetails)

    suspend fun getBasketItemsForNewProduct(): List<BasketItem>?

    suspend fun getBasketItemByUpc(upcidQueue: String?): BasketItem?

    suspend fun getTotalProductCount(): Int

    suspend fun getBasketItemByProductId(productId: ProductDetails): BasketItem?

    suspend fun clearCart(): Response<Unit>?

    suspend fun insertDealsInfo(DealsInfoList: DealsInfo)

    /**
     * Overloaded with the dealId form below, so a call's argument count decides which removal
     * runs.
     */
    suspend fun deleteDealsInfo()

    suspend fun deleteDealsInfo(dealId: String)

   suspend fun deleteProductDetails(productId: String)

    /**
     * Returns a nullable Response, like the other cart calls, so a null and an unsuccessful body
     * are separate cases for callers.
     */
    suspend fun finalizeCart(request: BasketRequest): Response<BasketResponse>?

    suspend fun getMcoFeatures(request: McoFeatureRequest): Response<McoFeatureResponse>?

    suspend fun placeOrder(request: OrderRequest): Response<OrderResponse>?

    suspend fun getConfirmationStationData(orderId: String): Response<ConfirmationStationResponse>?

}
