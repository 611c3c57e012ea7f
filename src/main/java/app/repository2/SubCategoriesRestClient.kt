/*
 * Fetches the subcategories of one category by passing its categoryId and a CategoriesPost body to
 * CategoriesService.getSubCategories, then returns the response unchanged.
 */
package app.repository2

import basket.CategoriesService
import com.ralsator.android.sevennowdelivery.model.categories.post.CategoriesPost
import com.ralsator.android.sevennowdelivery.model.categories.response.SubCategoriesResponse

class SubCategoriesRestClient(private val restClient: CategoriesService) {
    suspend fun fetchSubCategories(categoryId: String, categoryPost: CategoriesPost): SubCategoriesResponse {
        return restClient.getSubCategories(categoryId, categoryPost)
    }


}
