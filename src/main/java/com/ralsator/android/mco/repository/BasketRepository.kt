/*
 * Keeps basket and cart data in step between a local store and a remote service, moving almost
 * every call onto Dispatchers.IO. Local basket calls (items, product details, deals info, counts)
 * and most remote calls just delegate and return their results unchanged. Cart creation and fetch
 * do more: they convert the response body into a CartResponseDBModel, pair both in a DataResult,
 * and write the cache only when statusResponse.statusCode equals HttpStatus.ok. The one mutable
 * field remembers the last successful create-cart response, so a failed create can restore it to
 * the cache. getCartResponseFromCache then reads whatever those cart paths last stored.
 */
package com.ralsator.android.mco.repository

import android.util.Log

import com.ralsator.android.mco.constants.STORE_ID
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.model.CartResponseDBModel
import com.ralsator.android.mco.model.DealsInfo
import com.ralsator.android.mco.model.profile.CustomerProfileResponse
import com.ralsator.android.mco.repository.local.IBasketLocalDataSource
import com.ralsator.android.mco.repository.remote.IBasketRemoteDataSource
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

import app.status.HttpStatus

import retrofit2.Response

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both sources are supplied by the caller; this class adds dispatching and cart caching rules but
 * no storage of its own.
 */
class BasketRepository(
    private val basketLocalDataSource: IBasketLocalDataSource,
    private val basketRemoteDataSource: IBasketRemoteDataSource
) : IBasketRepository {

    /**
     * Written only by callCreateCart on an ok status, never by getCart, and kept per instance, so
     * it starts null for each new repository.
     */
    private var previousCartResponse: CartResponse? = null
    override suspend fun insertBasketItem(basketItem: BasketItem) {
        return withContext(Dispatchers.IO) {
            basketLocalDataSource.insertBasketItem(basketItem)
        }
    }
    
    /**
     * The remote search is sent only upcs, the STORE_ID constant and the fixed string shown;
     * dealsFlag and expiryDaysCount do not reach it.
     */
    override suspend fun callProductSearchV2(upcs: String, dealsFlag: Boolean, expiryDaysCount: Int): Response<SearchUPCSResponse>? {
        return withContext(Dispatchers.IO) {
            basketRemoteDataSource.productSearch(upcs, STORE_ID,"selfcheckout")
        }
    }

    override suspend fun clearCart(): Response<Unit>? {
        return withContext(Dispatchers.IO) {
            basketRemoteDataSource.clearCart()
        }
    }

    /**
     * Returns null when the remote result or its body is null; otherwise returns a DataResult
     * whatever the status. For example, status ok caches the new cart; any other status with an
     * earlier success re-caches that earlier cart; any other status with no earlier success leaves
     * the cache untouched.
     */
    override suspend fun callCreateCart(cartRequest: CartRequest): DataResult<CartResponseDBModel?, CartResponse>? {

        return withContext(Dispatchers.IO) {

            val cartResponseApiResult = basketRemoteDataSource.createCart(cartRequest)
            // Logs before any checks; the safe calls make this a no-op when the result, body or
            // deals list is null.
            cartResponseApiResult?.body()?.cartWithDeals?.forEach {
                Log.d("TAG", "DiscountedPrice: ${it.DiscountedPrice}")
            }
            if (cartResponseApiResult != null) {

                // A null body ends the whole withContext block with null, so callers cannot tell
                // an empty body from a missing response.
                val cartResponse = cartResponseApiResult.body() ?: return@withContext null
                val cartResponseDBModel: CartResponseDBModel? =
                    CartResponseDBModel.convert(cartResponse)

                // Built before the status check, so a failed cart still reaches the caller along
                // with its converted model.
                val dataResult = DataResult<CartResponseDBModel?, CartResponse>(cartResponseDBModel, cartResponse)

                val isApiSuccess =
                    cartResponseApiResult.body()?.statusResponse?.statusCode == HttpStatus.ok
                if (isApiSuccess) {
                    // The field is updated before the cache write, so a later failure falls back
                    // to this response.
                    previousCartResponse = cartResponse
                    basketLocalDataSource.setCartResponseIntoCache(cartResponseDBModel)
                } else {
                    // Keep the last successful cart in the cache
                    if (previousCartResponse != null) {
                        // The stored response is converted again on each failure instead of
                        // reusing an earlier model.
                        basketLocalDataSource.setCartResponseIntoCache(
                            CartResponseDBModel.convert(
                                previousCartResponse
                            )
                        )
                    }
                }
                dataResult
            } else {
                null
            }
        }
    }

    /**
     * Same null and DataResult rules as callCreateCart, but a non-ok status leaves the cache as it
     * was and previousCartResponse is never changed here.
     */
    override suspend fun getCart(): DataResult<CartResponseDBModel?, CartResponse>? {
        return withContext(Dispatchers.IO) {
            val cartResponseApiResult = basketRemoteDataSource.getCart()
            if (cartResponseApiResult != null) {
                val cartResponse = cartResponseApiResult.body() ?: return@withContext null
                val cartResponseDBModel: CartResponseDBModel? =
                    CartResponseDBModel.convert(cartResponse)
                val dataResult = DataResult<CartResponseDBModel?, CartResponse>(cartResponseDBModel, cartResponse)
                val isApiSuccess =
                    cartResponseApiResult.body()?.statusResponse?.statusCode == HttpStatus.ok
                if (isApiSuccess) {
                    basketLocalDataSource.setCartResponseIntoCache(cartResponseDBModel)
                }
                dataResult
            } else {
                null
            }
        }
    }

    /**
     * Unlike its neighbours, this read runs on the caller's dispatcher with no switch to IO.
     */
    override suspend fun getCartResponseFromCache(): CartResponseDBModel? {
        return basketLocalDataSource.getCartResponseFromCache()
    }

    override suspend fun insertProductDetailsIntoBasket(productDetails: ProductDetails) {
        return withContext(Dispatchers.IO) {
            basketLocalDataSource.insertProductDetailsIntoBasket(productDetails)
        }
    }

    override suspend fun insertDealsInfo(dealsInfo: DealsInfo) {
        return withContext(Dispatchers.IO) {
            basketLocalDataSource.insertDealsInfo(dealsInfo)
        }
    }

    override suspend fun deleteProductDetails(prodID: String) {
        return withContext(Dispatchers.IO) {
            basketLocalDataSource.deleteProductDetails(prodID)
        }
    }


    override suspend fun deleteBasketItem(prodID: String) {
        return withContext(Dispatchers.IO) {
            basketLocalDataSource.deleteBasketItem(prodID)
        }
    }

    override suspend fun deleteDealsInfo(prodID: String) {
        return withContext(Dispatchers.IO) {
            basketLocalDataSource.deleteDealsInfo(prodID)
        }
    }

    /**
     * This overload takes no product id, so which records go is up to the local source.
     */
    override suspend fun deleteDealsInfo() {
        return withContext(Dispatchers.IO) {
            basketLocalDataSource.deleteDealsInfo()
        }
    }

    override suspend fun getTotalProductCount(): Int {
        return withContext(Dispatchers.IO) {
            basketLocalDataSource.getTotalProductCount()
        }
    }

    override suspend fun getBasketItems(): List<BasketItem>? {
        return withContext(Dispatchers.IO) {
            basketLocalDataSource.getBasketItems()
        }
    }

    /**
     * Delegates to the local source's getBasketItemsForNewItem, despite the different method name.
     */
    override suspend fun getBasketItemsForNewProduct(): List<BasketItem>? {
        return withContext(Dispatchers.IO) {
            basketLocalDataSource.getBasketItemsForNewItem()
        }
    }

    override suspend fun getBasketItemByProductId(
        productDetails: ProductDetails
    ): BasketItem? {
        return withContext(Dispatchers.IO) {
            basketLocalDataSource.getBasketItemByProductId(productDetails)
        }
    }

    override suspend fun getBasketItemByUpc(
        bagUpc: String?
    ): BasketItem? {
        return withContext(Dispatchers.IO) {
            basketLocalDataSource.getBasketItemByUpc(bagUpc)
        }
    }

    /**
     * Returns true as soon as the local update returns; a failure surfaces as an exception, never
     * as false.
     */
    override suspend fun updateBasketItem(basketItem: BasketItem): Boolean {
        return withContext(Dispatchers.IO) {
            basketLocalDataSource.updateBasketItem(basketItem)
            true
        }
    }

    override suspend fun getConfirmationStationData(storeId: String): Response<ConfirmationStationResponse>? {
        return withContext(Dispatchers.IO) {
            basketRemoteDataSource.getConfirmationStationData(storeId)
        }
    }

    override suspend fun getMcoFeatures(mcoFeatureRequest: McoFeatureRequest): Response<McoFeatureResponse>? {
        return withContext(Dispatchers.IO) {
            basketRemoteDataSource.getMcoFeatures(mcoFeatureRequest)
        }
    }

    /**
     * The Retrofit Response passes through without status checks or cache changes, unlike the
     * cart-building calls.
     */
    override suspend fun finalizeCart(basketRequest: BasketRequest): Response<BasketResponse>? {
        return withContext(Dispatchers.IO) {
            basketRemoteDataSource.finalizeCart(basketRequest)
        }
    }

    override suspend fun getCustomerProfile(): Response<CustomerProfileResponse>? {
        return withContext(Dispatchers.IO) {
            basketRemoteDataSource.getCustomerProfile()
        }
    }
    
    /**
     * Like the other remote calls, the caller must inspect the returned Response and handle null
     * itself.
     */
    override suspend fun placeOrder(orderRequest: OrderRequest): Response<OrderResponse>? {
        return withContext(Dispatchers.IO) {
            basketRemoteDataSource.placeOrder(orderRequest)
        }
    }
}
