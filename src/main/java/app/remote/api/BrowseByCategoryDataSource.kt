package app.remote.api

import app.api.BrowseByCategoryApi
import com.ralsator.android.sedatalayer.models.response.BrowseByCategoryResponse
import retrofit2.Response

class BrowseByCategoryDataSource (private val browseByCategoryService: BrowseByCategoryApi): BrowseByCategoryService {
    /**
     * The body map goes to getBrowseByCategories unchanged; the Response result is returned as
     * received.
     */
    override suspend fun getBrowseByCategory(body: HashMap<String, Any>): Response<BrowseByCategoryResponse> {
        return browseByCategoryService.getBrowseByCategories(body)
    }
}
