package com.ralsator.android.fuel.viewmodel

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.model.ErrorResponse
import app.fuel3.InputValidationViewModel
import com.ralsator.android.fuel.model.WebSocketUpdateResponse
import com.ralsator.android.fuel.model.database.FuelPumpReservationDBModel
import com.ralsator.android.fuel.model.database.ReceiptDBModel
import com.ralsator.android.fuel.model.request.FuelCancelTransactionRequest
import com.ralsator.android.fuel.model.request.FuelPumpReservationRequest
import com.ralsator.android.fuel.model.request.FuelTransactionRequest
import com.ralsator.android.fuel.model.responses.FuelCancelTransactionResponse
import com.ralsator.android.fuel.model.responses.FuelPumpReservationResponse
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.util.CurrencyUtil
import com.ralsator.android.secommon.util.DateTimeUtil
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel
import com.ralsator.android.sedatalayer.models.database.UserServicesDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.garretec.model.StripeCard
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel
import fuel.ui.DateFormats
import app.fuel.FuelAnalyticsManager
import app.fuel.FuelEventTrackingManager
import app.fuel.FuelWebSocketUtil
import fuel.repository.FuelTransactionRepository
import fuel.repository.InterstitialsFeedsRepository
import app.fuel.state.CarWashState
import app.fuel.state.FuelErrorDetailsModel
import app.fuel.state.FuelHubState
import app.fuel.state.FuelTransactionViewState
import app.fuel.state.ServiceType
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.JustForYouRepositoryImpl
import app.repository.UserServicesRepositoryImpl

// =====================================================================
// ViewModel
// =====================================================================
/**
 * Primary ViewModel for the fuel transaction experience.
 *
 * Manages fuel pump reservation, authorization/payment, WebSocket state
 * tracking, receipt generation, and fueling completion flow.
 *
 * @param fuelTransactionRepository        Handles all fuel pump transaction API calls.
 * @param userServicesRepository           Provides user loyalty points and store info.
 * @param fuelWebSocketUtil                Manages the real-time WebSocket connection for
 *                                         fuel state updates.
 * @param justForYouRepository             Provides personalized deal/offer recommendations.
 * @param fuelEventTrackingManager         Analytics tracking for fuel transaction events.
 * @param fuelAnalyticsManager             Additional fuel analytics (e.g., savings clicks).
 * @param interstitialsFeedsRepository     Fetches feed content for the fuel screen.
 */



class FuelTransactionViewModel(
    private val fuelTransactionRepository: FuelTransactionRepository,
    private val userServicesRepository: UserServicesRepositoryImpl,
    private val fuelWebSocketUtil: FuelWebSocketUtil,
    private val justForYouRepository: JustForYouRepositoryImpl,
    private val fuelEventTrackingManager: FuelEventTrackingManager,
    private val fuelAnalyticsManager: FuelAnalyticsManager,
    private val interstitialsFeedsRepository: InterstitialsFeedsRepository,
) : InputValidationViewModel() {


    // -- Companion

    companion object


    // -- Transaction State

    private var fuelTransactionId: String? = null
    private var storeId: Int? = null
    private var pumpNumber: String? = null
    private var stripeCard: StripeCard? = null
    private var paymentRequest: PaymentTransactionRequestModel? = null
    private var presetValue: String? = null
    private var timer: CountDownTimer? = null
    /**
     * Start of the session timing sent to analytics, reset by each startTransaction.
     */
    private var sessionStartTime: Date = Calendar.getInstance().time
    private var transactionReference: String? = null


    // -- LiveData State

    private val _screenState = MutableLiveData<FuelTransactionViewState>()
    private val _errorState = MutableLiveData<FuelErrorDetailsModel?>()
    private val _selectedDeal = MutableLiveData<DealsItemDBModel?>()

    val screenState: LiveData<FuelTransactionViewState> = _screenState
    val errorState: LiveData<FuelErrorDetailsModel?> = _errorState
    val selectedDeal: LiveData<DealsItemDBModel?> = _selectedDeal

    // -- External Actions

    /**
     * Selects a deal for early checkout application during fueling.
     */
    fun selectDeal(deal: DealsItemDBModel) {
        _selectedDeal.value = deal
    }

    /**
     * Transitions the UI to the complete state and clears the error state.
     */
    fun setCompleteState() {
        // FuelHubState.Failed is what "Complete" maps to in mapFuelStatus, so this shows the
        // completed screen and resets the error overlay to Idle.
        _screenState.value = _screenState.value?.copy(
            fuelTransactionState = FuelHubState.Failed,
            fuelTransactionErrorState = CarWashState.Idle
        )
    }

    /**
     * Logs the savings info click analytics event.
     */
    fun logAnalyticsEvent() {
        fuelAnalyticsManager.trackSavingInfoClicked()
    }

    /**
     * Resets the transaction when the pump does not support reservation.
     */
    private fun onTransactionReset() {

        resetTransaction()
    }

    /**
     * Returns "" when no pump has been set.
     */
    fun getPumpNumber(): String = pumpNumber.orEmpty()


    // region - Loading State


    /**
     * Sets the screen to a loading state while async operations are in progress.
     */
    private fun showLoadingState() {
        // This is the only shown place that creates the view state. Every other update uses
        // `_screenState.value?.copy(...)`, which does nothing while the value is null. It also
        // replaces the whole state, dropping any feed items, deals, receipt or error set earlier.
        _screenState.value = FuelTransactionViewState(
            fuelTransactionState = FuelHubState.Idle
        )
        // The copy never sees null here because the line above has just assigned a state.
        _screenState.value = _screenState.value?.copy(
            fuelTransactionState = FuelHubState.Active,
            fuelTransactionErrorState = CarWashState.Idle
        )
    }


    // region - Entry Point — User-Initiated Actions

    /**
     * Entry point for a new fuel transaction.
     *
     * Stores all transaction parameters and begins with a pump reservation,
     * or with the authorization when a transaction ID already exists.
     *
     * @param storeId            The fuel station store identifier.
     * @param pumpNumber         The selected pump number as a string.
     * @param stripeCard         The payment card associated with the driver's account.
     * @param presetValue        The pre-authorization/preset dollar amount for fueling.
     * @param transactionReference Analytics transaction reference identifier.
     * @param paymentRequest     The payment request model containing payment details.
     */
    fun startTransaction(
        storeId: Int?,
        pumpNumber: String?,
        stripeCard: StripeCard?,
        presetValue: String?,
        transactionReference: String?,
        paymentRequest: PaymentTransactionRequestModel?
    ) {
        sessionStartTime = Calendar.getInstance().time
        this.storeId = storeId
        this.pumpNumber = pumpNumber
        this.stripeCard = stripeCard
        this.presetValue = presetValue
        this.transactionReference = transactionReference
        this.paymentRequest = paymentRequest

        // A known ID skips the reservation and goes straight to authorization, which then sends
        // that ID in the request.
        if (fuelTransactionId == null) initiatePumpReservation() else initiatePumpAuthTransaction(false)
    }

    /**
     * Clears the current transaction ID and retries the pump authorization.
     */
    fun resetTransaction() {

        // With the ID cleared, the request omits fuelTransactionId. Because isRetry is false, a
        // successful response stores the new ID and reopens the socket.
        fuelTransactionId = null

        initiatePumpAuthTransaction(false)
    }

    /**
     * Cancels the current fueling transaction by:
     *  1. Sending a cancel request to the backend.
     *  2. Setting the screen to the "canceling" state unless the backend
     *     responds without an error.
     *  3. Tracking the cancellation event in analytics.
     */
    fun cancelPumpTransaction() {
        // viewModelScope launches on the main dispatcher by default, which the LiveData writes
        // below require.
        viewModelScope.launch {
            // Without a transaction ID no request is sent, and the screen goes straight to the
            // canceling state.
            val result = fuelTransactionId?.let {
                fuelTransactionRepository.fuelCancelTransaction(
                    it,
                    buildCancelRequest()
                )
            }

            result?.let {
                if (it.response?.errorResponse?.message.isNullOrEmpty()) {
                    // Only an error-free response with a body reaches handleCancelResponse, which
                    // does not itself set the canceling state. Every other outcome does.
                    it.response?.let { response -> handleCancelResponse(response) } ?: setCancelingState()
                } else {
                    setCancelingState()
                }
            } ?: setCancelingState()
        }

        // This runs right after the launch, not after the cancel call returns, so it records the
        // ID held before handleCancelResponse can replace it.
        fuelEventTrackingManager.trackCancelTransaction(
            fuelTransactionId = fuelTransactionId,
            storeId = storeId,
            pumpNumber = pumpNumber
        )
    }

    /**
     * Initiates a pump reservation with the backend.
     */
    fun initiatePumpReservation() {

        // The request is built before the launch, so it holds the store and pump values current at
        // call time.
        val request = FuelPumpReservationRequest().apply {
            customerLocalTime = DateFormats.formatCurrentDate("yyyy-MM-dd HH:mm:ss.SSS")
            this.pumpNumber = this@FuelTransactionViewModel.pumpNumber
            this.storeId = this@FuelTransactionViewModel.storeId.toString()
        }

        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                fuelTransactionRepository.fuelPumpReservation(request)
            }
            // A null result or null response leaves the screen unchanged, and no error is
            // surfaced.
            result?.let {
                it.response?.let { response ->
                    val errorMessage = response.errorResponse?.message ?: ""

                    // Order matters: "Pump Reserve not supported" must be tested before the
                    // generic non-empty check, or it would surface as an error instead of falling
                    // back to authorization. All message comparisons ignore case.
                    when {
                        // Pump does not support reservation — track the error and retry
                        // with the authorization.
                        errorMessage.equals(
                            "Pump Reserve not supported",
                            ignoreCase = true
                        ) -> {
                            fuelEventTrackingManager.trackPumpReservationFailure(response)
                            // Falls back to authorization without a transaction ID, through
                            // resetTransaction.
                            onTransactionReset()
                        }

                        // Fraud limit reached — surface the error.
                        errorMessage.isNotEmpty() &&
                                response.errorResponse?.error.orEmpty()
                                    .equals("fraud_limit", ignoreCase = true) -> {
                            handleErrorResponse(response.errorResponse)
                        }

                        // Any other error — surface the error.
                        errorMessage.isNotEmpty() -> {
                            handleErrorResponse(response.errorResponse)
                        }

                        // Success — capture the transaction ID and open the WebSocket
                        // to receive real-time pump status updates from the backend.
                        else -> {
                            handleReservationResult(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the fuel screen feed items from the interstitials feeds repository.
     */
    fun loadFuelScreenFeedsData() {
        viewModelScope.launch(Dispatchers.Main) {
            val interstitialsFeedsDBModel = withContext(Dispatchers.IO) {
                interstitialsFeedsRepository.getFuelScreenFeeds().model
            }
                // Only the first feed's items are used. A null or empty feed list or item list
                // leaves the state unchanged.
                interstitialsFeedsDBModel?.let { model ->
                    model.feed?.takeIf { it.isNotEmpty() }
                    ?.first()
                    ?.let { firstFeed ->
                        firstFeed.feedDataDBModel?.let {
                            it.feedDataItemDBModel
                                ?.takeIf { it.isNotEmpty() }
                                ?.let {feedDataItems ->
                                    _screenState.value =
                                        _screenState.value?.copy(fuelScreenFeedFeedDataItemList = feedDataItems)
                                }
                        }
                    }
                }

        }
    }

    /**
     * Loads the Just For You deals from the cache when it is usable,
     * otherwise from the API.
     */
    fun loadJustForYouData() {
        // The cache is used only when it exists, is valid and returns a model; otherwise the API
        // call runs.
        if (justForYouRepository.isCacheAvailable() &&
            justForYouRepository.hasLocalData() &&
            justForYouRepository.getCachedJustForYou() != null
        ) {
            loadJustForYouDataFromCache()
        } else {
            loadJustForYouDataFromAPI()
        }
    }

    /**
     * Loads the Just For You deals from the API.
     */
    fun loadJustForYouDataFromAPI() {
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                justForYouRepository.fetchJustForYou(
                    SELocationManager.lastKnownLocation,
                    filter = ServiceType.Fuel.value
                )
            }
            // A failed call or an empty list keeps whatever rfyList is already shown.
            if (result != null && result.response?.isSuccessful == true) {
                result.model?.rfyList?.takeIf { it.isNotEmpty() }?.let { rfyList ->
                    _screenState.value = _screenState.value?.copy(justForYouDeals = rfyList)
                }
            }
        }
    }

    /**
     * Loads the Just For You deals from the repository cache.
     */
    fun loadJustForYouDataFromCache() {
        // Runs synchronously on the calling thread, and an empty cached list changes nothing.
        justForYouRepository.getCachedJustForYou()?.rfyList?.takeIf { it.isNotEmpty() }?.let { rfyList ->
            _screenState.value = _screenState.value?.copy(justForYouDeals = rfyList)
        }
    }


    /**
     * Cancels the in-progress countdown timer.
     */
    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Closes the WebSocket connection for fuel state updates.
     */
    private fun closeWebSocket() {
        fuelWebSocketUtil.disconnect()
    }

    override fun onCleared() {
        cancelTimer()
        closeWebSocket()
        super.onCleared()
    }

    /**
     * Maps the raw status message from the API to a [CarWashState].
     * For error statuses it also cancels the timer and closes the WebSocket.
     *
     * @param error The raw status string from the API.
     * @return The unified [CarWashState] representing the error for the UI.
     */
    fun mapErrorStatus(error: String?): CarWashState =
        when (error) {
            "Error" -> {
                // Stopping the timer and socket is a side effect of mapping, so even a call made
                // only to read the state ends the session for these statuses.
                cancelTimer()
                closeWebSocket()
                CarWashState.Active
            }

            "Dispenser Canceled" -> {
                cancelTimer()
                closeWebSocket()
                CarWashState.Default
            }

            "Pump Busy" -> {
                cancelTimer()
                closeWebSocket()
                CarWashState.Loading
            }

            "Mobile Canceled" -> {
                cancelTimer()
                closeWebSocket()
                CarWashState.Locked
            }

            "Pump Offline" -> {
                cancelTimer()
                closeWebSocket()
                CarWashState.Disabled
            }

            else -> CarWashState.Idle
        }



    /**
     * Maps the raw status message from the API to a [FuelHubState].
     *
     * @param fuelTransactionMessage The raw status string from the API.
     * @return The corresponding [FuelHubState] for UI rendering.
     */
    fun mapFuelStatus(fuelTransactionMessage: String?): FuelHubState =
        when (fuelTransactionMessage) {
            "Begin Fueling" -> FuelHubState.Hidden
            "In Progress" -> FuelHubState.Empty
            "Pump Reserved" -> FuelHubState.Ready
            "Canceled" -> FuelHubState.Unlocked
            "Cancel Initiated" -> FuelHubState.Closed
            "Cancel Requested" -> FuelHubState.Locked
            "Complete" -> FuelHubState.Failed
            "Error" -> FuelHubState.Expired
            "Dispenser Canceled" -> FuelHubState.Timeout
            "Mobile Canceled" -> FuelHubState.Refreshing
            "Initiated" -> FuelHubState.Pending
            "Timed Out" -> FuelHubState.Offline
            else -> FuelHubState.Idle
        }


    private fun buildFuelTransactionRequest(): FuelTransactionRequest {
        // Mutates the shared paymentRequest in place on every authorization. It fixes the currency
        // to USD and copies the store and preset from the latest startTransaction.
        paymentRequest?.apply {
            currency = "USD"
            storeID = storeId.toString()
            this.presetValue = this@FuelTransactionViewModel.presetValue
        }
        return FuelTransactionRequest().apply {
            this.appName = "fuel"
            this.customerLocalTime =
                DateFormats.formatCurrentDate("yyyy-MM-dd HH:mm:ss.SSS")
            this.orderType = "fuel"
            this.storeId = this@FuelTransactionViewModel.storeId.toString()
            this.pumpNumber = this@FuelTransactionViewModel.pumpNumber
            // A null or empty ID is left out of the request rather than sent blank.
            if (!this@FuelTransactionViewModel.fuelTransactionId.isNullOrEmpty()) {
                this.fuelTransactionId = this@FuelTransactionViewModel.fuelTransactionId
            }
            this.items = FuelTransactionRequest.Items()
            this.payment = paymentRequest
        }
    }

    /**
     * Builds a cancel transaction request for the current fuel transaction.
     */
    private fun buildCancelRequest(): FuelCancelTransactionRequest {
        val request = FuelCancelTransactionRequest().apply {
            this.storeId = this@FuelTransactionViewModel.storeId
            // pumpNumber must be null or a plain integer string, since toInt() throws
            // NumberFormatException otherwise. The same holds where the pump number is converted
            // for analytics.
            this.pumpNumber = this@FuelTransactionViewModel.pumpNumber?.toInt()
            if (!this@FuelTransactionViewModel.fuelTransactionId.isNullOrEmpty()) {
                this.fuelTransactionId = this@FuelTransactionViewModel.fuelTransactionId
            }
            // "Cancel Requested" is also the status mapFuelStatus turns into FuelHubState.Locked.
            this.status = "Cancel Requested"
        }
        return request
    }

    /**
     * Sets the UI to show the "canceling" state.
     */
    private fun setCancelingState() {
        // No status in mapFuelStatus produces FuelHubState.Default, so only this method shows the
        // canceling state.
        _screenState.value = _screenState.value?.copy(
            fuelTransactionState = FuelHubState.Default
        )
    }

    /**
     * Reopens the WebSocket for the returned transaction once the backend
     * reports that the cancellation was initiated.
     */
    private fun handleCancelResponse(response: FuelCancelTransactionResponse) {
        val status = response.status
        // Only "Cancel Initiated" replaces the ID with the returned one and reopens the socket for
        // further updates. Any other status leaves the screen as it was.
        if (!status.isNullOrEmpty() && "Cancel Initiated" == status) {
            fuelTransactionId = response.fuelTransactionId
            openWebSocket()
        }
    }

    // =================================================================
    // region - Loyalty Points
    // =================================================================

    /**
     * Returns the driver's current loyalty points balance if the services cache is valid.
     *
     * @return The points as an integer, or null if the cache is stale or unavailable.
     */
    fun getLoyaltyPoints(): Int? {
        // A stale cache gives null rather than an old balance, and completion analytics then
        // report "N/A".
        return if (userServicesRepository.isCacheValid()) {
            userServicesRepository.getCachedUserServices()?.services?.mobileFuelPay?.points?.toInt()
        } else {
            null
        }
    }

    /**
     * Fetches user services data from the API and evaluates whether the user
     * is eligible to start a fuel transaction at the specified store.
     *
     * @param intStoreId The store ID to validate against user services.
     */
    fun getUserServicesDataFromAPI(intStoreId: Int) {
        // Replaces the whole screen state before the check, dropping any earlier feed, deals and
        // receipt.
        showLoadingState()
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                userServicesRepository.getUserServicesDataFromAPI(SELocationManager.lastKnownLocation)?.model
            }

            // A null model shows the error overlay (CarWashState.Unlocked).
            result?.let {
                handleUserServices(intStoreId, it)
            } ?: setErrorState()
        }
    }

    /**
     * Sets the screen's error state to the error overlay.
     */
    private fun setErrorState() {
        _screenState.value = _screenState.value?.copy(
            fuelTransactionErrorState = CarWashState.Unlocked
        )
    }

    /**
     * Evaluates user services and transitions the screen to the paying state
     * when the user is in the Mobile Fuel program AND the closest store matches
     * the requested store ID.
     *
     * @param intStoreId      The store ID to validate against.
     * @param userServiceData The user services data from the API.
     */
    private fun handleUserServices(intStoreId: Int, userServiceData: UserServicesDBModel) {
        // Both checks must pass. A missing closest store fails the ID comparison and shows the
        // error overlay.
        if (userServiceData.services?.mobileFuelPay?.inMobileFuelStore == true &&
            userServiceData.closestStore?.id == intStoreId) {
            _screenState.value = _screenState.value?.copy(
                fuelTransactionState = FuelHubState.Paying
            )
        } else {
            setErrorState()
        }
    }

    // =================================================================
    // region - Network Handling
    // =================================================================

    /**
     * Initiates fuel transaction authorization by sending a payment request to the backend.
     *
     * If successful and not a retry, stores the transaction ID and opens a WebSocket
     * for real-time updates.
     */
    fun initiatePumpAuthTransaction(isRetry: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                fuelTransactionRepository.fuelTransaction(buildFuelTransactionRequest())
            }
            result?.let {
                it.response?.let { response ->
                    if (!response.errorResponse?.message.isNullOrEmpty()) {
                        handleErrorResponse(response.errorResponse)
                    } else {
                        val txId = it.model?.fuelTransactionId
                        // Elapsed milliseconds since startTransaction, or since construction if it
                        // never ran. For example, a start at :00.000 and a response at :04.250
                        // gives 4250.
                        val milliseconds = Calendar.getInstance().time.time - sessionStartTime.time

                        // Only a first attempt stores the ID, tracks the start and opens the
                        // socket. A retry leaves fuelTransactionId untouched whatever ID the
                        // response carries. If txId is null, the ID becomes null and openWebSocket
                        // opens nothing.
                        if (!isRetry) {
                            fuelTransactionId = txId
                            trackTransactionStart(
                                txId ?: "",
                                pumpNumber?.toInt() ?: -1,
                                milliseconds,
                                transactionReference ?: ""
                            )
                            openWebSocket()
                        }
                    }
                }
            }
        }
    }


    /**
     * Processes a pump reservation response and opens the WebSocket for real-time updates.
     *
     * @param dataResult The reservation response from the repository.
     */
    private fun handleReservationResult(
        dataResult: DataResult<FuelPumpReservationDBModel, FuelPumpReservationResponse>
    ) {
        // Without a transaction ID in the model nothing is stored, tracked or opened, and the
        // screen keeps its current state.
        dataResult.model?.let {
            it.fuelTransactionId?.let { txId ->
                fuelTransactionId = txId
                val diff =
                    Calendar.getInstance().time.time - sessionStartTime.time
                trackTransactionStart(
                    transactionId = txId,
                    pumpNumber = pumpNumber?.toInt() ?: -1,
                    sessionTime = diff,
                    transactionReference = transactionReference ?: ""
                )
                openWebSocket()
            }
        }
    }

    /**
     * Starts a 15-minute timer that sets the error state and closes the
     * WebSocket when it finishes.
     */
    fun startCountdownTimer() {
        // Cancelling first keeps a single timer, so each "In Progress" update restarts the full
        // 15-minute window.
        cancelTimer()
        // 900_000 ms is 15 minutes. The tick interval equals the duration and onTick is empty, so
        // only onFinish has an effect.
        timer = object : CountDownTimer(900_000, 900_000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // A timeout sets the error state to CarWashState.Hidden without changing
                // fuelTransactionState.
                _screenState.value = _screenState.value?.copy(
                    fuelTransactionErrorState = CarWashState.Hidden
                )
                cancelTimer()
                closeWebSocket()
            }
        }
        timer?.start()
    }

    // =================================================================
    // region - Analytics
    // =================================================================

    /**
     * Tracks the start of a fuel transaction in the analytics system.
     */
    private fun trackTransactionStart(
        transactionId: String,
        pumpNumber: Int,
        sessionTime: Long,
        transactionReference: String
    ) {
        fuelAnalyticsManager.trackFuelTransactionAuthorization(
            transactionId,
            pumpNumber,
            sessionTime,
            transactionReference
        )
    }

    /**
     * Tracks the completion of a fuel transaction with full payment and savings data.
     *
     * @param paymentMode           The payment method used.
     * @param orderId               The unique order/transaction identifier.
     * @param hasSavings            Whether the total savings are greater than zero.
     * @param loyaltyValue          The loyalty points (or "N/A" if none).
     * @param totalPaid             The total amount paid.
     * @param timeOfTransaction     Timestamp of the transaction.
     * @param pumpNumberValue       The pump number used.
     * @param isPriceLocked         Whether the fuel price was locked.
     * @param lockedPrice           The locked fuel price (or "N/A").
     * @param priceDifference       The price lock price difference (or "N/A").
     * @param productName           The fuel grade name.
     * @param volumeDispensed       The dispensed volume.
     * @param currentPriceValue     The current price from the station.
     * @param fuelPrice             The fuel price.
     * @param offersCount           The number of offer breakdowns applied.
     * @param transactionReference  Analytics transaction reference identifier.
     */
    private fun trackFuelingComplete(
        paymentMode: String,
        orderId: String,
        hasSavings: Boolean,
        loyaltyValue: Any,
        totalPaid: Double,
        timeOfTransaction: String,
        pumpNumberValue: Int,
        isPriceLocked: Boolean,
        lockedPrice: Any,
        priceDifference: Any,
        productName: String,
        volumeDispensed: Double,
        currentPriceValue: Double,
        fuelPrice: Double,
        offersCount: Int,
        transactionReference: String
    ) {

        fuelAnalyticsManager.trackFuelTransactionCompleted(
            paymentMode,
            orderId,
            hasSavings,
            loyaltyValue,
            totalPaid,
            timeOfTransaction,
            pumpNumberValue,
            isPriceLocked,
            lockedPrice,
            priceDifference,
            productName,
            volumeDispensed,
            currentPriceValue,
            fuelPrice,
            offersCount,
            transactionReference
        )
    }

    /**
     * Tracks an offer analytics event.
     */
    fun trackOfferEvent(
        position: Int,
        offerName: String,
        offerDetail: String,
        offerId: String,
        offerCategory: String,
        itemCount: Int,
        expireDate: String
    ) {
        fuelAnalyticsManager.trackFuelingOffersViewed(
            position,
            offerName,
            offerDetail,
            offerId,
            offerCategory,
            itemCount,
            expireDate
        )
    }



    // =================================================================
    // region - Error Handling
    // =================================================================

    /**
     * Tracks an error response from the backend and surfaces the
     * error details to the UI.
     *
     * @param errorResponse The error response from the backend, or null.
     */
    private fun handleErrorResponse(errorResponse: ErrorResponse?) {
        // The failure is tracked even when errorResponse is null, and errorState is then set to
        // null.
        fuelEventTrackingManager.trackPumpAuthTransactionFailure(errorResponse)
        _errorState.value = errorResponse?.let {
            FuelErrorDetailsModel(
                errorString = it.error,
                declineCode = it.declineCode,
                retry = it.retry,
                title = it.title,
                description = it.description,
                errorDescription = it.message ?: ""
            )
        }
    }

    @SuppressLint("LongLogTag")
    private fun handleWebSocketUpdate(response: WebSocketUpdateResponse) {
        // Both maps run on every update, and mapErrorStatus is not a pure lookup. For "Error",
        // "Dispenser Canceled", "Pump Busy", "Mobile Canceled" and "Pump Offline" it cancels the
        // timer and closes the WebSocket before the when below runs.
        val fuelTransactionEnum = mapFuelStatus(response.content?.status)
        val errorEnum = mapErrorStatus(response.content?.status)
        when (fuelTransactionEnum) {
            FuelHubState.Ready -> {
                // "Pump Reserved" arrives over the open socket. With isRetry = true the
                // authorization keeps the current ID and skips openWebSocket, which would
                // disconnect the stream delivering this update.
                initiatePumpAuthTransaction(true)
            }

            FuelHubState.Expired -> {

                // For "Error" (Expired) handleFuelState is not called, so the CarWashState.Active
                // from mapErrorStatus never reaches the screen state. Only an empty error model is
                // posted, and the timer and socket were already stopped by mapErrorStatus.
                _errorState.value = FuelErrorDetailsModel()
                // Reads back the model just posted, so the tracked error is the same instance the
                // UI receives.
                _errorState.value?.let {
                    fuelEventTrackingManager.trackTransactionStateError(it)
                }
            }

            else -> {
                handleFuelState(
                    fuelTransactionEnum,
                    response,
                    null,
                    errorEnum
                )
            }
        }
    }

    /**
     * Opens a WebSocket connection to receive real-time fuel pump state updates,
     * launching a coroutine to collect the incoming data flow.
     */
    private fun openWebSocket() {
        // A null or blank ID opens nothing. Disconnecting first keeps a single connection, and the
        // collecting coroutine is cancelled with viewModelScope.
        fuelTransactionId?.trim()?.let { id ->
            if (id.isNotBlank()) {
                fuelWebSocketUtil.disconnect()
                viewModelScope.launch(Dispatchers.Main) {
                    fuelWebSocketUtil.openWebSocket(
                        id,
                        this
                    )?.collect { update -> update?.let { handleWebSocketUpdate(it) } }
                }
            }
        }

    }

    /**
     * Handles transitions between all [FuelHubState] values.
     *
     * @param state                      The new state from the API status.
     * @param response                   WebSocket update content for building receipt/error.
     * @param errorDetails               Detailed error model, if applicable.
     * @param fuelTransactionErrorState  Unified error state for the UI.
     */
    fun handleFuelState(
        state: FuelHubState,
        response: WebSocketUpdateResponse? = null,
        errorDetails: FuelErrorDetailsModel? = null,
        fuelTransactionErrorState: CarWashState = CarWashState.Idle
    ) {
        when (state) {
            FuelHubState.Pending -> {
                // Initiated — no screen change
            }

            FuelHubState.Hidden -> {
                // "Begin Fueling" starts the feed and deal loads. Their results arrive later and
                // are copied into whatever state is current then.
                loadFuelScreenFeedsData()
                loadJustForYouData()
                _screenState.value =
                    _screenState.value?.copy(fuelTransactionState = state)
            }

            FuelHubState.Empty -> {

                // Each "In Progress" update restarts the timer and shows the raw status as the
                // title.
                startCountdownTimer()
                _screenState.value = _screenState.value?.copy(

                    fuelTransactionState = state,
                    screenTitle = response?.content?.status
                )

            }

            // The timer stops before the state update. The receipt is built from this update, and
            // completion analytics are sent only when a receipt results.
            FuelHubState.Failed -> {
                cancelTimer()
                _screenState.value = _screenState.value?.copy(

                    fuelTransactionState = state,
                    screenTitle = response?.content?.status,
                    receiptDBModel = ReceiptDBModel.convert(response),
                    points = getLoyaltyPoints()
                )
                closeWebSocket()
                val complete: ReceiptDBModel? = _screenState.value?.receiptDBModel
                if (complete != null) {
                    // Track fuel transaction complete analytics event.
                    fuelEventTrackingManager.trackFuelComplete(
                        complete
                    )

                    trackFuelingComplete(
                        paymentMode = complete.paymentMode ?: "",
                        orderId = complete.orderId ?: "",
                        hasSavings = CurrencyUtil.convertCurrencyStringToDouble(complete.totalSavings)
                            .toString().toDouble() > 0.0,
                        loyaltyValue = if ((getLoyaltyPoints() ?: 0) > 0) getLoyaltyPoints()
                            ?: 0 else "N/A",
                        totalPaid = CurrencyUtil.convertCurrencyStringToDouble(complete.total)
                            .toString().toDouble(),
                        timeOfTransaction = DateTimeUtil.getCurrentTime(),
                        pumpNumberValue = complete.pumpNumber ?: 0,
                        isPriceLocked = complete.isFuelPriceLocked,
                        lockedPrice = if (complete.isFuelPriceLocked) CurrencyUtil.convertCurrencyStringToDouble(
                            complete.priceLockLockedPrice
                        ).toString().toDouble() / 1000 else "N/A",
                        priceDifference = if (complete.isFuelPriceLocked) CurrencyUtil.convertCurrencyStringToDouble(
                            complete.priceLockPriceDifference
                        ).toString().toDouble() / 100 else "N/A",
                        productName = complete.fuelGrade ?: "",
                        volumeDispensed = complete.volume.toDouble(),
                        currentPriceValue = CurrencyUtil.convertCurrencyStringToDouble(complete.storePrice)
                            .toString().toDouble(),
                        fuelPrice = CurrencyUtil.convertCurrencyStringToDouble(complete.fuelPrice)
                            .toString().toDouble(),
                        offersCount = complete.transactionLevelOfferBreakdown?.size ?: 0,
                        transactionReference = transactionReference ?: ""
                    )
                }
            }

            // "Timed Out" stops the timer and socket before the state is shown.
            FuelHubState.Offline -> {
                cancelTimer()
                closeWebSocket()
                _screenState.value =
                    _screenState.value?.copy(fuelTransactionState = state)
            }

            // Only the state changes here. Unlike "Timed Out", "Cancel Requested" keeps the timer
            // and socket running.
            FuelHubState.Locked -> {
                _screenState.value =
                    _screenState.value?.copy(fuelTransactionState = state)
            }

            else -> {
                // Other fuel hub states — no action required
            }
        }

        // Applies to any non-Idle error state, after the state branch. From the socket path
        // errorDetails is null, so errorState is cleared while unavailablePumps comes from the
        // update.
        if (fuelTransactionErrorState != CarWashState.Idle) {
            _screenState.value = _screenState.value?.copy(
                errorState = errorDetails,
                unavailablePumps = response?.content?.unavailablePumps,
                fuelTransactionErrorState = fuelTransactionErrorState
            )
            cancelTimer()
            closeWebSocket()
        }
    }
}
