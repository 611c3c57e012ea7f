/*
 * Declares the suspend operations the basket flow needs from the remote side. Each returns a
 * nullable Retrofit Response, so an implementation can answer null when it has nothing to call;
 * BasketRemoteDataSource implements it by delegating to McoServices.
 */
package com.ralsator.android.mco.repository.remote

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
import com.ralsator.android.mco.response.SearchUPCSResponse
import retrofit2.Response

interface IBasketRemoteDataSource {
    suspend fun createCart(cartRequest: CartRequest): Response<CartResponse>?
    suspend fun getCart(): Response<CartResponse>?
    suspend fun clearCart(): Response<Unit>?
    suspend fun getCustomerProfile(): Response<CustomerProfileResponse>?
    suspend fun productSearch(barCode: String, storeId: String,departmentId: String): Response<SearchUPCSResponse>?
    suspend fun finalizeCart(basketRequest: BasketRequest): Response<BasketResponse>?
    suspend fun getConfirmationStationData(storeId: String): Response<ConfirmationStationResponse>?
    suspend fun placeOrder(orderRequest: OrderRequest): Response<OrderResponse>?
    suspend fun getMcoFeatures(request: McoFeatureRequest):Response<McoFeatureResponse>?
}
