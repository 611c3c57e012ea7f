package app.remote.api

import com.ralsator.android.sedatalayer.models.response.BrowseByCategoryResponse
import ix.t_2

interface BrowseByCategoryService {
    /**
     * The wrapped response is nullable; callers must handle null inside it.
     */
    suspend fun getBrowseByCategory(params: HashMap<String, Any>): t_2<BrowseByCategoryResponse?>
}
