/*
 * Forwards the token, CategoriesPost and oauthNsId to DeliveryServices.getCategories and returns
 * the raw Retrofit Response as is. The argument order differs from the config call.
 */
package com.ralsator.android.mco.datasource

import com.ralsator.android.mco.api.DeliveryServices
import com.ralsator.android.mco.model.subcategories.post.CategoriesPost
import com.ralsator.android.mco.model.subcategories.response.SubCategoriesResponse
import retrofit2.Response

class SubCategoriesRemoteDataSource(private val deliveryServices: DeliveryServices) {

    suspend fun getCategoriesData(token: String, categoriesPost: CategoriesPost, oauthNsId: String)
    : Response<SubCategoriesResponse> = deliveryServices.getCategories(token, categoriesPost, oauthNsId)
}
