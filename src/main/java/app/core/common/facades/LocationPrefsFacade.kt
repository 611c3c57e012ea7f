package app.core.common.facades

import app.repository.MobileDeviceRepository
import cache2.SecureObjectCache
import core.data.remote.api.model.base.ApiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import util.getOrCreateInstallId
import java.util.function.Consumer

/**
 * The device record the backend keeps for this install (v4/users/me/devices/{install uuid}): its
 * push token and whether location is allowed. The older push registration service saves them and
 * reads the record back before it drops the token. Calls block, so they run on a worker thread.
 */
class LocationPrefsFacade(
    private val devices: MobileDeviceRepository,
    private val cache: SecureObjectCache
) {

    /** The outcome of a device call; error tells whether it succeeded. */
    class Result(val error: ApiError?)

    /** PATCHes the token, with the location setting only when it is non-null. */
    fun saveSetting(token: String, locationEnabled: Boolean?) {
        val params = HashMap<String, Any>()
        params["push_token"] = token
        locationEnabled?.let { params["location_permission_enabled"] = it }
        runBlocking(Dispatchers.IO) { devices.registerMobileDevice(params, getOrCreateInstallId(cache)) }
    }

    /** Reads the device record; the callback gets its status (no error when there was no answer). */
    fun load(callback: Consumer<Result>) {
        val response = runBlocking(Dispatchers.IO) { devices.fetchMobileDevice(getOrCreateInstallId(cache)) }
        val status = response?.statusResponse
        callback.accept(Result(status?.let {
            object : ApiError() {
                init {
                    setStatusCode(it.statusCode)
                    successful = it.isSuccessful
                }
            }
        }))
    }
}
