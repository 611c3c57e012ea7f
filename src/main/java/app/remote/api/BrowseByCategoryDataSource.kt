package app.remote.api

import app.api.BrowseByCategoryApi
import com.ralsator.android.sedatalayer.models.response.BrowseByCategoryResponse
import ix.t_2

class BrowseByCategoryDataSource (private val browseByCategoryService: BrowseByCategoryApi): BrowseByCategoryService {
    /**
     * The body map goes to getBrowseByCategories unchanged; the t_2 result is returned as
     * received.
     */
    override suspend fun getBrowseByCategory(body: HashMap<String, Any>): t_2<BrowseByCategoryResponse> {
        return browseByCategoryService.getBrowseByCategories(body)
    }
}
