/*
 * Drives a payment widget's choice of payment method. It loads user services from the cache or the
 * API into the view state, checks Google Pay readiness, and fetches the methods for a channel
 * through the repository. It publishes the results as LiveData, picks the transaction request to
 * preselect, and builds the sorted list the widget shows. getPaymentMethodsHelper sets the channel
 * and starts the fetch, and the fetch ends by deciding the selection. buildPaymentMethodList only
 * reads the current LiveData values, so it reflects the latest completed fetch.
 */
package com.ralsator.android.garretec.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.UiState
import app.payment.PaymentTransactionMapper
import app.payments.repo.PaymentMethodsRepository
import app.repository.UserServicesRepositoryImpl
import app.status.HttpStatus
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.sedatalayer.models.database.UserServicesDBModel
import com.ralsator.android.garretec.model.BrainTreeCard
import com.ralsator.android.garretec.model.DefaultPaymentMethod
import com.ralsator.android.garretec.model.GetPaymentMethodsResponse
import com.ralsator.android.garretec.model.PaymentMethodsSM
import com.ralsator.android.garretec.model.StripeCard
import com.ralsator.android.garretec.model.WalletCardDetails
import com.ralsator.android.garretec.utils.PaymentUtils
import com.ralsator.android.garretec.utils.PaymentsHubState
import com.ralsator.android.garretec.utils.SEPaymentMethod
import com.ralsator.android.garretec.utils.GarreTecViewState
import com.ralsator.android.garretec.utils.pay.GPayUtils
import com.ralsator.android.garretec.widget.Channel
import com.ralsator.android.garretec.widget.GarreTecWidgetView
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wallet.WalletConfig
import java.lang.ref.WeakReference

/**
 * All LiveData writes use the value setter, so they run on the main thread: viewModelScope
 * coroutines default to the main dispatcher, and only the network calls switch to IO.
 */
class PaymentWidgetViewModel(
        private val repository: PaymentMethodsRepository,
        private val userServicesRepository: UserServicesRepositoryImpl,
        private val coreConfig: WalletConfig,
        private val paymentsClientGPay: PaymentsClient
) : ViewModel() {

    private val _stripeCards = MutableLiveData<List<StripeCard>>()
    val stripeCards: LiveData<List<StripeCard>> get() = _stripeCards

    private val _walletCard = MutableLiveData<WalletCardDetails>()
    val walletCard: LiveData<WalletCardDetails> get() = _walletCard

    private val _brainTreeCards = MutableLiveData<List<BrainTreeCard>>()
    val brainTreeCards: LiveData<List<BrainTreeCard>> get() = _brainTreeCards

    private val _stripeError = MutableLiveData<String>()
    val stripeError: LiveData<String> get() = _stripeError

    private val _defaultPaymentMethod = MutableLiveData<DefaultPaymentMethod>()
    val defaultPaymentMethod: LiveData<DefaultPaymentMethod> get() = _defaultPaymentMethod

    private val _transactionRequest = MutableLiveData<PaymentTransactionRequestModel>()
    val transactionRequestLive: LiveData<PaymentTransactionRequestModel> get() = _transactionRequest

    private val _isReadyToPay = MutableLiveData<Boolean>()
    val isReadyToPay: LiveData<Boolean> get() = _isReadyToPay

    /**
     * Starts false so nothing can be paid until a fetch or a Venmo selection proves a request
     * valid.
     */
    private val _isPaymentValid = MutableLiveData(false)
    val isPaymentValid: LiveData<Boolean> get() = _isPaymentValid

    private val _paypalEnabled = MutableLiveData<Boolean>()
    val paypalEnabled: LiveData<Boolean> get() = _paypalEnabled

    private val _venmoEnabled = MutableLiveData<Boolean>()
    val venmoEnabled: LiveData<Boolean> get() = _venmoEnabled

    private val _walletEnabled = MutableLiveData<Boolean>()
    val walletEnabled: LiveData<Boolean> get() = _walletEnabled

    private val _stripeEnabled = MutableLiveData<Boolean>()
    val stripeEnabled: LiveData<Boolean> get() = _stripeEnabled

    private val _emptyMessage = MutableLiveData<String>("")
    val emptyMessage: LiveData<String> get() = _emptyMessage

    private val _isNewTransaction = MutableLiveData<Boolean>(false)
    val isNewTransaction: LiveData<Boolean> get() = _isNewTransaction

    /**
     * The first value is true when the Stripe card count equals the limit, and the second is the
     * limit itself.
     */
    private val _maxCardLimit = MutableLiveData<Pair<Boolean,Int>>()
    val maxCardLimit: LiveData<Pair<Boolean,Int>> get() = _maxCardLimit

    private val _maxPaypalLimit = MutableLiveData<Pair<Boolean,Int>>()
    val maxPaypalLimit: LiveData<Pair<Boolean,Int>> get() = _maxPaypalLimit

    private val _paymentStatus = MutableLiveData<UiState>(UiState.LoadingState)
    val paymentStatus: LiveData<UiState> get() = _paymentStatus

    private val _walletBlocked = MutableLiveData<Boolean>(false)
    val walletBlocked: LiveData<Boolean> get() = _walletBlocked

    private val _viewState = MutableLiveData<GarreTecViewState>()
    val viewState: LiveData<GarreTecViewState> get() = _viewState

    /**
     * Records the last channel passed to getPaymentMethodsHelper; list building and selection
     * branch on it.
     */
    var channel: Channel? = null

    /**
     * A pending request captured before a fetch; fetchPaymentMethodsForChannel publishes it and
     * then clears it, but only for channels other than WALLET.
     */
    var transactionRequest: PaymentTransactionRequestModel? = null
    var widgetView: GarreTecWidgetView? = null
    /**
     * The weak reference does not keep the attached fragment alive, so the getter returns null
     * once the fragment has been collected.
     */
    private var fragmentRef: WeakReference<Fragment>? = null
    var fragment: Fragment?
        get() = fragmentRef?.get()
        private set(value) {
            fragmentRef = value?.let { WeakReference(it) }
        }

    init {
        // Must be set before initialize, because the later updates call copy() on the current
        // value and would produce null if it were unset.
        _viewState.value = GarreTecViewState(true, true)
        initialize()
    }

    fun initialize() {
        // get user services data
        collectDataUserServicesData {}
        checkGooglePayReady()
    }

    fun attachFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    fun getPaymentMethodsHelper(channel: Channel) {
        this.channel = channel
        // Shows loading at once; handlePaymentMethodsResponse replaces it when the fetch
        // completes.
        _paymentStatus.value = UiState.LoadingState
        if (channel == Channel.WALLET) {
            // On the WALLET channel the live request is kept in the field; the fetch does not
            // write it back for that channel.
            transactionRequest = transactionRequestLive.value
        }
        viewModelScope.launch {
            fetchPaymentMethodsForChannel(channel)
        }
    }

    /**
     * isRefreshing is called with false after the view state is updated or the load fails, so a
     * pull-to-refresh indicator can stop.
     */
    fun collectDataUserServicesData(isRefreshing: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            loadUserServices(isRefreshing)
        }
    }

    private fun loadUserServices(isRefreshing: (Boolean) -> Unit) {
        viewModelScope.launch {
            // A valid cache that still returns null falls back to the API, just like an expired
            // cache.
            if (userServicesRepository.isCacheValid()) {
                val cachedData = userServicesRepository.getCachedUserServices()
                if (cachedData != null) {
                    updateViewStateWithUserServices(cachedData, isRefreshing)
                } else {
                    getUserServicesDataFromAPI(isRefreshing)
                }
            } else {
                getUserServicesDataFromAPI(isRefreshing)
            }
        }
    }

    private fun getUserServicesDataFromAPI(isRefreshing: (Boolean) -> Unit) {
        viewModelScope.launch {
            // The network call runs on IO, and the result comes back to the main thread before the
            // LiveData is touched.
            val userServicesDBModel = withContext(Dispatchers.IO) {
                userServicesRepository.getUserServicesDataFromAPI(SELocationManager.lastKnownLocation, sync = true)?.model
            }
            if (userServicesDBModel != null) {
                updateViewStateWithUserServices(userServicesDBModel, isRefreshing)
            } else {
                // A missing model also ends payment loading, because the Failure hub state
                // replaces the whole hub.
                setFailureState()
                isRefreshing(false)
            }
        }
    }

    private fun updateViewStateWithUserServices(userServicesModel: UserServicesDBModel, isRefreshing: (Boolean) -> Unit) {
        _viewState.value = _viewState.value?.copy(
            isServicesLoading = false,
            isInStore = userServicesModel.inStore ?: false,
            inWalletStore = userServicesModel.services?.digitalWallet?.inWalletStore,
            inWalletRegion = userServicesModel.services?.digitalWallet?.inWalletRegion,
            walletStatusOnUserServices = userServicesModel.services?.digitalWallet?.status,
            walletCardNumber = userServicesModel.services?.digitalWallet?.defaultCardNumber
        )
        isRefreshing(false)
    }

    private fun setFailureState() {
        _viewState.value = _viewState.value?.copy(
            isGetPaymentsLoading = false,
            isServicesLoading = false,
            paymentsHubState = PaymentsHubState.Failure
        )
    }

    /**
     * The Header and AddCard entries are always present, the WALLET_AUTORELOAD channel stops after
     * AddCard, and the other channels add Google Pay, wallet and PayPal/Venmo entries before
     * sorting.
     */
    fun buildPaymentMethodList(
    ): List<PaymentMethodsSM> {
        val paymentMethods = mutableListOf<PaymentMethodsSM>()
        paymentMethods.add(PaymentMethodsSM.Header())
        if(!stripeCards.value.isNullOrEmpty()){
            stripeCards.value?.forEach { card ->
                paymentMethods.add(PaymentMethodsSM.StripCard(card, card.cardId == transactionRequestLive.value?.paymentMethodId))
            }
        }

        // Missing enable flags count as disabled.
        paymentMethods.add(PaymentMethodsSM.AddCard(stripeEnabled.value ?: false, paypalEnabled.value ?: false, venmoEnabled.value ?: false, false))

        // This early return also skips sorting, so autoreload lists keep insertion order.
        if (channel == Channel.WALLET_AUTORELOAD)
            return paymentMethods

        //GPay Card
        if (isReadyToPay.value == true) {
            paymentMethods.add(PaymentMethodsSM.Gpay(true, transactionRequestLive.value?.isGpay == true))
        }

        //Wallet Card
        if (walletCard.value != null && channel != Channel.WALLET) {
            paymentMethods.add(PaymentMethodsSM.WalletCard(walletCard.value, transactionRequestLive.value?.isWallet == true))
        } else if(walletBlocked.value == true && channel != Channel.WALLET){
            paymentMethods.add(PaymentMethodsSM.WalletCard(walletCard.value, true))
        }

        //Paypal / Venmo
        if (!brainTreeCards.value.isNullOrEmpty()) {
            brainTreeCards.value?.orEmpty()?.forEach { card ->
                if (card.paymentMode == SEPaymentMethod.PAYPAL.paymentMethod) {
                    // PayPal entries are matched on token, but Venmo entries are matched only on
                    // the request's isVenmo flag, so every Venmo entry shows the same selection.
                    paymentMethods.add(PaymentMethodsSM.PaypalPM(card, transactionRequestLive.value?.paymentMethodId == card.token))
                } else if (card.paymentMode == SEPaymentMethod.VENMO.paymentMethod) {
                    paymentMethods.add(PaymentMethodsSM.VenmoPM(card, transactionRequestLive.value?.isVenmo == true))
                }
            }
        }

        //sort payment methods
        if (paymentMethods.size > 1) {
            // The sort orders by paymentsPriorityQueue, and entries with equal priority keep their
            // insertion order because the sort is stable.
            paymentMethods.sortWith(PaymentMethodComparator())
        }

        return paymentMethods
    }


    fun checkGooglePayReady() {
        val isReadyToPayJson = GPayUtils.isReadyToPayRequest()
        IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
        GPayUtils.isReadyToPay(paymentsClientGPay)
            .addOnCompleteListener { completedTask ->
                try {
                    // A null result leaves isReadyToPay unchanged, and an ApiException sets it
                    // false.
                    completedTask.getResult(ApiException::class.java)?.let {
                        _isReadyToPay.value = it
                    }
                } catch (exception: ApiException) {
                    _isReadyToPay.value = false
                }
            }
    }

    /**
     * priceCents and the Google Pay config from coreConfig go into the JSON request, and the
     * caller must resolve the returned Task to get the PaymentData.
     */
    fun buildGooglePayRequest(priceCents: String): Task<PaymentData> {
        val paymentDataRequest = GPayUtils.getPaymentDataRequest(priceCents, coreConfig.getGooglePayConfig())
        val request = PaymentDataRequest.fromJson(paymentDataRequest.toString())
        return paymentsClientGPay.loadPaymentData(request)
    }

    // fetch the payment methods of a channel and update the state from them
    private suspend fun fetchPaymentMethodsForChannel(channel: Channel) {
        val paymentMethodsResponse = getPaymentMethods(channel)

        // an empty wallet list keeps the current wallet card
        val wallet = paymentMethodsResponse?.paymentMethods?.wallet
        if (wallet != null) {
            if (wallet.isNotEmpty()) {
                _walletCard.value = wallet[0]
            }
        } else {
            _walletCard.value = null
        }
        // Must come before the transaction logic, because isPayWithDefault and isDefaultStripeCard
        // read this value.
        if (channel != Channel.WALLET)
            _defaultPaymentMethod.value = paymentMethodsResponse?.defaultPaymentMethod
        else
            _defaultPaymentMethod.value = null

        val stripe = paymentMethodsResponse?.paymentMethods?.stripe
        if (stripe != null) {
            _stripeCards.value = stripe
        } else {
            // A null Stripe list records an error and clears the cards, which later makes
            // hasStripeCards false.
            _stripeError.value = "Stripe cards is null."
            _stripeCards.value = null
        }

        if (transactionRequest != null && channel != Channel.WALLET) {
            _transactionRequest.value = transactionRequest
            transactionRequest = null
        } else {
            // If a Stripe card is the default, it overwrites the Google Pay default, and the last
            // default card in the list wins.
            if (isPayWithDefault()) {
                _transactionRequest.value = PaymentTransactionMapper.createDefaultGPayRequest()
            }
            _stripeCards.value?.forEach { card ->
                if (PaymentUtils.isDefaultStripeCard(card, _defaultPaymentMethod.value)) {
                    _transactionRequest.value = PaymentTransactionMapper.createCardRequest(card)
                }
            }

        }

        val brainTree = paymentMethodsResponse?.paymentMethods?.braintree
        if (brainTree != null) {
            _brainTreeCards.value = brainTree
            // setVenmoTransaction resets isNewTransaction, but this check runs once before the
            // loop, so with two Venmo cards both are applied and the second one stays selected.
            if (isNewTransaction.value == true) {
                brainTree.forEach { card ->
                    if (card.paymentMode == "venmo") {
                        setVenmoTransaction(PaymentTransactionMapper.createVenmoRequest(card))
                    }
                }
            }
        } else {
            _brainTreeCards.value = null
        }

        _stripeEnabled.value = paymentMethodsResponse?.paymentMethods?.stripeCardEnabled ?: false
        _walletEnabled.value = paymentMethodsResponse?.paymentMethods?.walletEnabled ?: false
        _venmoEnabled.value = paymentMethodsResponse?.paymentMethods?.venmoEnabled ?: false
        _paypalEnabled.value = paymentMethodsResponse?.paymentMethods?.paypalEnabled ?: false

        // The limit is converted with toInt; with a limit of 5 and five Stripe cards the pair is
        // (true, 5), and with three cards it is (false, 5).
        paymentMethodsResponse?.paymentMethods?.maxCardLimit?.let {
            val maxLimit = it.toInt()
            _maxCardLimit.value = Pair(maxLimit == paymentMethodsResponse.paymentMethods.stripe?.size,maxLimit)
        }

        paymentMethodsResponse?.paymentMethods?.maxPayPalLimit?.let {
            val maxLimit = it.toInt()
            // For PayPal, whether the limit is reached comes from the response flag rather than a
            // count, and a null flag means false.
            _maxPaypalLimit.value = Pair(paymentMethodsResponse.paymentMethods.isMaxPaypalReached == true,maxLimit)
        }

        if (paymentMethodsResponse?.isWalletBlocked == true) {
            _walletBlocked.value = true
            // Clearing the card here makes isWalletDefault false during the selection step that
            // follows, so a blocked wallet is never preselected.
            _walletCard.value = null
        } else {
            _walletBlocked.value = false
        }

        // Runs last, because it reads the cards, defaults, wallet state and readiness set above
        // and may replace the transaction request chosen earlier.
        handlePaymentMethodsResponse(paymentMethodsResponse)
    }

    private suspend fun getPaymentMethods(channel: Channel): GetPaymentMethodsResponse? {
        return withContext(Dispatchers.IO) {
            repository.getCards(channel)
        }
    }

    /**
     * The wallet counts as default only if the default mode is the wallet and the current wallet
     * card is enabled; a null card gives false.
     */
    fun isWalletDefault() =
            defaultPaymentMethod.value?.paymentMode == SEPaymentMethod.WALLET.paymentMethod && walletCard.value?.isEnabled == true

    /**
     * Needs Google Pay readiness and a default payment mode of "pay".
     */
    private fun isPayWithDefault() =
            isReadyToPay.value == true && defaultPaymentMethod.value?.paymentMode == "pay"


    private class PaymentMethodComparator : Comparator<PaymentMethodsSM> {
        override fun compare(model1: PaymentMethodsSM, model2: PaymentMethodsSM): Int{
            // compareValues puts null priorities before any non-null value.
            return compareValues(model1.paymentsPriorityQueue, model2.paymentsPriorityQueue)
        }


    }


    fun setVenmoTransaction(transactionPaymentMethodDetails: PaymentTransactionRequestModel) {
        _transactionRequest.value = transactionPaymentMethodDetails
        _isNewTransaction.value = false
        // An expired Venmo method is selected but marks the payment as invalid.
        _isPaymentValid.value = !transactionPaymentMethodDetails.isExpired
    }

    private fun handlePaymentMethodsResponse(paymentMethodsResponse: GetPaymentMethodsResponse?) {
        // A null response or status falls to the else branch, giving an error state and clearing
        // the request.
        when(paymentMethodsResponse?.statusResponse?.statusCode) {
            HttpStatus.ok -> {
                if (hasStripeCards(paymentMethodsResponse)) {
                    _paymentStatus.value = UiState.EmptyState
                    val autoReloadLastSix = _walletCard.value?.autoReload?.last6
                    // For autoreload, the request becomes the Stripe card whose cardId contains
                    // the wallet's autoReload last6 value, and the last match wins.
                    if (channel == Channel.WALLET_AUTORELOAD && !autoReloadLastSix.isNullOrEmpty()) {
                        _stripeCards.value?.forEach { card ->
                            val card4 = card.cardId
                            if (!card4.isNullOrEmpty() && card4.contains(autoReloadLastSix)){
                                _transactionRequest.value = PaymentTransactionMapper.createCardRequest(card)
                            }
                        }
                        // Returning here skips the validity update, so isPaymentValid keeps its
                        // previous value on the autoreload channel.
                        return
                    }
                    // This checks whether the current request already points at one of the loaded
                    // Stripe cards.
                    val isTransactionCard = _stripeCards.value?.any { _transactionRequest.value?.paymentMethodId == it.cardId } ?: false
                    val viewState = _viewState.value
                    // isWalletOutOfStore must be explicitly false; a null view state or flag
                    // blocks the wallet default.
                    val isWalletDefault = isWalletDefault() && viewState?.isWalletOutOfStore == false
                    val isPayWithDefault = isPayWithDefault()
                    if (isWalletDefault) {
                        _transactionRequest.value = walletCard.value?.let { PaymentTransactionMapper.createWalletRequest(it) }
                    } else if (isPayWithDefault) {
                        _transactionRequest.value = PaymentTransactionMapper.createDefaultGPayRequest()
                    } else if (!isTransactionCard && (channel == Channel.WALLET || _transactionRequest.value == null)) {
                        // get(0) cannot fail here, because hasStripeCards confirmed the list is
                        // non-empty; the first card is used only when no card is already selected
                        // and the channel is WALLET or nothing is selected at all.
                        _transactionRequest.value = stripeCards.value?.get(0)?.let { PaymentTransactionMapper.createCardRequest(it) }
                    }

                    // A null request counts as valid, because the expired check is only true for a
                    // non-null, expired request.
                    _isPaymentValid.value = !(_transactionRequest.value?.isExpired == true)
                } else {
                    // With no Stripe cards, Google Pay readiness comes first, then a usable wallet
                    // default (never on autoreload), and otherwise the selection is cleared and
                    // the status goes idle.
                    if (_isReadyToPay.value == true) {
                        _isPaymentValid.value = true
                        _paymentStatus.value = UiState.EmptyState
                        _transactionRequest.value = PaymentTransactionMapper.createDefaultGPayRequest()

                    } else if (isWalletDefault() && _viewState.value?.isWalletOutOfStore == false && channel != Channel.WALLET_AUTORELOAD) {
                        _paymentStatus.value = UiState.EmptyState
                        _isPaymentValid.value = true
                        _transactionRequest.value = walletCard.value?.let { PaymentTransactionMapper.createWalletRequest(it) }
                    } else {
                        _transactionRequest.value = null
                        _isPaymentValid.value = false
                        _paymentStatus.value = UiState.IdleState
                    }
                }
            }
            // A timeout marks the payment invalid but keeps the current request, unlike other
            // failures, which clear it.
            HttpStatus.networkConnectTimeout -> {
                _paymentStatus.value = UiState.ErrorState
                _isPaymentValid.value = false

            }
            else -> {
                _paymentStatus.value = UiState.ErrorState
                _isPaymentValid.value = false
                _transactionRequest.value = null

            }
        }
    }
    
    private fun hasStripeCards(paymentMethodsResponse: GetPaymentMethodsResponse?): Boolean {
        // This reads the cards already stored from the same response, so it must run after
        // fetchPaymentMethodsForChannel has set _stripeCards.
        return paymentMethodsResponse != null && !_stripeCards.value.isNullOrEmpty()
    }

}
