package app.api

import com.ralsator.android.sedatalayer.models.request.PreferencesRequest
import ix.t_2
import kx.u_2
import kx.x_2
import okhttp3.ResponseBody

interface PreferencesApi {

    /**
     * Reading and updating use this one path, and the update sends a PreferencesRequest body plus
     * a nullable flag.
     */
    @kx.n_2("v5/accounts/preferences")
    suspend fun updatePreferences(@x_2 boolean:Boolean?, @kx.a_2 body: PreferencesRequest) : t_2<ResponseBody>


    @kx.f_2("v5/accounts/preferences")
    suspend fun getPreferences(@u_2 params : Map<String, String>) : t_2<ResponseBody>

}
