/*
 * Exposes each repository call as a Flow: every public method wraps one call in an Action and
 * returns the Flow from observe(), and the caller collects the DataResult because this class
 * writes no screen state. The lambda given to Action builds an inner action holding a reference to
 * this view model and calls its invoke directly. Each inner action reaches one repository through
 * that reference and passes Action a callback that ignores its flag. unlockThePrice must store its
 * request before UnlockPriceAction runs, because the action reads the stored field rather than
 * taking a parameter.
 */
package com.ralsator.android.fuel.viewmodel

import com.ralsator.android.fuel.model.database.CarWashDBModel
import com.ralsator.android.fuel.model.database.FuelPriceLockDBModel
import com.ralsator.android.fuel.model.request.FuelPriceLockRequest
import com.ralsator.android.fuel.model.responses.CarWashResponse
import com.ralsator.android.fuel.model.responses.FuelPriceLockResponse
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.sedatalayer.models.database.MyRewardsDBModel
import com.ralsator.android.sedatalayer.models.database.PreferencesDBModel
import com.ralsator.android.sedatalayer.models.database.PunchCardListDBModel
import com.ralsator.android.sedatalayer.models.database.UserServicesDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.MyRewardsResponse
import com.ralsator.android.sedatalayer.models.response.PreferencesResponse
import com.ralsator.android.sedatalayer.models.response.PunchCardListResponse
import com.ralsator.android.sedatalayer.models.response.UserServicesResponse
import datarepository.MyRewardsRepository
import app.repository.PreferencesRepository
import datarepository.PunchCardsRepository
import app.repository.UserServicesRepository
import fuel.repository.CarWashRepository
import fuel.repository.FuelHubRepository
import kotlinx.coroutines.flow.Flow

/**
 * Open with a protected constructor, so instances come only from subclasses. The repositories stay
 * private and are read by the inner actions through their model reference.
 */
open class FuelHubViewModel protected constructor(
    private val fuelHubRepository: FuelHubRepository,
    private val carWashRepository: CarWashRepository,
    private val preferencesRepository: PreferencesRepository,
    private val myRewardsRepository: MyRewardsRepository,
    private val punchCardsRepository: PunchCardsRepository,
    private val userServicesRepository: UserServicesRepository
) {
    /**
     * Set by unlockThePrice and read when its unlock action runs.
     */
    private lateinit var fuelPriceLockRequest: FuelPriceLockRequest

    /**
     * Each call builds a new Action whose flow carries the result of calling savePreferences with
     * an empty map.
     */
    fun fetchFuelGradePreferenceSettingFromAPI(): Flow<DataResult<PreferencesDBModel, PreferencesResponse>> {
        val model = this
        return Action(true) { FetchFuelGradePreferenceAction(model).invoke() }.observe()
    }

    /**
     * The preference map is passed unchanged to saveBooleanPreferences when the action runs.
     */
    fun saveFuelGradePreferenceAPI(preferences: HashMap<String, Boolean>): Flow<DataResult<PreferencesDBModel, PreferencesResponse>> {
        val model = this
        return Action(true) { SaveFuelGradePreferenceAction(model, preferences).invoke() }.observe()
    }

    /**
     * The location is read inside the action's invoke, so it is the last known location when the
     * action runs, not when this method is called.
     */
    fun getUserServicesDataFromAPI(): Flow<DataResult<UserServicesDBModel, UserServicesResponse>> {
        val model = this
        return Action(true) { FetchUserServicesAction(model).invoke() }.observe()
    }

    /**
     * Passes true to getMyRewardsFromAPI.
     */
    fun loadMyRewardsDataFromAPI(): Flow<DataResult<MyRewardsDBModel, MyRewardsResponse>> {
        val model = this
        return Action(true) { LoadMyRewardsAction(model).invoke() }.observe()
    }

    fun loadPunchCardsFilterWithLocationFromAPI(): Flow<DataResult<PunchCardListDBModel, PunchCardListResponse>> {
        val model = this
        return Action(true) {
            LoadPunchCardListAction(model).invoke()
        }.observe()
    }

    /**
     * Protected, so only subclasses can start a car-wash load. storeNumber is captured in the
     * action at this call.
     */
    protected fun loadCarWashData(storeNumber: Int): Flow<DataResult<CarWashDBModel, CarWashResponse>> {
        val model = this
        return Action(true) {
            LoadCarWashAction(model, storeNumber).invoke()
        }.observe()
    }

    /**
     * The field is read when the action runs, so the request sent is the one most recently passed
     * in at that moment.
     */
    fun unlockThePrice(request: FuelPriceLockRequest): Flow<DataResult<FuelPriceLockDBModel, FuelPriceLockResponse>> {
        fuelPriceLockRequest = request
        val model = this
        return Action(true) { UnlockPriceAction(model).invoke() }.observe()
    }

    /**
     * Uses BooleanChangeNoOpTwo, which ignores its flag exactly as BooleanChangeNoOp does.
     */
    private inner class LoadMyRewardsAction(private val model: FuelHubViewModel) :
        Action<DataResult<MyRewardsDBModel, MyRewardsResponse>?>(
            BooleanChangeNoOpTwo(),
            true
        ) {
        override suspend fun invoke(): DataResult<MyRewardsDBModel, MyRewardsResponse> {
            return model.myRewardsRepository.getMyRewardsFromAPI(true)
        }
    }

    /**
     * Reads the last known location at invoke time and fetches nearby punch cards for it.
     */
    private inner class LoadPunchCardListAction(private val model: FuelHubViewModel) :
        Action<DataResult<PunchCardListDBModel, PunchCardListResponse>?>(
            BooleanChangeNoOp(),
            true
        ) {
        override suspend fun invoke(): DataResult<PunchCardListDBModel, PunchCardListResponse> {
            return model.punchCardsRepository.fetchPunchCardListNearby(SELocationManager.getLastKnownLocation())
        }
    }
    /**
     * Fetches car wash data for the store number given when the action was constructed.
     */
    private inner class LoadCarWashAction(private val model: FuelHubViewModel, private var storeNumber: Int) :
        Action<DataResult<CarWashDBModel, CarWashResponse>?>(
            BooleanChangeNoOp(),
            true
        ) {
        override suspend fun invoke(): DataResult<CarWashDBModel, CarWashResponse> {
            return model.carWashRepository.fetchCarWashData(storeNumber)
        }
    }

    private inner class SaveFuelGradePreferenceAction(
        private val model: FuelHubViewModel,
        private val preferences: HashMap<String, Boolean>
    ) : Action<DataResult<PreferencesDBModel, PreferencesResponse>?>(BooleanChangeNoOp(), true) {
        override suspend fun invoke(): DataResult<PreferencesDBModel, PreferencesResponse> {
            return model.preferencesRepository.saveBooleanPreferences(preferences)
        }
    }

    private inner class FetchFuelGradePreferenceAction(private val model: FuelHubViewModel) :
        Action<DataResult<PreferencesDBModel, PreferencesResponse>?>(
            BooleanChangeNoOp(),
            true
        ) {
        override suspend fun invoke(): DataResult<PreferencesDBModel, PreferencesResponse> {

            return model.preferencesRepository.savePreferences(HashMap())
        }
    }

    private inner class FetchUserServicesAction(private val model: FuelHubViewModel) :
        Action<DataResult<UserServicesDBModel, UserServicesResponse>?>(
            BooleanChangeNoOp(),
            true
        ) {
        override suspend fun invoke(): DataResult<UserServicesDBModel, UserServicesResponse> {
            return model.userServicesRepository.getUserServicesDataFromAPI(
                SELocationManager.getLastKnownLocation()
            )
        }
    }

    private inner class UnlockPriceAction(private val model: FuelHubViewModel) :
        Action<DataResult<FuelPriceLockDBModel, FuelPriceLockResponse>>(
            BooleanChangeNoOp(),
            true
        ) {
        override suspend fun invoke(): DataResult<FuelPriceLockDBModel, FuelPriceLockResponse> {
            // Sends the request that unlockThePrice was given; see its declaration.
            return model.fuelHubRepository.unlockPrice(model.fuelPriceLockRequest)
        }
    }

    // Callback that ignores the reported flag.
    private class BooleanChangeNoOp : Function1<Boolean, Unit> {
        override fun invoke(p1: Boolean) {}
    }

    // Callback that ignores the reported flag.
    private class BooleanChangeNoOpTwo : Function1<Boolean, Unit> {
        override fun invoke(p1: Boolean) {}
    }
}
