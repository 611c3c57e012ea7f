package lib.app.core.network

import app.api.UserServicesApi
import com.google.gson.Gson
import com.ralsator.android.models.database.ServicesDBModel
import com.ralsator.android.models.server.ServicesResponseSM
import kotlinx.coroutines.runBlocking

/**
 * The older screens' services client: which services the server offers at a place. The store
 * selector asks it for the services at the mobile checkout store the member picked; the answer is
 * the app's services call (`v4/users/services` for that point), read as the older services model.
 */
class ServicesRestClient(private val service: UserServicesApi) {

    /**
     * Blocks: call it off the main thread. The services at the point, as one entry; null when
     * the call fails or the server refuses it.
     */
    fun getMspStoresServices(lat: Double, lng: Double): List<ServicesDBModel>? {
        val params = hashMapOf<String, Any>("lat" to lat, "lon" to lng)
        return try {
            val response = runBlocking { service.getUserServices(params) }
            val body = response.body()
            if (!response.isSuccessful || body == null) return null
            // both models read the same answer under the same names
            val gson = Gson()
            listOf(ServicesDBModel.convert(gson.fromJson(gson.toJsonTree(body), ServicesResponseSM::class.java)))
        } catch (e: Exception) {
            null
        }
    }
}
