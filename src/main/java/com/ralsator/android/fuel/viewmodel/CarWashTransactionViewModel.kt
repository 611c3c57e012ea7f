/*
 * Runs a car wash purchase screen by keeping one view state in LiveData, which each step replaces
 * with a copy of the current value. A typical path first checks through getUserServicesDataFromAPI
 * that the store offers mobile car wash, then startCarWashTransaction posts the order. On success
 * the transaction id is kept, feeds and deals load, and a web socket opens. Each socket status
 * string is mapped to an auth state and an error state, and applyStates acts on both; it may start
 * the single countdown timer, whose finish calls showCompletedState or showFailedState. The socket
 * connection and the timer are shared state, so the final states stop both.
 */
package com.ralsator.android.fuel.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.fuel3.InputValidationViewModel
import com.ralsator.android.fuel.model.WebSocketUpdateResponse
import com.ralsator.android.fuel.model.database.CarWashDBModel.DeviceResponseDBModel
import com.ralsator.android.fuel.model.database.CarWashDBModel.WashPackageDBModel
import com.ralsator.android.fuel.model.database.CarWashTransactionDBModel
import com.ralsator.android.fuel.model.database.ReceiptDBModel
import com.ralsator.android.fuel.model.request.CarWashRequest
import com.ralsator.android.fuel.model.request.CarWashTransactionRequest
import com.ralsator.android.fuel.model.responses.CarWashResponse.DeviceResponse
import com.ralsator.android.fuel.model.responses.CarWashResponse.WashPackageResponse
import com.ralsator.android.fuel.model.responses.CarWashTransactionResponse
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.util.CurrencyUtil
import com.ralsator.android.secommon.util.DateTimeUtil
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel
import com.ralsator.android.sedatalayer.models.database.UserServicesDBModel
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel
import fuel.ui.DateFormats
import app.fuel.FuelAnalyticsManager
import app.fuel.FuelEventTrackingManager
import app.fuel.FuelWebSocketUtil
import fuel.repository.CarWashTransactionRepository
import fuel.repository.InterstitialsFeedsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.AppConfigRepositoryImpl
import app.repository.JustForYouRepositoryImpl
import app.repository.UserServicesRepositoryImpl
import app.fuel.state.CarWashAuthState
import app.fuel.state.CarWashErrorState
import app.fuel.state.CarWashTransactionViewState
import app.fuel.state.ServiceType
import app.status.HttpStatus

/**
 * Receives its repositories and managers from the caller; appConfigRepository is read only in
 * init.
 */
class CarWashTransactionViewModel(private val carWashTransactionRepository: CarWashTransactionRepository,
                                  appConfigRepository: AppConfigRepositoryImpl,
                                  private val fuelWebSocketUtil: FuelWebSocketUtil,
                                  private val justForYouRepository: JustForYouRepositoryImpl,
                                  private val fuelEventTrackingManager: FuelEventTrackingManager,
                                  private val userServicesRepository: UserServicesRepositoryImpl,
                                  private val fuelAnalyticsManager: FuelAnalyticsManager,
                                  private val interstitialsFeedsRepository: InterstitialsFeedsRepository
) : InputValidationViewModel() {

    companion object

    /**
     * Set when a transaction is created and read by openWebSocket; it stays null until a
     * transaction with an id arrives.
     */
    var transactionId: String? = null
    /**
     * Holds at most one live timer, because startStatusTimer cancels the old one and
     * cancelCountdown clears the field.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Every update below copies this value, so it must be set before any of them run; init sets
     * it, and a null value would turn each update into a no-op.
     */
    private val _screenState: MutableLiveData<CarWashTransactionViewState> = MutableLiveData<CarWashTransactionViewState>()
    val screenState: LiveData<CarWashTransactionViewState>
        get() = _screenState

    private val _dealLiveData = MutableLiveData<DealsItemDBModel>()
    val dealLiveData: LiveData<DealsItemDBModel>
        get() = _dealLiveData

    /**
     * Countdown length for the status timer; init overwrites it from the cached app config, since
     * init runs after the property initializers.
     */
    var inProgressDurationMs: Int = 20 * 1000

    fun refreshJustForYou() {
        justForYouRepository.apply {
            // Goes to the API when any one of the three cache checks fails; the cached list is
            // applied only when all three pass.
            if (!isCacheAvailable() || !this.hasLocalData() || getCachedJustForYou() == null) {
                loadJustForYouDataFromAPI()
            } else {
                applyCachedJustForYou()
            }
        }
    }

    fun applyCachedJustForYou() {
        justForYouRepository.apply {
            getCachedJustForYou()?.let { rfyDBModel ->
                rfyDBModel.rfyList?.apply {
                    // An empty list leaves the deals already on screen untouched.
                    if (this.isNotEmpty()) {
                        _screenState.value = _screenState.value?.copy(justForYouDeals = this)
                    }
                }
            }
        }
    }

    fun handleWebSocketStatus(updateResponse: WebSocketUpdateResponse) {
        // A null or unknown status maps to LoggedOut and None, so applyStates leaves the screen
        // unchanged, while the empty string is still tracked.
        val washStatus = updateResponse.content?.status.toWashStatus()
        val errorStatus = updateResponse.content?.status.toErrorState()
        trackStatus(updateResponse.content?.status ?: "")
        applyStates(washStatus, errorStatus, updateResponse)
    }

    fun openWebSocket() {
        // Inside apply, this is the trimmed id; a null, empty or blank id returns before anything
        // is connected.
        transactionId?.trim().apply {
            if (isNullOrBlank()) return
            // Closes any earlier connection before opening a new one.
            fuelWebSocketUtil.disconnect()
            viewModelScope.launch(Dispatchers.Main) {
                // this@apply passes the trimmed id and this passes the launched coroutine scope;
                // null updates from the flow are skipped, and the others go through
                // handleWebSocketStatus on the main dispatcher.
                fuelWebSocketUtil.openWebSocket(this@apply, this)?.collect { wsUpdateResponse ->
                    wsUpdateResponse?.let { handleWebSocketStatus(it) }
                }
            }
        }
    }

    fun applyPaymentDefaults(
        paymentTransactionRequestModel: PaymentTransactionRequestModel?, storeId: Int,
        amount: Int?
    ): PaymentTransactionRequestModel? {
        // Mutates the passed model in place and returns that same instance; a null model skips
        // every step and null is returned. Each field is overwritten, so caller values for
        // currency, store, company, amount, capture and description are replaced, and amount may
        // become null.
        paymentTransactionRequestModel?.apply {
            currency = "USD"
        }
        paymentTransactionRequestModel?.apply {
            // The Int store id is sent as text, so 42 becomes "42".
            storeID = storeId.toString()
        }
        paymentTransactionRequestModel?.apply {
            companyID = "71101"
        }
        paymentTransactionRequestModel?.apply {
            this.amount = amount
        }
        paymentTransactionRequestModel?.apply {
            capture = false
        }
        paymentTransactionRequestModel?.apply {
            description = "carwash"
        }

        return paymentTransactionRequestModel
    }

    /**
     * Sets Generic, which is the outcome for an internal server error status, a null repository
     * result and unrecognised error codes.
     */
    private fun clearErrorState() {
        _screenState.value = _screenState.value?.copy(carWashErrorState = CarWashErrorState.Generic)
    }

    fun showLoading() {
        // Shows Retry while the user services request runs.
        _screenState.value = _screenState.value?.copy(carWashAuthState = CarWashAuthState.Retry)
    }

    fun selectDeal(deal: DealsItemDBModel) {
        _dealLiveData.value = deal
    }

    fun startCarWashTransaction(
        storeId: Int, washPackage: WashPackageDBModel?,
        deviceResponse: DeviceResponseDBModel?, paymentRequest: PaymentTransactionRequestModel?
    ) {
        // Builds the order request step by step, posts it on the IO dispatcher and handles the
        // result back on the main dispatcher.
        val carWashTransactionRequest = CarWashTransactionRequest()
        carWashTransactionRequest.apply {
            appName = "carwash"
        }
        carWashTransactionRequest.apply {
            // Local time with milliseconds and the zone offset, following the given pattern.
            customerLocalTime = DateFormats.formatCurrentDate("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
        }
        carWashTransactionRequest.apply {
            orderType = "carwash"
        }
        carWashTransactionRequest.apply {
            this.storeId = storeId.toString()
        }
        carWashTransactionRequest.apply {
            // A null package or device still yields request objects, with null fields filled in by
            // the extension mappers below.
            carWash = CarWashRequest(washPackage.toWashPackageResponse(), deviceResponse.toDeviceResponse())
        }
        carWashTransactionRequest.apply {
            // The amount charged is the package price, or null when there is no package.
            this.payment = applyPaymentDefaults(paymentRequest, storeId, washPackage?.price)
        }
        viewModelScope.launch(Dispatchers.Main) {
            // Success passes the model to handleTransactionCreated. An internalServerError status,
            // or a null result from the repository, sets Generic. Anything else goes to
            // handleTransactionError, which does nothing when the response itself is null, so the
            // state stays as it was.
            withContext(Dispatchers.IO) { carWashTransactionRepository.carWashTransaction(carWashTransactionRequest) }?.apply {
                if (response?.statusResponse?.isSuccessful == true) model.handleTransactionCreated()
                else if (response?.statusResponse?.statusCode == HttpStatus.internalServerError) clearErrorState()
                else response.handleTransactionError()
            } ?: clearErrorState()
        }
    }

    fun startStatusTimer(errorStatus: CarWashErrorState) {
        // Cancelling first means a repeated Authorized message, such as WASHQUEUED followed by
        // WASHACTIVATED, restarts the wait instead of stacking timers.
        cancelCountdown()
        // The timer keeps the error state it was started with, and that state decides on finish
        // between failed and completed.
        countDownTimer = CarWashStatusCountdownTimer(errorStatus, this, inProgressDurationMs.toLong()).start()
    }

    fun trackOffer(
        position: Int, offerName: String, offerDetail: String,
        offerId: String, offerCategory: String, amount: Int, expireDate: String
    ) {
        fuelAnalyticsManager.trackCarWashOffersViewed(
            position,
            offerName,
            offerDetail,
            offerId,
            offerCategory,
            amount,
            expireDate
        )
    }

    fun trackStatus(status: String) {
        fuelAnalyticsManager.trackCarWashStatus(status)
    }

    fun trackPurchaseReceipt(washPackage: WashPackageDBModel?) {
        // Sends nothing until a receipt has been stored by an Authorized socket message.
        _screenState.value?.receiptDBModel?.let { receiptDbModel ->
            val isFreeWash = receiptDbModel.total.equals("free", ignoreCase = true)

            // The total is converted to a double, turned to text and parsed back to a double
            // before it is sent.
            fuelAnalyticsManager.trackCarWashTransactionCompleted(
                receiptDbModel.paymentMode ?: "",
                receiptDbModel.orderId ?: "",
                isFreeWash,
                "N/A",
                CurrencyUtil.convertCurrencyStringToDouble(receiptDbModel.total).toString().toDouble(),
                DateTimeUtil.getCurrentTime(),
                receiptDbModel.fuelTransactionId ?: "",
                if (isFreeWash) washPackage?.originalPriceLabel ?: "" else "N/A",
                receiptDbModel.carWashName ?: "",
                receiptDbModel.carWashBay ?: "",
                isFreeWash,
                if (isFreeWash) 1 else 0
            )
        }
    }

    fun cancelCountdown() {
        countDownTimer?.cancel()
        // Clearing the field makes repeated calls no-ops.
        countDownTimer = null
    }

    fun stopWebSocket() {
        fuelWebSocketUtil.disconnect()
    }

    fun showCompletedState() {
        // Reached when the countdown finishes with any error state but Timeout; the auth state
        // becomes Verified and the error becomes None.
        cancelCountdown()
        stopWebSocket()
        _screenState.value = _screenState.value?.copy(
            carWashAuthState = CarWashAuthState.Verified,
            carWashErrorState = CarWashErrorState.None
        )
    }

    fun showFailedState() {
        cancelCountdown()
        stopWebSocket()
        // Only the error state changes, to Declined; the auth state keeps its value, for example
        // Linking after a Timeout message.
        _screenState.value = _screenState.value?.copy(carWashErrorState = CarWashErrorState.Declined)
    }

    fun showUnavailable() {
        // Unlike the two states above, this leaves the socket and the timer running.
        _screenState.value = _screenState.value?.copy(carWashErrorState = CarWashErrorState.Offline)
    }

    /**
     * A null package maps to a response whose fields are all null.
     */
    fun WashPackageDBModel?.toWashPackageResponse(): WashPackageResponse {
        return WashPackageResponse(
            this?.id,
            this?.name,
            this?.description,
            this?.additionalDescription,
            this?.price,
            this?.priceLabel,
            this?.originalPriceLabel,
            this?.extras
        )
    }

    fun DeviceResponseDBModel?.toDeviceResponse(): DeviceResponse {
        // The fourth value is always the text "remote"; the other fields are null when the device
        // is null.
        return DeviceResponse(
            this?.bay, this?.id, this?.name, "remote",
            this?.activationFallbackEnabled, this?.activationMethod
        )
    }

    fun handleUserServices(storeId: Int, userServices: UserServicesDBModel) {
        // Null services or a null flag count as false.
        val isMobileCarWash = userServices.services?.mobileCarWashPay?.inMobileCarWashStore == true
        // Both checks must pass for Pending; for example, storeId 12 with closest store 15 ends in
        // Offline.
        if (isMobileCarWash && userServices.closestStore?.id == storeId) {
            _screenState.value = _screenState.value?.copy(carWashAuthState = CarWashAuthState.Pending)
        } else {
            showUnavailable()
        }
    }

    fun CarWashTransactionDBModel?.handleTransactionCreated() {
        // The id is overwritten even when it is null, and then nothing else happens, so the screen
        // keeps its earlier state.
        transactionId = this?.transactionId
        transactionId?.apply {
            // Expired is set before the socket opens; feeds and deals load in their own coroutines
            // and may arrive in any order.
            _screenState.value = _screenState.value?.copy(carWashAuthState = CarWashAuthState.Expired)
            loadCarWashScreenFeedsData()
            refreshJustForYou()
            openWebSocket()
        }
    }

    fun CarWashTransactionResponse?.handleTransactionError() {
        // A null response changes nothing; a non-null one with an unrecognised or null error code
        // ends in Generic.
        this?.apply {
            (when (this.errorResponse?.error) {
                // Every payment error shows the server error with the response's title and description.
                "payment_error" -> {
                    _screenState.value = _screenState.value?.copy(
                        carWashErrorState = CarWashErrorState.Server,
                        errorHeader = this.errorResponse?.title,
                        errorDescription = this.errorResponse?.description
                    )
                }

                "carwash_price_changed" -> {
                    _screenState.value = _screenState.value?.copy(carWashErrorState = CarWashErrorState.Blocked)
                }

                "device_activation_error" -> {
                    _screenState.value = _screenState.value?.copy(carWashErrorState = CarWashErrorState.Unknown)
                }

                else -> {
                    clearErrorState()
                }
            })
        }
    }

    /**
     * Runs the auth branch and then the error branch, so a single message can act in both. For
     * example, "WASHACTIVATED" gives Authorized and None: a timer starts with None, the screen
     * shows Refreshing with a receipt, and after inProgressDurationMs the timer calls
     * showCompletedState. "Wash Activated With Error" gives LoggedOut and Timeout: the socket
     * stops, a timer starts with Timeout, and the screen shows Linking until the timer calls
     * showFailedState.
     */
    fun applyStates(
        authState: CarWashAuthState,
        errorStatus: CarWashErrorState,
        response: WebSocketUpdateResponse?
    ) {
        when (authState) {
            // These auth states change nothing here, so a WASHINITIATED message, which arrives as
            // Expired, leaves the screen as it is.
            CarWashAuthState.LoggedOut, CarWashAuthState.Expired -> {
            }

            CarWashAuthState.Authorized -> {
                startStatusTimer(errorStatus)
                _screenState.value = _screenState.value?.copy(
                    carWashAuthState = CarWashAuthState.Refreshing,
                    receiptDBModel = ReceiptDBModel.convert(response)
                )
            }

            // Verified from the socket also changes nothing; the Verified screen is set by
            // showCompletedState, which the timer calls.
            CarWashAuthState.Verified -> {
            }
            else -> {}
        }
        when (errorStatus) {
            CarWashErrorState.Timeout -> {
                // The socket stops here, but the timer keeps running until it reports the failure.
                stopWebSocket()
                startStatusTimer(errorStatus)
                _screenState.value = _screenState.value?.copy(carWashAuthState = CarWashAuthState.Linking)
            }

            // These errors stop both the timer and the socket and show the error at once, with no
            // wait.
            CarWashErrorState.Expired, CarWashErrorState.Invalid, CarWashErrorState.Cancelled -> {
                cancelCountdown()
                stopWebSocket()
                _screenState.value = _screenState.value?.copy(carWashErrorState = errorStatus)
            }

            CarWashErrorState.None -> {
            }

            else -> {
                // From handleWebSocketStatus only the five states of toErrorState arrive, so this
                // branch acts only on other states passed in directly; it waits like Timeout, but
                // its finish reports completion.
                stopWebSocket()
                startStatusTimer(errorStatus)
                _screenState.value = _screenState.value?.copy(carWashAuthState = CarWashAuthState.Linking)
            }
        }
    }

    fun getUserServicesDataFromAPI(storeId: Int) {
        // Retry shows while the request runs; a null result or a null model then shows Offline.
        showLoading()
        viewModelScope.launch {
            withContext(Dispatchers.IO) { userServicesRepository.getUserServicesDataFromAPI(SELocationManager.lastKnownLocation) }?.model?.let {
                handleUserServices(storeId, it)
            } ?: run { showUnavailable() }
        }
    }

    /**
     * Matching is exact and case-sensitive; null or any other text gives LoggedOut.
     */
    fun String?.toWashStatus(): CarWashAuthState {
        return when (this) {
            "WASHINITIATED" -> CarWashAuthState.Expired
            "WASHACTIVATED" -> CarWashAuthState.Authorized
            "WASHQUEUED" -> CarWashAuthState.Authorized
            "WASHCOMPLETED" -> CarWashAuthState.Verified
            else -> CarWashAuthState.LoggedOut
        }
    }

    /**
     * Null or any unlisted text gives None, so the error branch of applyStates does nothing.
     */
    fun String?.toErrorState(): CarWashErrorState {
        return when (this) {
            "OFFLINE" -> CarWashErrorState.Invalid
            "TIMEOUT" -> CarWashErrorState.Expired

            "BUSY" -> CarWashErrorState.Cancelled
            "Wash Activated With Error" -> CarWashErrorState.Timeout
            else -> CarWashErrorState.None
        }
    }

    fun loadCarWashScreenFeedsData() {
        viewModelScope.launch(Dispatchers.Main) {
            // Only the first feed's items are used; a missing or empty feed or item list leaves
            // the state as it was.
            withContext(Dispatchers.IO) { interstitialsFeedsRepository.getCarWashScreenFeeds().model }?.apply {
                feed?.apply {
                    if (isNotEmpty()) {
                        this.first().feedDataDBModel?.feedDataItemDBModel?.apply {
                            if (this.isNotEmpty())
                                _screenState.value = _screenState.value?.copy(carWashScreenFeedFeedDataItemList = this)
                        }
                    }
                }
            }
        }
    }

    fun loadJustForYouDataFromAPI() {
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // Asks for car wash deals near the last known location; only a successful response
                // with a non-empty list updates the screen.
                justForYouRepository.fetchJustForYou(
                    SELocationManager.lastKnownLocation,
                    filter = ServiceType.CarWash.value
                )
            }?.takeIf { it.response?.isSuccessful == true }?.model?.apply {
                rfyList?.let { rfyList ->
                    if (rfyList.isNotEmpty()) {
                        _screenState.value = _screenState.value?.copy(justForYouDeals = rfyList)
                    }
                }
            }
        }
    }

    init {
        // Starting at LoggedOut gives every later copy a value to work on.
        _screenState.value = CarWashTransactionViewState(carWashAuthState = CarWashAuthState.LoggedOut)
        // The configured duration is scaled by 1000 for the timer; 20000 ms when it is missing.
        appConfigRepository.getCachedAppConfig()?.apply {
            // For example, a configured value of 30 gives 30000 ms.
            inProgressDurationMs = carwashInProgressScreenDuration?.toInt()?.let {
                it * 1000
            } ?: 20 * 1000
        } ?: run {
            inProgressDurationMs = 20 * 1000
        }
    }
}
