package app.api

import ix.t_2
import kx.u_2
import kx.x_2
import okhttp3.ResponseBody

interface PersonalizedContentApi {

    @kx.f_2("now/content/personalized")
    suspend fun getPersonalizedContent(
        @x_2 data: Boolean? = null,
        @u_2 params: HashMap<String, Any>
    ): t_2<ResponseBody>


    /**
     * The path already fixes v=5, and params adds further entries beside it.
     */
    @kx.f_2("now/content/home-page?v=5")
    suspend fun getHomePageContent(
        @x_2 data: Boolean? = null,
        @u_2 params: HashMap<String, Any>
    ): t_2<ResponseBody>


}
