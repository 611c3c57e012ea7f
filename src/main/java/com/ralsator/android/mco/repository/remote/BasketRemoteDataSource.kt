/*
 * Forwards each cart, profile, product search, confirmation station, order and feature call to the
 * matching suspend method on McoServices. It returns that method's Retrofit Response untouched,
 * and the only state is the injected services object. A null result means no services object was
 * supplied. A present Response still needs its status and body checked by the caller.
 */
package com.ralsator.android.mco.repository.remote

import com.ralsator.android.mco.api.McoServices
import com.ralsator.android.mco.model.profile.CustomerProfileResponse
import com.ralsator.android.mco.request.BasketRequest
import com.ralsator.android.mco.request.CartRequest
import com.ralsator.android.mco.request.McoFeatureRequest
import com.ralsator.android.mco.request.OrderRequest
import com.ralsator.android.mco.request.SearchUPCSRequest
import com.ralsator.android.mco.response.BasketResponse
import com.ralsator.android.mco.response.CartResponse
import com.ralsator.android.mco.response.ConfirmationStationResponse
import com.ralsator.android.mco.response.McoFeatureResponse
import com.ralsator.android.mco.response.OrderResponse
import com.ralsator.android.mco.response.SearchUPCSResponse
import retrofit2.Response

/**
 * Because mcoServices is nullable, each method uses a safe call, so a null instance makes every
 * method return null without making any request.
 */
class BasketRemoteDataSource(private val mcoServices: McoServices?):IBasketRemoteDataSource {

    override suspend fun createCart(cartRequest: CartRequest): Response<CartResponse>? {
        return mcoServices?.createCart(cartRequest)
    }

    override suspend fun getCart(): Response<CartResponse>? {
        return mcoServices?.getCart()
    }

    override suspend fun clearCart(): Response<Unit>? {
        // With Unit as the body type, the caller can judge success only from the Response status.
        return mcoServices?.clearCart()
    }

    override suspend fun getCustomerProfile(): Response<CustomerProfileResponse>? {
        return mcoServices?.getCustomerProfile()
    }

    override suspend fun productSearch(
        barCode: String,
        storeId: String,
        departmentId: String
    ): Response<SearchUPCSResponse>? {
        // The three loose arguments are wrapped into one SearchUPCSRequest.
        return mcoServices?.productSearch(SearchUPCSRequest(barCode, storeId, departmentId))
    }

    override suspend fun finalizeCart(basketRequest: BasketRequest): Response<BasketResponse>? {
        // finalizeCart is served by getFinalPriceForBasket, and the basket request is passed
        // through unchanged.
        return mcoServices?.getFinalPriceForBasket(basketRequest)
    }

    override suspend fun getConfirmationStationData(storeId: String): Response<ConfirmationStationResponse>? {
        return mcoServices?.getConfirmationStationData(storeId)
    }

    override suspend fun placeOrder(request: OrderRequest): Response<OrderResponse>? {
        return mcoServices?.placeOrder(request)
    }

    override suspend fun getMcoFeatures(request: McoFeatureRequest): Response<McoFeatureResponse>? {
      return  mcoServices?.getMcoFeatures(request)
    }

}
