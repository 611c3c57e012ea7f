package app.api

import com.ralsator.android.sedatalayer.models.response.BrowseByCategoryResponse
import ix.t_2
import kx.u_2

interface BrowseByCategoryApi {
    /**
     * Every query value comes from the caller's params map, and none is fixed here.
     */
    @kx.f_2("/v4/rewards/dealscreen/categories/")
    suspend fun getBrowseByCategories(
        @u_2 params: HashMap<String, Any>
    ): t_2<BrowseByCategoryResponse>
}
