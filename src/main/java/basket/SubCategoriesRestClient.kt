/*
 * Requests subcategories by sending the token and a CategoriesPost body to
 * ApiService.fetchCategories. The inherited parseResponse then builds a SubCategoriesResponse from
 * the response and its body.
 */
package basket

import app.auth.ResponseParser
import app.network.api.ApiService
import com.ralsator.android.sevennowdelivery.model.categories.post.CategoriesPost
import com.ralsator.android.sevennowdelivery.model.categories.response.SubCategoriesResponse
import okhttp3.ResponseBody

class SubCategoriesRestClient(private val service: ApiService) : ResponseParser(),
    CategoriesService {
    override suspend fun getSubCategories(
        token: String,
        categoriesPost: CategoriesPost,
    ): SubCategoriesResponse {
        val result = service.fetchCategories(true, token, categoriesPost)
        // Body stays null when fetchCategories returns null.
        val body = (result?.body() ?: null) as ResponseBody?
        return parseResponse(SubCategoriesResponse::class.java, result, body)
    }
}
