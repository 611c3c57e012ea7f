package app.api2

import ix.t_2
import kx.f_2
import kx.u_2
import kx.x_2
import okhttp3.ResponseBody

/**
 * Fetches the home screen feed and hands back the response body unparsed.
 */
interface HomeFeedApi {
    @f_2("v4/feeds/home-screen-4x/")
    suspend fun fetchHomeFeed(@x_2 ageVerifyFlag: Boolean?, @u_2 fields: HashMap<String, Any>): t_2<ResponseBody>

}
