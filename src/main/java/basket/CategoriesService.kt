/*
 * Declares the suspending call that fetches subcategories, sending a token and a CategoriesPost
 * body.
 */
package basket

import com.ralsator.android.sevennowdelivery.model.categories.post.CategoriesPost
import com.ralsator.android.sevennowdelivery.model.categories.response.SubCategoriesResponse

interface CategoriesService {

    suspend fun getSubCategories(token: String, postData: CategoriesPost): SubCategoriesResponse
}
