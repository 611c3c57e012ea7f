package app.api

import ix.t_2
import kx.s_2
import okhttp3.ResponseBody

interface DeviceApi {

    @kx.n_2("v4/users/me/devices/{uuid}/")
    suspend fun updateDevice(@kx.a_2 body : HashMap<String, Any>, @s_2("uuid") uuid : String) : t_2<ResponseBody>


    /**
     * This path has no trailing slash, unlike the update path for the same device uuid.
     */
    @kx.b_2("v4/users/me/devices/{uuid}")
    suspend fun deleteDevice(@s_2("uuid") uuid : String) : t_2<ResponseBody>
}
