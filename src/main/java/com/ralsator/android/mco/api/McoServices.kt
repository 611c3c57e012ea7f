/*
 * Declares the Retrofit endpoints for carts, basket pricing, orders, store configuration, customer
 * profile and inventory search against the client's base URL. Most calls add a fixed app_name
 * header taken from APP_NAME. Each suspend call returns a Response, so callers must check
 * isSuccessful and read the body or error body themselves.
 */
package com.ralsator.android.mco.api

import app.auth.Timeout
import com.ralsator.android.mco.constants.APP_NAME
import com.ralsator.android.mco.model.profile.CustomerProfileResponse
import com.ralsator.android.mco.request.BasketRequest
import com.ralsator.android.mco.request.CartRequest
import com.ralsator.android.mco.request.CategoryRequest
import com.ralsator.android.mco.request.McoFeatureRequest
import com.ralsator.android.mco.request.OrderRequest
import com.ralsator.android.mco.request.SearchUPCSRequest
import com.ralsator.android.mco.response.BasketResponse
import com.ralsator.android.mco.response.CartResponse
import com.ralsator.android.mco.response.CategoryResponse
import com.ralsator.android.mco.response.ConfirmationStationResponse
import com.ralsator.android.mco.response.McoFeatureResponse
import com.ralsator.android.mco.response.OrderResponse
import com.ralsator.android.mco.response.SearchUPCSResponse
import com.ralsator.android.mco.response.SelfCheckoutConfigResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import java.util.concurrent.TimeUnit

/**
 * Paths without a leading slash resolve under the base URL's path, while paths starting with a
 * slash resolve from the host root. So if the base URL ends in a segment such as api/, createCart
 * keeps that segment and getCart drops it.
 */
interface McoServices {
    @POST("now/cart/createCart")
    @Headers("app_name: " + APP_NAME)
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    suspend fun createCart(@Body cartRequest: CartRequest): Response<CartResponse>

    @POST("now/basket/basket")
    @Headers("app_name: " + APP_NAME)
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    suspend fun getFinalPriceForBasket(@Body basketRequest: BasketRequest): Response<BasketResponse>

    /**
     * Sends no body and returns Response<Unit>, so only the status code reports the outcome.
     */
    @DELETE("/now/cart/clearCart/selfcheckout")
    @Headers("app_name: " + APP_NAME)
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    suspend fun clearCart(): Response<Unit>

    @GET("/now/cart/cart")
    @Headers("app_name: " + APP_NAME)
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    suspend fun getCart(): Response<CartResponse>

    @GET("/now/location/getScoConfig")
    @Headers("app_name: " + APP_NAME)
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    suspend fun fetchMCOConfig(): Response<SelfCheckoutConfigResponse>

    @POST("now/content/configuration")
    @Headers("app_name: " + APP_NAME)
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    suspend fun getMcoFeatures(@Body request: McoFeatureRequest): Response<McoFeatureResponse>


    @POST("now/order/order/submitted")
    @Headers("app_name: " + APP_NAME)
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    suspend fun placeOrder(@Body orderRequest: OrderRequest): Response<OrderResponse>

    /**
     * Retrofit substitutes storeId into the path and URL-encodes it. Unlike the other calls here,
     * this one sends no app_name header.
     */
    @GET("now/heartbeat/device-status/{storeId}")
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    suspend fun getConfirmationStationData(@Path("storeId") storeId: String): Response<ConfirmationStationResponse>

    @GET("now/customers/mco/v2/profile")
    @Headers("app_name: " + APP_NAME)
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    suspend fun getCustomerProfile(): Response<CustomerProfileResponse>

    @Headers("app_name: " + APP_NAME)
    @POST("/now/inventory/digital/v3/mco/facet")
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    suspend fun fetchCategoryData(
        @Body request: CategoryRequest
    ): Response<CategoryResponse>

    @Headers("app_name: " + APP_NAME)
    @POST("/now/inventory/digital/v3/mco/products/search")
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    suspend fun productSearch(
        @Body request: SearchUPCSRequest
    ): Response<SearchUPCSResponse>
}
