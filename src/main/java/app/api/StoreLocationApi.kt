package app.api

import ix.t_2
import kx.u_2
import kx.x_2
import okhttp3.ResponseBody

interface StoreLocationApi {

    /**
     * This returns the raw body, so callers parse the nearby-stores payload themselves.
     */
    @kx.f_2("now/location/stores")
    suspend fun getNearbyStores(
        @x_2 data: Boolean? = null,
        @u_2 params: HashMap<String, Any>
    ): t_2<ResponseBody>
}
