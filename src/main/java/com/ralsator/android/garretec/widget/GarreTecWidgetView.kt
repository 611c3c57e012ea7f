/*
 * Hosts a payment-method widget that inflates a bound layout into this ConstraintLayout and gets
 * PaymentWidgetViewModel and DashboardSharedViewModel from the activity. It turns their LiveData
 * emissions into binding flags and PaymentMethodListener callbacks. initialize registers observers
 * tied to the fragment's view lifecycle, wires row taps to navigation and starts a payment-method
 * fetch for the chosen channel, while configure adds required balances for the low-wallet check.
 * openPaymentSheet detaches the transaction observer before navigating, and
 * restoreTransactionObserver reattaches it. The Google Pay path either handles a finished task
 * directly or launches a resolution whose ActivityResult comes back through onPayWithGPayResult,
 * and each outcome ends in a PaymentEvent to the listener.
 */
package com.ralsator.android.garretec.widget

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel
import com.ralsator.android.sedatalayer.models.database.UserServicesDBModel
import com.ralsator.android.garretec.model.WalletCardDetails
import com.ralsator.android.garretec.utils.PaymentUtils.multiplyBy100
import com.ralsator.android.garretec.utils.PaymentUtils.setOnDebouncedClickListener
import com.ralsator.android.garretec.utils.PaymentUtils.toDollar
import com.ralsator.android.garretec.utils.PaymentUtils.toWalletFormat
import com.ralsator.android.garretec.utils.GarreTecViewState
import com.ralsator.android.garretec.utils.pay.GPayUtils
import com.ralsator.android.garretec.viewmodel.PaymentWidgetViewModel
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel
import app.binding.PaymentTransactionBinding2
import app.model.UiState
import app.payment.PaymentEvent
import app.payment.PaymentMethodListener
import app.payment.PaymentTransactionMapper
import app.resources.StringIds
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException

/**
 * Widget that inflates PaymentTransactionBinding2 into itself and relays PaymentWidgetViewModel
 * state to a PaymentMethodListener. Call setGarreTecWidgetListener before initialize, because observers
 * and validation call the listener directly.
 */
class GarreTecWidgetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(ctx, attrs, defStyle) {

    /**
     * Kept so openPaymentSheet can remove this exact observer from transactionRequestLive and
     * resetTransaction can register the same instance again; it stays null until initialize runs
     * with a non-null view model.
     */
    private var paymentObserver: Observer<PaymentTransactionRequestModel?>? = null
    var walletAmount: String? = ""
    /**
     * Null turns off the low-wallet check in validateAmounts; when set, it must hold whole-number
     * text, because validateAmounts parses it with toInt, which throws NumberFormatException
     * otherwise.
     */
    var lowWalletFlowRequiredBalance: String? = null
    /**
     * Sent as the required balance instead of lowWalletFlowRequiredBalance when openPaymentSheet
     * receives Channel.FUEL.
     */
    var fuelRequiredBalanceAmount: String? = null
    private var simpleName = GarreTecWidgetView::class.java.simpleName
    /**
     * Navigation destination of the payment sheet opened from the checked row; configure sets it,
     * and a null value makes that tap do nothing.
     */
    private var destinationId: Int? = null
    private var paymentWidgetViewModel: PaymentWidgetViewModel? = null
    /**
     * Any callback made before setGarreTecWidgetListener throws
     * UninitializedPropertyAccessException, including the one validateAmounts can make from
     * configure.
     */
    private lateinit var garreTecWidgetListener: PaymentMethodListener
    /**
     * Navigation action for the content, footer and summary rows; the click lambdas read it at tap
     * time, so assigning it at the end of initialize still takes effect.
     */
    private var actionId: Int? = null
    var dashBoardViewModel: DashboardSharedViewModel? = null
    private lateinit var widgetBinding: PaymentTransactionBinding2

    init {
        // Inflating with attachToParent true adds the layout as this view's child, and resetViews
        // then sets the starting flags before any view model exists.
        widgetBinding = PaymentTransactionBinding2.inflate(LayoutInflater.from(context), this, true)
        resetViews()
    }

    /**
     * Stores the sheet destination and both required balances, then reruns validateAmounts at
     * once, so the listener may be notified during this call; leaving fuelBalance at null makes a
     * FUEL sheet receive a null required balance.
     */
    fun configure(
        requiredBalance: String?,
        resId: Int?,
        fuelBalance: String? = null
    ) {
        this.destinationId = resId
        this.lowWalletFlowRequiredBalance = requiredBalance
        this.fuelRequiredBalanceAmount = fuelBalance
        validateAmounts()
    }

    /**
     * Initializes the widget with necessary components and configurations.
     */
    fun initialize(
        channel: Channel,
        activity: FragmentActivity,
        fragment: Fragment,
        resId: Int
    ) {
        // Both view models are scoped to the activity, so widgets and fragments in that activity
        // share the same instances.
        paymentWidgetViewModel = ViewModelProvider(activity).get(PaymentWidgetViewModel::class.java)
        dashBoardViewModel =
            ViewModelProvider(activity).get(DashboardSharedViewModel::class.java)

        // dashBoardViewModel is assigned above, so observeViewModels can attach its services
        // observer.
        observeViewModels(fragment, channel)
        setupButtonClicks(fragment, channel)
        // Observers are attached before selectChannel resets the view model and starts the
        // payment-method fetch for this channel.
        selectChannel(activity, channel)

        this.activity = activity
        this.actionId = resId

        // The error flag is set only for WALLET_AUTORELOAD and cleared for every other channel.
        widgetBinding.errorVisible = channel == Channel.WALLET_AUTORELOAD
    }

    private fun selectChannel(
        activity: Activity,
        channel: Channel
    ) {
        applyChannel(channel)
    }

    /**
     * Registers its observers against fragment.viewLifecycleOwner, so they stop when the
     * fragment's view is destroyed; the channel is captured for observeWalletState.
     */
    private fun observeViewModels(
        fragment: Fragment,
        channel: Channel
    ) {
        paymentWidgetViewModel?.stripeError?.observe(
            fragment.viewLifecycleOwner,
            StringObserver()
        )
        // The transaction observer is built here and stored in paymentObserver; the field stays
        // null if transactionRequestLive is null.
        paymentObserver =
            paymentWidgetViewModel?.transactionRequestLive?.let { liveData ->
                val observer = Observer<PaymentTransactionRequestModel?> {
                    // The request is mutated in place to carry the view model's current default
                    // method before the views refresh and the listener is told.
                    it?.defaultPaymentMethod =
                        paymentWidgetViewModel?.defaultPaymentMethod?.value
                    // The button is disabled on every emission; updateViewState then picks loading
                    // or content, and the listener hears only about non-null requests.
                    widgetBinding.buttonEnabled = false
                    updateViewState()
                    observeWalletState(fragment, channel)
                    setLoading(false)
                    updateWalletBalance()
                    if (it != null) {
                        garreTecWidgetListener.didChangeOrAddPaymentMethodInfo(it)
                    }
                }
                liveData.observe(fragment.viewLifecycleOwner, observer)
                observer
            }

        paymentWidgetViewModel?.isNewTransaction?.observe(
            fragment.viewLifecycleOwner,
            object : Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                    // A true value shows the spinner and restarts the fetch for Channel.FUEL,
                    // whatever channel initialize received; false is ignored.
                    if (value) {
                        setLoading(true)
                        applyChannel(Channel.FUEL)
                    }
                }
            }
        )

        paymentWidgetViewModel?.isPaymentValid?.observe(
            fragment.viewLifecycleOwner,
            object : Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                    val isValid = value
                    // For wallet transactions the amount check replaces the view model's flag:
                    // with required 20 and wallet 15, validateAmounts returns false and the
                    // listener gets false even when value is true. A missing request counts as
                    // non-wallet.
                    val isWalletTxn =
                        paymentWidgetViewModel?.transactionRequestLive?.value?.isWallet
                            ?: false
                    if (isWalletTxn) {
                        garreTecWidgetListener.didReceivePaymentMethodWidget(
                            validateAmounts()
                        )
                    } else {
                        garreTecWidgetListener.didReceivePaymentMethodWidget(isValid)
                    }
                }
            }
        )

        paymentWidgetViewModel?.walletCard?.observe(
            fragment.viewLifecycleOwner,
            object : Observer<WalletCardDetails?> {
                override fun onChanged(value: WalletCardDetails?) {
                    // Null cards are skipped, and a balance that toWalletFormat maps to null sends
                    // no update.
                    value?.let {
                        val balance = value.balance
                        toWalletFormat(balance)
                            ?.let { it ->
                                garreTecWidgetListener.didWalletBalUpdated(it)
                            }
                    }
                }
            }
        )

        paymentWidgetViewModel?.paymentStatus?.observe(fragment.viewLifecycleOwner,
            object : Observer<UiState?> {
                override fun onChanged(value: UiState?) {
                    // Empty disables the button and hides loading; Error and Idle both show
                    // loading, hide retry and report an invalid widget, and Error also hides the
                    // amount row and raises didReceivePaymentMethodError; any other state leaves
                    // the views unchanged.
                    when (value) {

                        is UiState.EmptyState -> {
                            widgetBinding.buttonEnabled = false
                            widgetBinding.loadingVisible = false
                        }

                        is UiState.ErrorState -> {
                            widgetBinding.buttonEnabled = false
                            widgetBinding.loadingVisible = true
                            widgetBinding.retryVisible = false
                            widgetBinding.amountBinding.root.visibility =
                                View.GONE
                            garreTecWidgetListener.didReceivePaymentMethodError()
                            garreTecWidgetListener.didReceivePaymentMethodWidget(false)
                        }

                        is UiState.IdleState -> {
                            widgetBinding.buttonEnabled = false
                            widgetBinding.loadingVisible = true
                            widgetBinding.retryVisible = false
                            garreTecWidgetListener.didReceivePaymentMethodWidget(false)
                        }
                        else -> {

                        }
                    }

                }
            }

        )

        // Each services emission asks the payment view model to collect user-services data,
        // passing an empty completion callback.
        dashBoardViewModel?.getServicesData()
            ?.observe(fragment.viewLifecycleOwner,
                object : Observer<UserServicesDBModel?> {
                    override fun onChanged(value: UserServicesDBModel?) {
                        paymentWidgetViewModel?.collectDataUserServicesData {
                            /* no-op */
                        }
                    }
                }
            )
    }

    /**
     * initialize() runs before the channel's payment methods are fetched, so the new channel
     * applies to freshly initialized state.
     */
    private fun applyChannel(channel: Channel) {
        paymentWidgetViewModel?.initialize()
        paymentWidgetViewModel?.getPaymentMethodsHelper(channel)
    }

    /**
     * With a null resId nothing happens, and the observer stays attached. Otherwise, while the
     * sheet is open, transactionRequestLive changes no longer reach this widget until
     * restoreTransactionObserver reattaches paymentObserver.
     */
    public fun openPaymentSheet(
        fragment: Fragment,
        requiredBalance: String?,
        walletBalance: String?,
        resId: Int?,
        channel: Channel? = null
    ) {
        val bundle = Bundle()

        // FUEL sheets get fuelRequiredBalanceAmount; any other or null channel gets the
        // requiredBalance argument.
        bundle.putString(
            REQUIRED_BALANCE_ARGS,
            if (channel == Channel.FUEL) fuelRequiredBalanceAmount else requiredBalance
        )
        bundle.putString(WALLET_BALANCE_ARGS, walletBalance)

        resId?.let {
            paymentObserver?.let { observer ->
                paymentWidgetViewModel?.transactionRequestLive?.removeObserver(observer)
            }
            // The view model keeps this widget and the fragment, so restoreTransactionObserver can
            // later reach resetTransaction and a lifecycle owner.
            paymentWidgetViewModel?.widgetView = this
            paymentWidgetViewModel?.attachFragment(fragment)
            fragment.findNavController()
                .navigate(it, bundle)
        }
    }


    /**
     * Does nothing unless the current transaction request is flagged isGpay; a missing request
     * counts as not Google Pay.
     */
    public fun payWithGPay(
        totalCartAmount: String, fragment: Fragment,
        resolvePaymentForResult: ActivityResultLauncher<IntentSenderRequest>
    ) {
        val isGooglePayTxn =
            paymentWidgetViewModel?.transactionRequestLive?.value?.isGpay
                ?: false

        if (isGooglePayTxn) {

            requestPaymentData(totalCartAmount, resolvePaymentForResult)
        }
    }

    /**
     * buildGooglePayRequest returns a task, or nothing when the view model is null; its completion
     * handler sends success to handlePaymentData and sorts failures by exception type.
     */
    private fun requestPaymentData(
        cartTotal: String, resolvePaymentForResult: ActivityResultLauncher<IntentSenderRequest>
    ) {
        val paymentDataRequestJson =
            paymentWidgetViewModel?.buildGooglePayRequest(cartTotal)
        paymentDataRequestJson?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val paymentData = task.result as PaymentData
                handlePaymentData(paymentData)
            } else {
                when (val exception = task.exception) {
                    is ResolvableApiException -> {
                        // ResolvableApiException extends ApiException, so this branch must stay
                        // first; the resolution is launched through the caller's launcher, and
                        // onPayWithGPayResult handles the ActivityResult it yields.
                        resolvePaymentForResult.launch(
                            IntentSenderRequest.Builder(exception.resolution).build()
                        )
                    }

                    is ApiException -> {
                        // Other API failures show the exception message as a toast and return the
                        // listener to PaymentIdle.
                        showError(exception.statusCode, exception.message)
                    }

                    else -> {
                        // Exceptions that are not ApiException show the generic Google Pay error
                        // text.
                        showError(8, widgetBinding.root.context.getString(StringIds.gpayGenericError))
                    }
                }
            }
        }
    }


    /**
     * RESULT_OK parses PaymentData from the returned intent, and a missing intent or unparsable
     * data reports nothing. Cancellation and AutoResolveHelper.RESULT_ERROR reset the listener to
     * PaymentIdle, and other result codes are ignored.
     */
    fun onPayWithGPayResult(payWithGPayResult: ActivityResult) {
        when (payWithGPayResult.resultCode) {
            Activity.RESULT_OK -> {
                val paymentData = payWithGPayResult.data?.let { PaymentData.getFromIntent(it) }
                paymentData?.let {
                    handlePaymentData(paymentData)
                }
            }

            Activity.RESULT_CANCELED, AutoResolveHelper.RESULT_ERROR -> {
                garreTecWidgetListener.onReceivePayWithGPayTransInfo(PaymentEvent.PaymentIdle)
            }
        }
    }

    /**
     * Shows the message as a long toast, then sends PaymentIdle to the listener.
     */
    private fun showError(code: Int, errorMessage: String?) {

        Toast.makeText(widgetBinding.root.context, errorMessage, Toast.LENGTH_LONG)
            .show()
        garreTecWidgetListener?.let {
            (it.onReceivePayWithGPayTransInfo(PaymentEvent.PaymentIdle))
        }
    }

    /**
     * GPayUtils extracts a payment-method token, and null counts as a cancelled payment. A token
     * is mapped to a Google Pay transaction, stored in the view model through setVenmoTransaction
     * and sent to the listener as PaymentData2.
     */
    private fun handlePaymentData(paymentData: PaymentData) {

        val payMethodToken = GPayUtils.handleGPayPaymentData(paymentData)

        if (payMethodToken != null) {
            val transaction =
                PaymentTransactionMapper.createGooglePayRequest(payMethodToken)


            paymentWidgetViewModel?.setVenmoTransaction(
                transaction
            )

            garreTecWidgetListener.onReceivePayWithGPayTransInfo(PaymentEvent.PaymentData2(transaction))
        } else {
            garreTecWidgetListener.onReceivePayWithGPayTransInfo(PaymentEvent.PaymentCancelled)
        }
    }

    /**
     * A present request hides loading, shows retry and binds the request; a missing one shows
     * loading, hides retry and the amount row, and clears confirmed.
     */
    private fun updateViewState() {
        val data = paymentWidgetViewModel?.transactionRequestLive?.value
        data?.let {
            widgetBinding.loadingVisible = false
            widgetBinding.retryVisible = true
            widgetBinding.transactionRequest =
                paymentWidgetViewModel?.transactionRequestLive?.value
        } ?: run {
            widgetBinding.loadingVisible = true
            widgetBinding.retryVisible = false
            widgetBinding.confirmed = false
            widgetBinding.amountBinding.root.visibility = View.GONE
        }
    }

    /**
     * Runs only when the current request is a wallet transaction and stripeEnabled is true;
     * otherwise the balance title is hidden and confirmed is cleared.
     */
    private fun updateWalletBalance() {
        val isWalletTxn =
            paymentWidgetViewModel?.transactionRequestLive?.value?.isWallet
                ?: false
        val isStripeEnabled = paymentWidgetViewModel?.stripeEnabled?.value
            ?: false
        if (isWalletTxn && isStripeEnabled) {
            widgetBinding.bottomBinding.titleText.visibility =
                View.VISIBLE

            // The balance is converted with toInt and then passed through multiplyBy100; a null
            // balance stays null, which isAmountBelowLimit treats as zero.
            val balance: Int? =
                paymentWidgetViewModel?.transactionRequestLive?.value?.walletBalance?.toInt()
                    ?.multiplyBy100()

            // A balance under the limit marks confirmed, and validateAmounts, called just after,
            // may set it again either way.
            if (isAmountBelowLimit(balance)) {
                widgetBinding.confirmed = true
            }

            walletAmount = balance?.let { toDollar(it) }
            widgetBinding.bottomBinding.titleText.setText(
                (balance?.let { toWalletFormat(it) } ?: "").toString()
            )

            validateAmounts()
        } else {
            widgetBinding.bottomBinding.titleText.visibility =
                View.GONE
            widgetBinding.confirmed = false
        }
    }

    /**
     * Returns true whenever the check cannot run: a null or empty required balance, or an empty or
     * null wallet amount. Otherwise both strings are parsed with toInt. For required "20" and
     * wallet "15", 20 <= 15 fails, so confirmed becomes true, the listener receives false and
     * false is returned. The listener is notified only when the comparison runs.
     */
    private fun validateAmounts(): Boolean {
        var isValideAmount = true

        if (lowWalletFlowRequiredBalance != null) {
            if (lowWalletFlowRequiredBalance?.isNotEmpty() == true && walletAmount?.isNotEmpty() == true) {
                isValideAmount =
                    lowWalletFlowRequiredBalance?.toInt()!! <= walletAmount!!.toInt()
                if (!isValideAmount) {
                    widgetBinding.confirmed = true
                    garreTecWidgetListener.didReceivePaymentMethodWidget(false)
                } else {
                    widgetBinding.confirmed = false
                    garreTecWidgetListener.didReceivePaymentMethodWidget(true)
                }
            }
        }


        return isValideAmount
    }

    /**
     * Strict comparison: 4999 is below the limit, 5000 is not, and null becomes 0, which is below.
     */
    fun isAmountBelowLimit(
        amount: Int?
    ): Boolean {
        // A missing amount counts as zero
        return (amount ?: 0) < 5000
    }

    private fun setupButtonClicks(
        fragment: Fragment,
        channel: Channel,
    ) {

        // These three rows all navigate with actionId, and a null actionId makes a tap do nothing.
        widgetBinding.bottomBinding.contentLayout.setOnDebouncedClickListener { v ->
            actionId?.let {
                fragment.findNavController()
                    .navigate(it)
            }
        }

        widgetBinding.footerBinding.rootLayout.setOnDebouncedClickListener { v ->
            actionId?.let {
                fragment.findNavController()
                    .navigate(it)
            }
        }
        widgetBinding.summaryBinding.constraintLayout.setOnDebouncedClickListener { v ->
            actionId?.let {
                fragment.findNavController()
                    .navigate(it)
            }
        }
        // The checked row uses a plain click listener and opens the payment sheet with the
        // required balance, wallet amount and destinationId as they are at tap time.
        widgetBinding.checkedRowBinding.rootLayout.setOnClickListener {

            openPaymentSheet(
                fragment,
                lowWalletFlowRequiredBalance,
                walletAmount,
                destinationId,
                channel
            )
        }
    }

    /**
     * Goes through the widgetView stored by openPaymentSheet on the shared view model, so nothing
     * happens unless a sheet was opened first.
     */
    fun restoreTransactionObserver() {
        paymentWidgetViewModel?.widgetView?.resetTransaction()
    }

    fun setGarreTecWidgetListener(listener: PaymentMethodListener) {
        garreTecWidgetListener = listener
    }

    /**
     * Switches the progress indicator between visible and gone; while progressIndicator is null
     * the call has no effect.
     */
    private fun setLoading(
        visible: Boolean
    ) {
        progressIndicator?.let {
            if (visible) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Starting state: cancelled, no loading or retry, button enabled, and fee and amount rows
     * hidden.
     */
    private fun resetViews() {
        widgetBinding.cancelled = true
        widgetBinding.loadingVisible = false
        widgetBinding.retryVisible = false
        widgetBinding.buttonEnabled = true
        widgetBinding.feeBinding.root
            .visibility = View.GONE
        widgetBinding.amountBinding.root
            .visibility = View.GONE
    }

    /**
     * The fee row explains a wallet default method that cannot be used, and a blocked wallet takes
     * precedence over an out-of-store wallet; both cases are skipped on Channel.WALLET. The early
     * returns keep the row visible, any other loaded state hides it, and while services are still
     * loading the row is left as it is.
     */
    private fun observeWalletState(
        fragment: Fragment,
        channel: Channel
    ) {
        paymentWidgetViewModel?.viewState?.observe(
            fragment.viewLifecycleOwner,
            object : Observer<GarreTecViewState?> {
                override fun onChanged(value: GarreTecViewState?) {
                    value?.let {

                        if (!it.isServicesLoading) {
                            val isWalletBlocked =
                                paymentWidgetViewModel?.walletBlocked?.value
                            if (isWalletBlocked == true && paymentWidgetViewModel?.defaultPaymentMethod?.value?.gateway == "wallet"
                                && channel != Channel.WALLET
                            ) {
                                widgetBinding.feeBinding.root
                                    .visibility = View.VISIBLE
                                // The confirmed flag picks the add-payment wording over the
                                // method-selected wording.
                                val text =
                                    if (widgetBinding.confirmed == true) {
                                        widgetBinding.root.context.getString(
                                            StringIds.walletBlockedAddPayment
                                        )
                                    } else {
                                        widgetBinding.root.context.getString(
                                            StringIds.walletBlockedMethodSelected
                                        )
                                    }
                                widgetBinding.feeBinding.labelText.setText(text)
                                return
                            }

                            if (value.isWalletOutOfStore && paymentWidgetViewModel?.defaultPaymentMethod?.value?.gateway == "wallet"
                                && channel != Channel.WALLET
                            ) {
                                widgetBinding.feeBinding.root
                                    .visibility = View.VISIBLE
                                val stringId =
                                    if (widgetBinding.confirmed == true) {
                                        StringIds.walletOutOfStoreAddPayment
                                    } else {
                                        StringIds.walletOutOfStoreMethodSelected
                                    }
                                widgetBinding.feeBinding.labelText.setText(
                                    stringId
                                )
                                return
                            }

                            widgetBinding.feeBinding.root
                                .visibility = View.GONE
                        }
                    }
                }
            }
        )
    }

    /**
     * Reattaches the same observer instance that openPaymentSheet removed, using the view model's
     * fragment lifecycle; without a stored observer or fragment nothing is observed.
     */
    private fun resetTransaction() {
        paymentObserver?.let { value ->
            paymentWidgetViewModel?.fragment?.let {
                paymentWidgetViewModel?.transactionRequestLive?.observe(
                    it.viewLifecycleOwner, value
                )
            }
        }


    }

    /**
     * For non-wallet channels the pending request is pushed through setVenmoTransaction and then
     * cleared; with Channel.WALLET or no pending request nothing changes.
     */
    fun clearPendingTransaction() {
        paymentWidgetViewModel?.transactionRequest?.let {
            if (paymentWidgetViewModel?.channel != Channel.WALLET) {
                paymentWidgetViewModel?.setVenmoTransaction(it)
                paymentWidgetViewModel?.transactionRequest = null
            }
        }
    }


    /**
     * Null until initialize has fetched the view model.
     */
    val paymentWidgetData: PaymentWidgetViewModel?
        get() = paymentWidgetViewModel

    public val gPayToken: String
        get() {
            TODO("Not yet implemented")
        }


    override fun onFinishInflate() {
        super.onFinishInflate()
    }


    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    // Stripe error updates are observed but ignored
    private class StringObserver<T> :
        Observer<T> {
        override fun onChanged(value: T) {
            /* no-op */
        }
    }

    companion object {

        /**
         * Argument keys written by openPaymentSheet; the destination has to read the same keys.
         */
        private const val REQUIRED_BALANCE_ARGS = "REQUIRED_BALANCE_ARGS"
        private const val WALLET_BALANCE_ARGS = "WALLET_BALANCE_ARGS"

    }

    /**
     * Assigned in initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity
    private var progressIndicator: CircularProgressIndicator? = null
}
