package app.api

import ix.t_2
import kx.u_2
import kx.x_2
import okhttp3.ResponseBody

interface JustForYouApi {
    /**
     * Because data defaults to null, callers may leave it out, but params is required.
     */
    @kx.f_2("v4/rewards/jfy/")
    suspend fun getJustForYou(

        @x_2 data: Boolean?=null,

        @u_2 params:HashMap<String,Any>


    ): t_2<ResponseBody>
}
