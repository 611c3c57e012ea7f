package core.app.main.facade

import com.google.gson.Gson
import com.ralsator.android.fuel.model.request.CarWashTransactionRequest
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel
import com.ralsator.android.models.database.CarWashDBModel
import com.ralsator.android.models.database.CarWashTransactionDBModel
import com.ralsator.android.models.server.CarWashRequestSM
import com.ralsator.android.models.server.CarWashResponseSM
import com.ralsator.android.models.server.CarWashTransactionRequestSM
import com.ralsator.android.models.server.CarWashTransactionResponseSM
import common.framework.android.lib.api.callback.ApiResult
import fuel.FuelApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The car wash of a store, from the fuel API's `v4/fuel/carwash/stores/{store_id}`: its bays, wash
 * packages and rules. The answer carries the response's status; the model is there only when the
 * call succeeded.
 */
class CarWashFacade(private val fuelApi: FuelApi) {

    /** The car wash last fetched; the pay screen reads its store, rules, devices and packages. */
    private val carWashModel = CarWashDBModel.Observable()
    private var lastStoreId: String? = null

    fun getCarWashModel(): CarWashDBModel.Observable = carWashModel

    /** Fetches the last store's car wash again in the background; the model is replaced when it comes. */
    fun loadCarWash() {
        val id = lastStoreId ?: return
        CoroutineScope(Dispatchers.Main).launch { fetchCarWash(id) }
    }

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
        lastStoreId = id
        val model = if (response.isSuccessful) CarWashDBModel.convert(sm) else null
        model?.let { carWashModel.set(it) }
        return ApiResult(model, sm)
    }

    /**
     * Buys a wash at `v4/fuel/carwash/`: the request's package is completed from the fetched car
     * wash (its price as shown, and its bay), the store is that car wash's store and the payment
     * goes as the payment method details (its card_id as their payment_method_id). The model is
     * there only when the call succeeded.
     */
    suspend fun requestTransaction(sm: CarWashTransactionRequestSM): ApiResult<CarWashTransactionDBModel, CarWashTransactionResponseSM> {
        val gson = Gson()
        val carWash = carWashModel.get()
        val packageId = sm.carWash?.carWashDevice?.id
        val washPackage = carWash?.washPackages?.firstOrNull { it.id == packageId }
        val device = carWash?.devices?.firstOrNull()
        val full = sm.copy(
            storeId = sm.storeId ?: carWash?.store?.id?.toString(),
            carWash = CarWashRequestSM(
                device?.let { gson.fromJson(gson.toJson(it), CarWashResponseSM.DeviceResponseSM::class.java) },
                washPackage?.let { gson.fromJson(gson.toJson(it), CarWashResponseSM.WashPackageResponseSM::class.java) }
                    ?: sm.carWash?.carWashDevice))
        val request = gson.fromJson(gson.toJson(full), CarWashTransactionRequest::class.java)
        request.payment = sm.payment?.let {
            gson.fromJson(gson.toJson(it), PaymentTransactionRequestModel::class.java).copy(paymentMethodId = it.cardId.orEmpty())
        }
        val response = fuelApi.createCarWashTransaction(request)
        val answer = response.body()?.let { gson.fromJson(gson.toJson(it), CarWashTransactionResponseSM::class.java) }
            ?: CarWashTransactionResponseSM()
        answer.setupStatus(response)
        return ApiResult(if (response.isSuccessful) CarWashTransactionDBModel.convert(answer) else null, answer)
    }
}
