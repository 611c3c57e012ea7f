/*
 * Declares Retrofit suspend calls that each POST a request model to a caller-supplied URL with an
 * x-api-key header, and return the parsed reply wrapped in Response. Because the endpoint arrives
 * per call through @Url, an absolute URL replaces the Retrofit base URL, so callers supply both
 * the full address and the key.
 */
package com.ralsator.android.mco.api

import app.auth.Timeout
import com.ralsator.android.mco.model.basket.BasketDBModel
import com.ralsator.android.mco.model.basketpost.BasketPost
import com.ralsator.android.mco.model.config.ConfigPost
import com.ralsator.android.mco.model.config.ConfigResponse
import com.ralsator.android.mco.model.searchproducts.SearchProductDBModel
import com.ralsator.android.mco.model.searchproducts.SearchProductPost
import com.ralsator.android.mco.model.subcategories.post.CategoriesPost
import com.ralsator.android.mco.model.subcategories.response.SubCategoriesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import java.util.concurrent.TimeUnit

/**
 * Returning Response makes HTTP error statuses come back as values to check with isSuccessful
 * rather than as exceptions, though network failures still throw from the suspend call.
 */
interface DeliveryServices {
    @POST
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    suspend fun getBasket(
        @Url url: String,
        @Header("x-api-key") apiKey : String,
        @Body basketPost : BasketPost
    ): Response<BasketDBModel>

    @POST
    @Timeout(duration = 50, unit = TimeUnit.SECONDS)
    suspend fun searchProduct(
        @Url url: String,
        @Header("x-api-key") apiKey : String,
        @Body basketPost : SearchProductPost
    ): Response<SearchProductDBModel>

    @POST
    @Timeout(duration = 50, unit = TimeUnit.SECONDS)
    suspend fun getConfig(
        @Url url: String,
        @Header("x-api-key") apiKey : String,
        @Body basketPost : ConfigPost
    ): Response<ConfigResponse>

    @POST
    @Timeout(duration = 50, unit = TimeUnit.SECONDS)
    suspend fun getCategories(
        @Url url: String,
        @Body apiKeyPost: CategoriesPost,
        @Header("x-api-key") apiKey: String
    ): Response<SubCategoriesResponse>
}
