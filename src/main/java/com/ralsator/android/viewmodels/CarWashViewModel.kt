/*
 * Runs the car wash purchase screen as a series of authorization states kept in one
 * CarWashViewState LiveData, with one-shot screen events in a separate LiveData.
 * setUpViewModelData must run first, because almost every later update copies the current state
 * and does nothing while it is null. beginWashRequest builds a payment request from the manager's
 * card data and the selected package, sends it on the IO dispatcher, and on success stores the
 * transaction id and opens the manager's web socket with this view model as listener. Socket
 * updates come back through onFuelWebSocketResponse, are mapped from status strings to states,
 * written into the state, and then dispatched for side effects such as the countdown timer and
 * closing the socket. Most state changes are also reported as analytics events.
 */
package com.ralsator.android.viewmodels

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsator.android.R
import com.ralsator.android.controllers.application.AppInjector
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.CarWashDBModel
import com.ralsator.android.models.database.CarWashTransactionDBModel
import com.ralsator.android.models.server.CarWashPaymentInfoRequestSM
import com.ralsator.android.models.server.CarWashResponseSM
import com.ralsator.android.models.server.CarWashTransactionRequestSM
import com.ralsator.android.models.server.CarWashTransactionResponseSM
import com.ralsator.android.models.server.FuelPumpStatusUpdateSM
import com.ralsator.android.models.view.BonusOfferItemVM
import com.ralsator.android.models.view.CouponItemVM
import com.ralsator.android.models.view.FuelPumpStatusVM
import com.ralsator.android.models.view.SEBaseViewModel
import com.pelvitec.eleven.selfcheckout.model.WalletCardDetails
import com.ralsator.android.facades.AppConfigFacade
import core.app.main.facade.CarWashFacade
import com.ralsator.android.utils.MixpanelHelper
import core.app.base.manager.CarWashManager
import base.mobile.app.managers.GlobalStateObserver as MspLoginHelper
import core.mobile.base.managers.FuelWebSocket.Listener as FuelWebSocketCallback
import lib.mobile.shared.payments.wallet.PaymentApiUtils2
import app.platform.sdk.base.dates.DateFormatter
import app.shared.lib.common.analytics.MixpanelCommonHelper
import base.shared.core.common.utils.AlertTextProvider as StringHelper
import common.framework.android.lib.api.callback.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model for car wash screen.
 */
class CarWashViewModel: SEBaseViewModel(), FuelWebSocketCallback {

    /**
     * Rebuilt by refreshPaymentInfo just before each transaction request, so it always reflects
     * the package and manager card data at send time; null until the first beginWashRequest.
     */
    private var paymentInfoRequest: CarWashPaymentInfoRequestSM? = null
    /**
     * Set only by selectWashPackage; its id goes into the transaction request and its price into
     * the payment request and the wallet balance check, where a null package counts as price 0.
     */
    private var selectedPackage: CarWashResponseSM.WashPackageResponseSM? = null
    /**
     * Stored when a transaction result maps to Authorizing; openWebSocket and onNetworkResume do
     * nothing while it is null.
     */
    var transactionId: String? = null
    /**
     * At most one timer runs: startCountDown cancels the previous one before creating another, and
     * onCleared cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Cached receipt, filled from socket content while InProgress or through
     * setReceiptDetailsValue, and copied into the state whenever applyStatus handles
     * ReceiptExpanded or InProgress.
     */
    private var receiptDetails: ReceiptDetails? = null
    /**
     * Only read and written through isInProgress and setInProgress; nothing in this class branches
     * on it.
     */
    private var inProgress: Boolean = false
    /**
     * Countdown length in milliseconds, taken from the config value in seconds times 1000, so 30
     * becomes 30000; while null, startCountDown creates no timer.
     */
    private var countDownDurationMs: Int? = null

    /**
     * These lateinit fields are filled by the init block; reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var carWashFacade: CarWashFacade

    @Inject
    lateinit var carWashManager: CarWashManager

    @Inject
    lateinit var appConfigFacade: AppConfigFacade

    @Inject
    lateinit var paymentApiUtils: PaymentApiUtils2

    @Inject
    lateinit var mixPanelCommonHelper: MixpanelCommonHelper

    @Inject
    lateinit var sessionHelper: MixpanelHelper

    /**
     * The whole screen state; every change replaces it with a copy, so fields not named in a copy
     * keep their previous values.
     */
    internal val stateLiveData = MutableLiveData<CarWashViewState>()
    /**
     * Holds at most one pending event; a new emit overwrites any event the screen has not consumed
     * yet.
     */
    internal val eventLiveData = MutableLiveData<CarWashViewEvent>()
    internal val messageLiveData = MutableLiveData<String>()
    internal val timerLiveData = MutableLiveData<Int>()

    init {
        // Injection runs when the view model is constructed, before any method can read the
        // injected fields.
        ApplicationComponent2.getInstance().inject(this)
    }

    /**
     * For Google Pay every card field stays null and only price, device, site, store label and
     * method are sent; for any other method the card number, expiry, hash, brand, zip, merchant
     * and user come from the manager.
     */
    private fun createPaymentInfoRequest(): CarWashPaymentInfoRequestSM {
        val paymentMethod = carWashManager.getPaymentMethod()
        var cardHash: String? = null
        var cardExpiry: String? = null

        var brand: String? = null
        var zipcode: String? = null
        var merchantId: String? = null
        var userId: String? = null
        var cardNumber: String? = null

        if (paymentMethod != "googlePay") {
            cardNumber = carWashManager.getCardNumber()
            cardExpiry = carWashManager.getCardExpiry()
            merchantId = carWashManager.getMerchantId()
            userId = carWashManager.getUserId()
            cardHash = carWashManager.getCardHash()
            brand = carWashManager.getBrand()
            zipcode = carWashManager.getZipCode()
        }

        // The label is the store number already in the state, so it is null unless
        // setUpViewModelData found the car wash model.
        return CarWashPaymentInfoRequestSM(
            price = selectedPackage?.price,
            cardHash = cardHash,
            cardOnFile = "false",
            cardPan = cardNumber,
            cardExpiry = cardExpiry,
            category = "71101",
            deviceId = carWashManager.getDeviceId(),
            deviceType = carWashManager.getDeviceType(),
            brand = brand,
            zipCode = zipcode,
            paymentMethod = paymentMethod,
            processTimeout = 0,
            label = getStateLiveData().value?.storeNumber,
            merchantId = merchantId,
            siteId = carWashManager.getSiteId(),
            userId = userId)
    }

    /**
     * Exact string match, so any other value, including null, is treated as card payment.
     */
    private fun isGooglePay(): Boolean {
        val paymentMethod = carWashManager.getPaymentMethod()

        return paymentMethod == "googlePay"
    }

    /**
     * Null when either the car wash model or its store is absent.
     */
    fun getStoreId(): Int? {
        return carWashFacade.getCarWashModel().get()?.store?.id
    }

    fun getTimerLiveData(): MutableLiveData<Int> {
        return timerLiveData
    }

    fun getMessageLiveData(): MutableLiveData<String> {
        return messageLiveData
    }

    /**
     * Side effects after a state has been applied: InProgress starts the countdown,
     * ReceiptExpanded closes the socket, Failed closes the socket and starts the countdown, and
     * Completed closes the socket and emits the Failed event; other states cause only tracking.
     */
    private fun dispatchStatus(f: AuthorizationState) {
        when {
            f is AuthorizationState.InProgress -> {
                startCountDown()
            }
                f is AuthorizationState.ReceiptExpanded -> {
                    carWashManager.closeWebSocket()
                }
                f is AuthorizationState.Failed -> {
                    carWashManager.closeWebSocket()
                    startCountDown()
                }
                f is AuthorizationState.Completed -> {
                    carWashManager.closeWebSocket()
                    emitFailedEvent()
                }
        }

        // Runs for every state, including those with no side effect above.
        trackErrorStatus(f)
    }

    /**
     * Processing, InProgress and ReceiptExpanded each get their own event name with no properties;
     * the listed error states send "Car Wash Error" with a localized "Error Title"; any other
     * state, such as CardSource, Authorizing or Error, or null, blanks the name so nothing is
     * sent.
     */
    private fun trackErrorStatus(f: AuthorizationState?) {
        var properties: HashMap<String, Any?> = HashMap()
        var eventName = "Car Wash Error"
        when {
            f == AuthorizationState.Processing -> {
                eventName = "Car Wash Processing"
            }
            f == AuthorizationState.InProgress -> {
                eventName = "Car Wash Activating"
            }
            f == AuthorizationState.ReceiptExpanded -> {
                eventName = "Car Wash Ready"
            }
            f == AuthorizationState.GeneralError -> {
                properties = hashMapOf("Error Title" to AppInjector.getAppContext()
                        .getString(R.string.we_are_sorry))
            }
            f == AuthorizationState.PaymentErrorState -> {
                properties = hashMapOf("Error Title" to
                        AppInjector.getAppContext().getString(R.string.car_wash_pay_error_title))
            }
            f == AuthorizationState.BankErrorState -> {
                properties = hashMapOf("Error Title" to
                        AppInjector.getAppContext().getString(R.string.something_change))
            }
            f == AuthorizationState.ServerError -> {
                properties = hashMapOf("Error Title" to
                        AppInjector.getAppContext().getString(R.string.we_are_sorry))
            }
            f == AuthorizationState.Busy -> {
                properties = hashMapOf("Error Title" to
                        AppInjector.getAppContext().getString(R.string.car_wash_busy_title))
            }
            f == AuthorizationState.Timeout -> {
                properties = hashMapOf("Error Title" to
                        AppInjector.getAppContext().getString(R.string.car_wash_timeout_title))
            }
            f == AuthorizationState.Offline -> {
                properties = hashMapOf("Error Title" to
                        AppInjector.getAppContext().getString(R.string.we_are_sorry))
            }
            f == AuthorizationState.Failed -> {
                properties = hashMapOf("Error Title" to
                        AppInjector.getAppContext().getString(R.string.car_wash_activated_error))
            }
            f == AuthorizationState.ErrorState -> {
                properties = hashMapOf("Error Title" to
                        AppInjector.getAppContext().getString(R.string.car_wash_location_changed))
            }
            else -> {
                eventName = ""
            }
        }

        // Filters out the blank name set by the else branch.
        if (StringHelper.hasText(eventName)) {
            mixPanelCommonHelper.trackEvent(eventName, properties)
        }
    }

    /**
     * Used when the wallet is disabled: it clears every wallet warning field and reloading, and
     * re-reads the label, Google Pay flag and offline message from the manager.
     */
    private fun refreshState() {
        //reset wallet
        stateLiveData.value = stateLiveData.value?.copy(
            offerBtnEnable = false,
            walletText = getPaymentLabel(),
            walletTappable = carWashManager.isWalletEnabled(),
            googlePaySelected = isGooglePay(),
            walletReloadAllowed = false,
            insufficientBalance = false,
            walletWarningText = null,
            walletWarningStart = -1,
            walletViewEnabled = true,
            offlineMessageText = carWashManager.getLocalizedStatus(AppInjector.getAppContext())
        )
    }

    /**
     * The balance counts as insufficient only when reloading is allowed and the balance is below
     * the package price; for example balance 500, price 800, reload allowed gives insufficient,
     * while the same numbers with reload disallowed do not.
     */
    private fun updateWalletStatus() {
        val walletDetails: WalletCardDetails? = carWashManager.getWalletDetails()
        // Missing wallet details count as a zero balance.
        val walletBalance: Int = walletDetails?.balance ?: 0
        val packagePrice: Int = selectedPackage?.price ?: 0
        val insufficientBalance = walletBalance < packagePrice && carWashManager.isReloadAllowed()

        val balanceText = when {
            // A zero balance shows the plain balance text even when it is also insufficient.
            walletBalance == 0 -> carWashManager.getWalletBalanceText()
            insufficientBalance -> carWashManager.getInsufficientBalanceText()
            else -> carWashManager.getWalletBalanceText()
        }
        // For an insufficient balance the text ends in "Reload Wallet" and walletWarningStart
        // points at "Reload"; otherwise the text ends in a space and the index is -1 unless the
        // balance text itself contains "Reload".
        val buttonText = "$balanceText ${if (insufficientBalance) "Reload Wallet" else ""}"

        // Update the state
        stateLiveData.value = stateLiveData.value?.copy(
                offerBtnEnable = false,
                walletText = getPaymentLabel(),
                walletTappable = carWashManager.isWalletEnabled() && !isGooglePay() && !carWashManager.isReloadAllowed(),
                googlePaySelected = isGooglePay(),
                walletReloadAllowed = carWashManager.isReloadAllowed(),
                insufficientBalance = insufficientBalance,
                walletWarningText = buttonText,
                walletWarningStart = buttonText.indexOf("Reload"),
                walletViewEnabled = (!insufficientBalance && carWashManager.isReloadAllowed()) || !carWashManager.isReloadAllowed(),
                offlineMessageText = carWashManager.getLocalizedStatus(AppInjector.getAppContext())
        )
    }


    /**
     * The first attempt (retryCount 0) fails as GeneralError and a retried attempt as ServerError;
     * with no state yet nothing changes and tracking receives null, so no event is sent.
     */
    private fun showActivationFailure() {
        stateLiveData.value?.let {
            if (it.retryCount == 0) {
                stateLiveData.value = it.copy(authorizationState = AuthorizationState.GeneralError)
            } else {
                stateLiveData.value = it.copy(authorizationState = AuthorizationState.ServerError)
            }
        }

        trackErrorStatus(stateLiveData.value?.authorizationState)
    }

    private fun refreshPaymentInfo() {
        paymentInfoRequest = createPaymentInfoRequest()
    }

    /**
     * Cancelling first keeps repeated InProgress or Failed updates from stacking timers.
     */
    private fun startCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null

        countDownDurationMs?.let {
            // The duration is passed twice, together with a one-second tick and this view model.
            countDownTimer = WashCountDownTimer(it, it, 1000L, this).start()
        }
    }

    /**
     * Returns to CardSource, the state the screen starts in.
     */
    private fun cancelWash() {
        stateLiveData.value = stateLiveData.value?.copy(authorizationState = AuthorizationState.CardSource)
    }

    /**
     * Passing this as the listener routes socket updates back into onFuelWebSocketResponse.
     */
    private fun openWebSocket() {
        transactionId?.let {
            carWashManager.openWebSocket(it, this, null)
        }
    }

    /**
     * Falls back to an empty string when the manager has no label.
     */
    private fun getPaymentLabel(): String {
        return carWashManager.getLabel() ?: ""
    }

    /**
     * Refreshes the payment section on the manager's handler thread.
     */
    fun refreshPaymentDetails() {
        // Runs later as a posted task on the manager's handler, so the state has not changed yet
        // when this method returns.
        carWashManager.getHandler().post {
            if (carWashManager.isWalletEnabled()) {
                updateWalletStatus()
            } else {
                refreshState()
            }
        }
    }

    override fun onFuelWebSocketResponse(update: FuelPumpStatusUpdateSM) {
        // Posting moves handling onto the manager's handler, which runs updates one at a time in
        // the order they arrive.
        carWashManager.getHandler().post {
            handleFuelStatus(update)
        }
    }

    /**
     * Stops the timer and the socket so no callback reaches a cleared view model, then drops any
     * pending event.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        carWashManager.closeWebSocket()
        clearEvents()
    }

    fun onNetworkResume() {
        // Resubscribes only when the state has moved past CardSource and a transaction id exists;
        // before setUpViewModelData the null state skips it.
        stateLiveData.value?.authorizationState?.let { status ->
            transactionId?.let {
                if (status !is AuthorizationState.CardSource) {
                    carWashManager.resubscribe(it, this, null)
                }
            }
        }
    }

    /**
     * Enables both initial check flags of the submit button.
     */
    fun enableFlags(){
        stateLiveData.value = stateLiveData.value?.copy(submitButtonInitialCheckEnable = true, enableInitialCheck = true)
    }

    fun setSubmitButtonInitialCheck(enable: Boolean) {
        // Whatever enable is, the initial check is always switched off here, unlike enableFlags.
        stateLiveData.value = stateLiveData.value?.copy(submitButtonInitialCheckEnable = enable, enableInitialCheck = false)
    }

    /**
     * Events replace each other in one LiveData, so only the latest one reaches an observer that
     * has not yet consumed it.
     */
    fun emitLoadingEvent() {
        eventLiveData.value = CarWashViewEvent.Loading
    }
    fun emitBusyEvent() {
        eventLiveData.value = CarWashViewEvent.Busy
    }
    fun emitFailedEvent() {
        eventLiveData.value = CarWashViewEvent.Failed
    }
    fun emitDismissEvent() {
        eventLiveData.value = CarWashViewEvent.Dismiss
    }
    /** The wallet warning's "Reload Wallet": the screen opens the wallet's reload dialog. */
    fun reloadWalletCommand() {
        eventLiveData.value = CarWashViewEvent.ReloadWallet
    }


    /**
     * Clears the current event.
     */
    fun clearEvents() {
        // Setting null keeps an observer that subscribes again, which receives the latest value,
        // from getting a stale event, so observers must accept null.
        eventLiveData.value = null
    }

    fun setLocationChanged() {
        val errorStatus = AuthorizationState.ErrorState
        stateLiveData.value = stateLiveData.value?.copy(authorizationState = errorStatus)
        // Tracked with the location-changed error title.
        trackErrorStatus(errorStatus)
    }

    override fun setUpViewModelData() {
        // Builds the first state object; updates made before this call are dropped because they
        // copy a null state.
        val updatedStatus: AuthorizationState = AuthorizationState.CardSource

        stateLiveData.value = CarWashViewState(
                authorizationState = updatedStatus,
                offerBtnEnable = true,
                walletText = getPaymentLabel(),
                walletTappable = true,
                googlePaySelected = false,
                walletViewEnabled = false,
                offlineMessageText = carWashManager.getLocalizedStatus(AppInjector.getAppContext())
        )

        // Offers and store number are filled only if the model's value is present right after
        // loadCarWash returns.
        carWashFacade.loadCarWash()

        carWashFacade.getCarWashModel().get()?.let {

            stateLiveData.value = stateLiveData.value?.copy(
                authorizationState = updatedStatus,
                offers = it.rules,
                storeNumber = it.store.id.toString()
            )
        }

        // Any missing link in the config chain leaves the duration null and disables the
        // countdown.
        countDownDurationMs = appConfigFacade.getAppConfig().get()?.carwashInProgressScreenDuration?.get()?.times(1000)
    }

    fun trackWashComplete() {
        val details = stateLiveData.value?.receiptDetails
        val storeAddress = details?.storeAddress ?: ""
        val storeCity = details?.storeCity ?: ""
        val storeState = details?.storeState ?: ""
        val cardType = details?.paymentLabel ?: ""
        // Falls back to the fractional part when there is no whole amount, and to an empty string
        // when both are missing.
        val amount = details?.totalAmount ?: (details?.totalFraction.orEmpty())
        val receiptOrderId = details?.orderId ?: ""
        val entryType = details?.entryType ?: ""
        val bay = details?.bay ?: ""
        val washName = details?.washName ?: ""
        // Order Number and Transaction ID are both sent from the receipt's order id, and Discount
        // Applied is always false.
        val transId = details?.orderId ?: ""

        mixPanelCommonHelper.trackEvent("Car Wash Complete",
                hashMapOf("Store Number" to stateLiveData.value?.storeNumber,
                        "Store Address" to storeAddress,
                        "Card Type" to cardType,
                        "Transaction Amount" to amount,
                        "Entry Type" to entryType,
                        "Order Number" to receiptOrderId,
                        "Wash Bay" to bay,
                        "Wash Type" to washName,
                        "Transaction ID" to transId,
                        "Discount Applied" to false,
                        "Store City" to storeCity,
                        "Store State" to storeState)
        )
    }

    fun trackChangePayment() {
        // Same event name as trackStartWash, told apart only by the CTA name.
        mixPanelCommonHelper.trackEvent("Start Wash Action", hashMapOf("CTA Name" to AppInjector.getAppContext().getString(R.string.pay_for_fuel_change_payment_text)))
    }

    /**
     * Adds the payment method to MP as CTA name
     */
    fun trackStartWash() {
        mixPanelCommonHelper.trackEvent("Start Wash Action", hashMapOf("CTA Name" to getPaymentLabel()))
    }

    /**
     * Retries the API call just once...
     * For the second time it will show a failed event message.
     */
    fun handleRetry() {
        // retryCount stays in the state and is not reset here, so after the one retry every later
        // call only emits Failed; for example count 0 becomes 1 and resends, then count 1 emits
        // Failed.
        stateLiveData.value?.let {
            if (it.retryCount == 0) {
                stateLiveData.value = it.copy(retryCount = it.retryCount + 1)
                beginWashRequest()
            } else {
                emitFailedEvent()
            }
        }
    }

    /**
     * Retries the API call just once...
     * For the second time it will reset the state and the retry count and
     * will show a failed event message.
     */
    fun handleRetryWithState() {
        stateLiveData.value?.let {
            if (it.retryCount == 0) {
                stateLiveData.value = it.copy(retryCount = it.retryCount + 1)
                beginWashRequest()
            } else {
                // Resetting the count to 0 gives the next attempt from CardSource its own retry
                // again.
                stateLiveData.value = it.copy(authorizationState = AuthorizationState.CardSource, retryCount = 0)
                emitFailedEvent()
            }
        }
    }

    fun requestJwtToken(jwtTokenCallback: MspLoginHelper.Listener) {
        carWashManager.requestJwt(jwtTokenCallback)
    }

    fun isInProgress(): Boolean = inProgress

    fun setInProgress(inProgress: Boolean) {
        this.inProgress = inProgress
    }

    fun getEventLiveData(): LiveData<CarWashViewEvent> = eventLiveData
    fun getStateLiveData(): LiveData<CarWashViewState> = stateLiveData
    /**
     * Tracks and cancels the pending manager request but leaves the authorization state unchanged,
     * unlike cancelWashRequest.
     */
    fun changePaymentCommand() {
        trackChangePayment()
        carWashManager.cancelRequest()
    }
    fun trackRecommendedOffers(offerIds: String, recommendedOffers: Int) {
        // Shown is true only when at least one offer was recommended.
        mixPanelCommonHelper.trackEvent("Recommended Offers", hashMapOf(
                "Number of Offers" to recommendedOffers,
                "Shown" to (recommendedOffers > 0),
                "Screen Name" to "Purchase Confirmation Car Wash",
                "Offer IDs" to offerIds
        ))
    }
    fun selectWashPackage(packageSelected: CarWashDBModel.WashPackageDBModel) {
        // Copies the database package into the server model; only its id and price are read
        // elsewhere in this class.
        selectedPackage = CarWashResponseSM.WashPackageResponseSM(
                id = packageSelected.id,
                name = packageSelected.name,
                description = packageSelected.description,
                price = packageSelected.price,
                priceLabel = packageSelected.priceLabel,
                extras = packageSelected.extras
        )
    }
    fun selectBonusOffer(bonusOfferItemVM: BonusOfferItemVM) {
        stateLiveData.value = stateLiveData.value?.copy(bonusOfferSelected = true, selectedBonusOffer = bonusOfferItemVM)
        trackBonusOfferClick(bonusOfferItemVM)
    }
    private fun trackBonusOfferClick(vm: BonusOfferItemVM) {
        // Any null step in these chains sends null for that property.
        val recommendedDealText = vm.bonusOffer?.get()?.title?.get()
        val dealsId = vm.bonusOffer?.get()?.id?.get()

        mixPanelCommonHelper.trackEvent("Recommended Deal Click", hashMapOf(
                "Deal Detail Name" to recommendedDealText,
                "Deal Position" to vm.getItemPosition(),
                "Deal ID" to dealsId,
                "Screen Name" to "Purchase Confirmation Car Wash")
        )
    }
    fun selectCoupon(couponItemVM: CouponItemVM) {
        stateLiveData.value = stateLiveData.value?.copy(couponSelected = true, selectedCoupon = couponItemVM)
        trackCouponClick(couponItemVM)
    }
    private fun trackCouponClick(vm: CouponItemVM) {
        val recommendedDealText = vm.coupon?.get()?.title?.get()
        val dealsId = vm.coupon?.get()?.id?.get()
        val rewardPoint = vm.coupon?.get()?.percentageLeft?.get()

        mixPanelCommonHelper.trackEvent("Recommended Deal Click", hashMapOf(
                "Deal Detail Name" to recommendedDealText,
                "Deal ID" to dealsId,
                "Screen Name" to "Purchase Confirmation Car Wash",
                "Rewards Point Value" to rewardPoint
        ))
    }
    fun clearSelectedOffer() {
        // Only the flags are cleared; the previously selected offer and coupon objects stay in the
        // state.
        stateLiveData.value = stateLiveData.value?.copy(bonusOfferSelected = false, couponSelected = false)
    }
    private fun applyFuelStatus(status: AuthorizationState,
                                sm: FuelPumpStatusUpdateSM) {
        // An update without content leaves the state untouched, although handleFuelStatus still
        // dispatches side effects for the status.
        sm.content?.let {content ->
            if (status is AuthorizationState.InProgress) {
                // Only InProgress rebuilds the receipt from the content before it is copied into
                // the state.
                updateReceiptDetails(content)
                stateLiveData.value = stateLiveData.value?.copy(
                        authorizationState = status,
                        receiptDetails = receiptDetails)
            } else {
                stateLiveData.value = stateLiveData.value?.copy(authorizationState = status)
            }
        }
    }
    private fun updateReceiptDetails(content: FuelPumpStatusUpdateSM.Content) {
        val store = content.receipt.store
        // Joins the formatted address and city with ". " and ", ", then appends the raw state and
        // zip separated by a space.
        val formattedAddress = CarWashManager.formatAddressPart(store.address) + ". " +
                CarWashManager.formatAddressPart(store.city) + ", " + store.state + " " + store.zip

        receiptDetails = ReceiptDetails(
                storeAddress = formattedAddress,
                date = DateFormatter.format(content.receipt.date, "MMM. dd, yyyy, hh:mm a"),
                washName = content.receipt.carWash.name,
                totalAmount = FuelPumpStatusVM.getTotalWholeNumber(content.receipt.total),
                totalFraction = FuelPumpStatusVM.getTotalFraction(content.receipt.total),
                orderId = content.receipt.orderId,
                entryType = content.receipt.entryType,
                bay = content.receipt.carWash.bay,
                paymentLabel = content.receipt.payment.label,
                address = content.receipt.store.address,
                storeCity = content.receipt.store.city,
                storeState = content.receipt.store.state
        )
    }

    /**
     * ReceiptExpanded and InProgress also copy the cached receipt, InProgress and Authorizing open
     * the socket, and Processing does not set the state itself but starts a new request that sets
     * it; dispatchStatus then runs for every state.
     */
    fun applyStatus(state: AuthorizationState) {
        when {
            state is AuthorizationState.ReceiptExpanded -> {
                stateLiveData.value = stateLiveData.value?.copy(authorizationState = state,
                        receiptDetails = receiptDetails)
            }
            state is AuthorizationState.InProgress -> {
                stateLiveData.value = stateLiveData.value?.copy(authorizationState = state,
                        receiptDetails = receiptDetails)
                openWebSocket()
            }
            state is AuthorizationState.Authorizing -> {
                stateLiveData.value = stateLiveData.value?.copy(authorizationState = state)
                openWebSocket()
            }
            state is AuthorizationState.Processing -> {
                beginWashRequest()
            }
            else -> {
                stateLiveData.value = stateLiveData.value?.copy(authorizationState = state)
            }
        }

        dispatchStatus(state)
    }
    /**
     * Matching is exact and case-sensitive; both queued and activated map to InProgress, and any
     * unknown string or null falls back to CardSource.
     */
    private fun mapStatus(status: String?): AuthorizationState {
        if (status != null) {
            return when (status) {
                "WASHQUEUED",
                "WASHACTIVATED" -> AuthorizationState.InProgress
                "WASHCOMPLETED" -> AuthorizationState.ReceiptExpanded
                "Wash Activated With Error" -> AuthorizationState.Failed
                "BUSY" -> AuthorizationState.Busy
                "TIMEOUT" -> AuthorizationState.Timeout
                "OFFLINE" -> AuthorizationState.Offline
                "WASHINITIATED" -> AuthorizationState.Authorizing
                else -> AuthorizationState.CardSource
            }
        }

        return AuthorizationState.CardSource
    }


    /**
     * The state is written before side effects run, so the countdown or socket close follows the
     * new state.
     */
    private fun handleFuelStatus(sm: FuelPumpStatusUpdateSM) {
        val status = mapStatus(sm.content.status)
        applyFuelStatus(status, sm)
        dispatchStatus(status)
    }

    /**
     * Only an Authorizing status with an id replaces transactionId; otherwise the previous id is
     * kept.
     */
    private fun handleTransactionModel(model: CarWashTransactionDBModel?) {
        model?.let {
            val status = mapStatus(model.status)

            if (status is AuthorizationState.Authorizing) {
                model.transactionId?.let { id ->
                    transactionId = id
                    stateLiveData.value = stateLiveData.value?.copy(authorizationState = AuthorizationState.Authorizing)
                }
            }
        }
        // Runs even when the model is null or not Authorizing, so the socket opens for any id
        // already stored and Connected is always emitted.
        openWebSocket()
        eventLiveData.value = CarWashViewEvent.Connected
    }

    fun handleStatusChange(status: AuthorizationState) {
        when {
            // Busy only emits an event, Timeout silently returns to CardSource, and every other
            // status emits Failed.
            status == AuthorizationState.Busy -> {
                emitBusyEvent()
            }
            status == AuthorizationState.Timeout -> {
                stateLiveData.value = stateLiveData.value?.copy(authorizationState = AuthorizationState.CardSource)
            }
            else -> {
                emitFailedEvent()
            }
        }
    }

    private fun handleTransactionResponse(sm: CarWashTransactionResponseSM?) {
        // A null response changes nothing.
        if (sm == null) return

        if(sm.error != null) {
            // Device activation errors and unknown codes go through showActivationFailure, and a
            // changed price sets Error.
            when(sm.error) {
                "device_activation_error" -> showActivationFailure()
                "carwash_price_changed" -> {
                    stateLiveData.value = stateLiveData.value?.copy(authorizationState = AuthorizationState.Error)
                    trackErrorStatus(AuthorizationState.Error)
                }
                "payment_error" -> {
                    sm.additionalData?.let {
                        if(it.size > 0) {
                            val code = it[0]
                            // Only a first additional-data entry of "bank_error" gives
                            // BankErrorState; a different entry, an empty list or no list all give
                            // PaymentErrorState.
                            if (code == "bank_error") {
                                stateLiveData.value = stateLiveData.value?.copy(authorizationState = AuthorizationState.BankErrorState)
                                trackErrorStatus(AuthorizationState.BankErrorState)
                            } else {
                                stateLiveData.value = stateLiveData.value?.copy(authorizationState = AuthorizationState.PaymentErrorState)
                                trackErrorStatus(AuthorizationState.PaymentErrorState)
                            }
                        } else {
                            stateLiveData.value = stateLiveData.value?.copy(authorizationState = AuthorizationState.PaymentErrorState)
                            trackErrorStatus(AuthorizationState.PaymentErrorState)
                        }
                    } ?: run {
                        stateLiveData.value = stateLiveData.value?.copy(authorizationState = AuthorizationState.PaymentErrorState)
                        trackErrorStatus(AuthorizationState.PaymentErrorState)
                    }
                }
                else -> showActivationFailure()
            }
        } else {
            // A failure with no error code is treated as an activation failure.
            showActivationFailure()
        }
    }

    /** The screen's own loading of the cards while the card source is chosen: it runs as soon as it is set. */
    fun setStateListener(listener: Runnable) {
        // The listener is run once right away and not kept, so nothing runs it again on later
        // state changes.
        listener.run()
    }

    fun setReceiptDetailsValue(details: ReceiptDetails) {
        // Used on the next ReceiptExpanded or InProgress applied through applyStatus.
        receiptDetails = details
    }
    fun beginWashRequest() {
        // Processing is set first so the screen shows it while the request is in flight.
        stateLiveData.value = stateLiveData.value?.copy(authorizationState = AuthorizationState.Processing)

        refreshPaymentInfo()

        // The coroutine is tied to viewModelScope, so clearing the view model cancels it; the
        // network call itself runs on IO through requestTransactionValue.
        viewModelScope.launch(Dispatchers.Main) {
            paymentInfoRequest?.let {
                val request = CarWashTransactionRequestSM(packageId = selectedPackage?.id,
                    paymentInfo = it, authKey = null, products = null)
                val result = requestTransactionValue(request)

                if (result.isOk) {
                    // A successful result with no data changes nothing.
                    result.okData?.let { model ->
                        handleTransactionModel(model)
                    }
                } else if (result.isFailure) {
                    // A failure with no data, or a result that is neither ok nor failure, both
                    // fall back to showActivationFailure.
                    result.failureData?.let { sm ->
                        handleTransactionResponse(sm)
                    } ?: showActivationFailure()
                } else {
                    showActivationFailure()
                }
            }
        }
    }

    fun cancelWashRequest() {
        // Cancels the manager's pending request and returns the screen to CardSource.
        carWashManager.cancelRequest()
        cancelWash()
    }

    suspend fun requestTransactionValue(sm: CarWashTransactionRequestSM): ApiResult<CarWashTransactionDBModel, CarWashTransactionResponseSM> {
        // Suspends the caller while the facade runs on the IO dispatcher, keeping the blocking
        // call off the main thread.
        return withContext(Dispatchers.IO) {
            carWashFacade.requestTransaction(sm)
        }
    }

    companion object
}
