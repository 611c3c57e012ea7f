package core.app.main.facade

import com.google.gson.Gson
import com.ralsator.android.models.database.CarWashDBModel
import com.ralsator.android.models.server.CarWashResponseSM
import common.framework.android.lib.api.callback.ApiResult
import fuel.FuelApi

/**
 * The car wash of a store, from the fuel API's `v4/fuel/carwash/stores/{store_id}`: its bays, wash
 * packages and rules. The answer carries the response's status; the model is there only when the
 * call succeeded.
 */
class CarWashFacade(private val fuelApi: FuelApi) {

    /**
     * A store id that is no number (no store chosen) makes no call and gives an empty result.
     */
    suspend fun fetchCarWash(id: String): ApiResult<CarWashDBModel, CarWashResponseSM> {
        val storeId = id.toIntOrNull() ?: return ApiResult(null, null)
        val response = fuelApi.getCarWashStore(storeId)
        val gson = Gson()
        val sm = response.body()?.let { gson.fromJson(gson.toJson(it), CarWashResponseSM::class.java) }
            ?: CarWashResponseSM()
        sm.setupStatus(response)
        return ApiResult(if (response.isSuccessful) CarWashDBModel.convert(sm) else null, sm)
    }
}
