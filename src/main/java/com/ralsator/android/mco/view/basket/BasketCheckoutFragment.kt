/*
 * Runs the basket checkout screen: it reads totals from the view model's cached basket response,
 * shows them, sets up a payment widget and places the order when the button is tapped. The widget
 * reports the chosen payment method through a listener, which stores it in txnObj. A tap then
 * either starts a GPay intent, whose result goes back to the widget, or asks the view model to
 * place the order. Order outcomes return as one-shot events on view model LiveData, observed from
 * onViewCreated/onResume until onStop. A self-checked-out order opens the QR code screen and
 * clears the local cart, and while a request runs the whole window ignores touches.
 */
package com.ralsator.android.mco.view.basket

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.LocationAvailability
import com.google.gson.Gson
import com.ralsator.android.mco.R
import com.ralsator.android.mco.constants.STORE_ID
import com.ralsator.android.mco.database.dao.BasketResponseCachedDAO
import com.ralsator.android.mco.databinding.McoBasketCheckoutLayoutBinding
import com.ralsator.android.mco.manager.MspAlertDialogManager
import com.ralsator.android.mco.response.OrderResponse
import com.ralsator.android.secommon.util.CurrencyUtil
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.secommon.util.SeSnackBarUtil
import com.ralsator.android.garretec.utils.dollarsToCents
import com.ralsator.android.garretec.widget.Channel
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel
import dagger.hilt.android.AndroidEntryPoint
import app.viewmodel.ScreenState
import kotlinx.coroutines.launch
import app.model.LocationPermission
import app.model.MessageType
import okhttp3.Response
import app.payment.PaymentEvent
import app.payment.PaymentMethodListener
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class BasketCheckoutFragment : Hilt_BasketCheckoutFragment<McoBasketCheckoutLayoutBinding>() {
    /**
     * Assigned in onCreateView, so any use before that throws because the property is lateinit.
     */
    private lateinit var rootView: McoBasketCheckoutLayoutBinding
    var alertFragment: DialogFragment? = null
    /**
     * Basket total in dollars, written only by updateTaxSheet; 0.0 means nothing to pay, so the
     * order is placed with a null payment model.
     */
    private var basketTotal: Double = 0.0
    private var isLoading: Boolean = false
    /**
     * Last payment model from the widget; updatePaymentTranxObj overwrites its store, company and
     * currency before it is used.
     */
    private var txnObj: PaymentTransactionRequestModel? = null
    private var orderResponse: OrderResponse? = null
    /**
     * This flag and the fields down to isEcoFeeAdded are filled only while building the
     * purchase-complete analytics event; the two fee strings hold a label or stay empty.
     */
    private var isAgeRes = false
    private var isDiscountApplied = false
    private var basketSize = 0
    private var basketValue = ""
    @Inject
    lateinit var basketResponseCachedDAO: BasketResponseCachedDAO
    private var isBottleFeeAdded = ""
    private var isEcoFeeAdded = ""

    override fun onLocationPermissionStatus(status: LocationPermission) {
        // Do nothing here for basket checkout
    }

    override fun onPermissionsResult(permissionsAccepted: Boolean) {
        // Do nothing here for basket checkout
    }

    override fun onLocationDisplacementExceedLimit() {
        // Do nothing here for basket checkout
    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {
        // Do nothing here for basket checkout
    }

    /**
     * The callback swallows back presses while enabled and is tied to viewLifecycleOwner, so it
     * goes away with the view; each place-order tap registers another one.
     */
    private fun backButton(isEnable: Boolean) {
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(isEnable) {
                override fun handleOnBackPressed() {}
            }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootBinding = McoBasketCheckoutLayoutBinding.inflate(inflater, container, false)
        rootView = rootBinding
        return rootView.root
    }

    /**
     * Progress is shown first, and only updateTaxSheet (zero total) or the widget's payment-method
     * callback hide it, so observers and totals must be set up before the widget starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleProgressBarVisibility(View.VISIBLE)
        registerViewModelProperties()
        updateTaxSheet()
        getMethodPay()
    }

    /**
     * Hides the shared toolbar; the layout draws its own title and back box in getMethodPay.
     */
    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.visible?.set(false)
    }

    /**
     * Runs in a coroutine so the database deletes finish, in order, before the global response is
     * nulled; updateTaxSheet then sees no response and shows zero totals.
     */
    fun clearLocalCart() {
        // wait till local cart items are cleared from db.

        lifecycleScope.launch {
            basketViewModel.deleteAllBasketUtems()
            basketResponseCachedDAO.clearCartResponseCache()
            // Reset the global cart response.
            basketViewModel.basketResponseGlobal = null
            updateTaxSheet()
        }
    }

    /**
     * Converts cents to dollars, e.g. 1299.0 gives 12.99; a null input gives 0.0.
     */
    private fun divideNumber(num: Double?): Double {
        num?.let {
            return it / 100
        }
        return 0.0
    }

    private fun getMethodPay() {
        rootView.mcoTitleToolBar.text = "Checkout"
        rootView.mcoBackBtnBox.setOnClickListener { view: View? -> findNavController().navigateUp() }

        // The widget gets the current basketTotal converted to cents, as a string.
        rootView.garretecWidget.configure(
            basketTotal.dollarsToCents().toString(),R.id.mco_action_basketcheckoutfragment_to_low_wallet_flow)
        rootView.garretecWidget.initialize(Channel.MCO, requireActivity(), this, R.id.mco_action_mco_basketcheckoutfragment_to_payment_widget_flow)
        rootView.garretecWidget.setGarreTecWidgetListener(paymentsWidgetListener)
        // place order button
        rootView.mcoCheckoutBasketButton.setOnClickListener {
            backButton(true)
            // A non-zero total needs a payment model; with txnObj null the tap only shows progress
            // and places no order.
            if (basketTotal != 0.00) {
                Log.d("BASKET CHECKOUT FRAG", "TXN OBJ ${Gson().toJson(txnObj)}")
                handleProgressBarVisibility(View.VISIBLE)
                txnObj?.let {
                    // On the GPay path the order is placed later, from
                    // onReceivePayWithGPayTransInfo, once resolvePaymentForResult hands the result
                    // back to the widget.
                    if (it.isGpay == true) {
                        rootView.garretecWidget.payWithGPay(
                            "$basketTotal",
                            this,
                            resolvePaymentForResult
                        )
                    } else {
                        basketViewModel.placeOrder(it, basketTotal)
                    }
                }
            } else {
                // Nothing to pay, place the order without a payment model
                handleProgressBarVisibility(View.VISIBLE)
                basketViewModel.placeOrder(null, basketTotal)
            }
        }
    }

    /**
     * Connects widget callbacks to txnObj, the progress state and the view model's payment flags.
     */
    private val paymentsWidgetListener: PaymentMethodListener = object : PaymentMethodListener {
        // Each new or changed method replaces txnObj and ends the loading state begun in
        // onViewCreated.
        override fun didChangeOrAddPaymentMethodInfo(transactionModel: PaymentTransactionRequestModel) {
            updatePaymentTranxObj(transactionModel)
            handleProgressBarVisibility(View.GONE)
            basketViewModel.setPaymentGatewayName(transactionModel.gateway ?: "")
        }

        override fun didWalletBalUpdated(newBalance: String?) {
            super.didWalletBalUpdated(newBalance)
        }

        // Idle or cancelled payments only stop loading; PaymentData2 stores its model and places
        // the order with it, so txnObj is set before placeOrder reads it.
        override fun onReceivePayWithGPayTransInfo(paymentEvent: PaymentEvent?) {
            when (paymentEvent) {
                is PaymentEvent.PaymentIdle,
                PaymentEvent.PaymentCancelled -> {
                    handleProgressBarVisibility(View.GONE)
                }
                is PaymentEvent.PaymentData2 -> {
                    handleProgressBarVisibility(View.VISIBLE)
                    updatePaymentTranxObj(paymentEvent.transactionModel)
                    basketViewModel.placeOrder(txnObj, basketTotal)
                }
                else -> {}
            }
        }

        override fun didReceivePaymentMethodError() {
            basketViewModel.mcoEventTrackingManager.recordPaymentFetchFailedEvent(true)
        }

        // The button is hidden only when no method exists and there is something to pay, so
        // zero-total baskets can still check out; the "Yes"/"No" value reaches
        // paymentAvailabilityObserver.
        override fun didReceivePaymentMethodWidget(methodFound: Boolean) {
            if (!methodFound && basketTotal != 0.0) {
                // Hide the place order button
                rootView.mcoCheckoutBasketButton.visibility = View.GONE
                basketViewModel.setPaymentMethodAvailability("No")
            } else {
                rootView.mcoCheckoutBasketButton.visibility = View.VISIBLE
                basketViewModel.setPaymentMethodAvailability("Yes")
            }
        }
    }

    // Show the pay progress and block touches while loading
    fun handleProgressBarVisibility(visibility: Int) {
        // VISIBLE hides the pay label and price and sets FLAG_NOT_TOUCHABLE on the activity
        // window, so the whole activity ignores touches until a non-VISIBLE value clears the flag.
        rootView.payBtnProgress.visibility = visibility
        isLoading = visibility == View.VISIBLE
        if (isLoading) {
            rootView.mcoTxtBasketCheckoutLabelPay.visibility = View.GONE
            rootView.mcoPriceBasketCheckout.visibility = View.GONE
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            rootView.mcoTxtBasketCheckoutLabelPay.visibility = View.VISIBLE
            rootView.mcoPriceBasketCheckout.visibility = View.VISIBLE
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * The hasObservers checks keep onViewCreated and onResume from adding duplicates; observers
     * are bound to the activity's lifecycle, so onStop removes them explicitly.
     */
    private fun registerViewModelProperties() {
        if (!isAdded) return;
        if (!basketViewModel.placeOrderResponseModel.hasObservers()) {
            basketViewModel.placeOrderResponseModel.observe(
                requireActivity(),
                placeOrderResponseObserver
            )
        }
        if (!basketViewModel.placeOrderErrorResponseModel.hasObservers()) {
            basketViewModel.placeOrderErrorResponseModel.observe(
                requireActivity(),
                placeOrderErrorResponseObserver
            )
        }
        if (!basketViewModel.isPaymentMethodAvailable.hasObservers()) {
            basketViewModel.isPaymentMethodAvailable.observe(
                requireActivity(),
                paymentAvailabilityObserver
            )
        }
    }

    private var orderId: String = ""

    // place Order response event handler
    private val placeOrderResponseObserver = Observer<Event<OrderResponse>> { orderPlacedResponseO ->
        orderPlacedResponseO?.getContentIfNotHandled()?.let {orderResponseData ->
            lifecycleScope.launch {
                // getContentIfNotHandled yields each event once, so re-adding the observer does
                // not replay an old order; the branches below depend on orderId and then
                // orderStatus.
                orderResponse = orderResponseData
                if (!TextUtils.isEmpty(orderResponseData.orderId)) {
                    // Analytics run before clearLocalCart because they read basketResponseGlobal,
                    // which clearing sets to null.
                    if (orderResponseData.orderStatus == "selfcheckedout") {

                        handleProgressBarVisibility(View.GONE)
                        trackMixpanelPurchaseComplete(orderResponseData)
                        basketViewModel.recordOrderPlacedEvent(orderResponseData.orderId?:"", "${orderResponseData.lastUpdated}")
                        orderResponse?.let {
                            val action = BasketCheckoutFragmentDirections.launchQRCodeFragment(it)
                            findNavController().navigate(action)
                        }
                        clearLocalCart()
                    } else if (orderResponseData.orderStatus == "failed") {
                        // The dialog appears only when both title and message are present; loading
                        // stops either way.
                        showGenericErrorDialog(
                            orderResponseData.error?.title,
                            orderResponseData.error?.message
                        )
                        handleProgressBarVisibility(View.GONE)
                        // Rebinds the back box to navigate up after a failed order.
                        rootView.mcoBackBtnBox.setOnClickListener { v ->
                            findNavController().navigateUp()
                        }
                    } else {
                        // Any other status with an order id only stops loading.
                        handleProgressBarVisibility(View.GONE)
                    }
                } else {
                    // With no order id, only the first error detail's message is shown as a
                    // snackbar.
                    orderResponseData.errorDetails?.details?.get(0)?.message
                        ?.let {
                            SeSnackBarUtil.showSeSnackBar(
                                it,
                                false,
                                requireActivity(),
                                rootView.mcoCheckoutBasketButton,
                                false,
                                MessageType.ERROR
                            )
                        }
                    handleProgressBarVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started.
     */
    private val resolvePaymentForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            rootView.garretecWidget.onPayWithGPayResult(result)
        }

    // Order response error event handler
    private val placeOrderErrorResponseObserver = Observer<Event<Response?>> {
        // Shows one fixed message whatever the response holds; loading is stopped even when the
        // event was already handled.
        it?.getContentIfNotHandled()?.let {
            SeSnackBarUtil.showSeSnackBar(
                requireActivity().resources
                    .getString(R.string.mco_error_placing_order), false, requireActivity(), rootView.mcoCheckoutBasketButton, false, MessageType.ERROR, 0, -1
            )
        }
        handleProgressBarVisibility(View.GONE)
    }

    private val paymentAvailabilityObserver = Observer<String?> {
        it?.let {
            // The availability value is reported only after a payment mode has been chosen.
            if (!txnObj?.paymentMode.isNullOrEmpty()) {
                trackMixpanelCheckoutViewed(it)
            }
        }
    }

    /**
     * Detaches the three observers added in registerViewModelProperties; onResume adds them back.
     */
    private fun removeObservers() {
        basketViewModel.placeOrderResponseModel.removeObserver(placeOrderResponseObserver)
        basketViewModel.placeOrderErrorResponseModel.removeObserver(placeOrderErrorResponseObserver)
        basketViewModel.isPaymentMethodAvailable.removeObserver(paymentAvailabilityObserver)
    }

    /**
     * Casts the host activity to AppCompatActivity, which throws if the host is some other type.
     */
    private fun showAlert(title: String?, message: String?) {
        MspAlertDialogManager().showAlertDialog(
            requireActivity() as AppCompatActivity,
            title,
            message,
            null,
            emptyMap()
        )
    }

    /**
     * The dialog is not cancelable and has one "Got It" button whose callback clears
     * alertFragment.
     */
    private fun showGenericErrorDialog(title: String?, message: String?) {
        if (title != null && message != null) {
            alertFragment = alertDialogManager.showDialog(
                activity,
                title,
                message,
                false,
                "Got It",
                { alertFragment = null },
                null,
                null,
                null,
                null, true,
            )
        }
    }

    /**
     * Re-adds observers removed in onStop and refreshes totals, which may have changed elsewhere.
     */
    override fun onResume() {
        super.onResume()
        registerViewModelProperties()
        updateTaxSheet()
    }

    // Update the totals from the cached basket response
    private fun updateTaxSheet() {
        // Cached values are in cents and become dollars, e.g. a total of 2599 shows as 25.99; with
        // no cached response all three are 0.0.
        val totalCart = basketViewModel.basketResponseGlobal?.getTotal()?.let { divideNumber(it) } ?: 0.0
        val totalTaxes = basketViewModel.basketResponseGlobal?.getTax()?.let { divideNumber(it) } ?: 0.0
        val subTotal = basketViewModel.basketResponseGlobal?.getSubtotal()?.let {
            divideNumber(
                it
            )
        } ?: 0.0
        // basketValue is kept for the analytics events; only the total labels pass
        // coreConfig.currency.
        basketValue = CurrencyUtil.getTotalWithSymbol(subTotal)
        lifecycleScope.launch {
            rootView.mcoTotalAfterTaxPrice.text = CurrencyUtil.getTotalWithSymbol(totalCart, coreConfig.currency)
            rootView.mcoTotalBeforeTaxPrice.text = CurrencyUtil.getTotalWithSymbol(subTotal)
            rootView.mcoTaxesPrice.text = CurrencyUtil.getTotalWithSymbol(totalTaxes)
            rootView.mcoPriceBasketCheckout.text = CurrencyUtil.getTotalWithSymbol(totalCart, coreConfig.currency)
            basketTotal = totalCart
            // A zero total needs no payment method, so the button is shown and loading stops here
            // rather than in the widget callback.
            if (basketTotal == 0.00) {
                Log.d("BASK CHECKOUT", "BASKET TOTAL IS 0")
                rootView.mcoCheckoutBasketButton.visibility = View.VISIBLE
                handleProgressBarVisibility(View.GONE)
            }
        }
    }

    /**
     * Pairs with onResume so observers are only attached while the screen is started.
     */
    override fun onStop() {
        super.onStop()
        removeObservers()
    }


    /**
     * Fields are set on the model object held in txnObj; a null argument clears txnObj and the
     * setters below are skipped.
     */
    private fun updatePaymentTranxObj(tranxObj: PaymentTransactionRequestModel?) {
        this.txnObj = tranxObj
        txnObj?.storeID = STORE_ID
        txnObj?.companyID = "71101"
        // USD is used when the first locale's country is the US, such as en-US or es-US; any
        // other country gives CAD.
        txnObj?.currency = if (Locale.US.country == resources.configuration.locales[0].country) "USD" else "CAD"
    }

    /**
     * Sums each item's counter, e.g. counters 2 and 3 report "5", then resets basketSize to zero
     * for the next count.
     */
    private fun trackMixpanelCheckoutViewed(isPaymentAdded : String) {
        lifecycleScope.launch {
            val basketItem = basketViewModel.getBasketItems()
            basketItem?.let {
                for (item in it) {
                    basketSize += item.counter
                }
            }
            basketViewModel.captureCheckoutViewed("self checkout",basketValue,"${basketSize}",isPaymentAdded,txnObj?.paymentMode?:"")
            basketSize = 0
        }
    }

    /**
     * Totals are read before the coroutine starts, while basketResponseGlobal is still set.
     */
    private fun trackMixpanelPurchaseComplete(orderResponseData: OrderResponse) {
        val totalCart = basketViewModel.basketResponseGlobal?.getTotal()?.let { divideNumber(it) } ?: 0.0
        val totalTaxes = basketViewModel.basketResponseGlobal?.getTax()?.let { divideNumber(it) } ?: 0.0
        val subTotal = basketViewModel.basketResponseGlobal?.getSubtotal()?.let {
            divideNumber(
                it
            )
        } ?: 0.0
        lifecycleScope.launch {
            val basketItem = basketViewModel.getBasketItems()
            basketItem?.let {
                for (item in it) {
                    basketSize += item.counter
                }
            }

            // Any matching item sets a flag: an age-restricted item, a negative price (e.g. -1.50,
            // read as a discount), a non-zero deposit or a non-zero eco fee.
            orderResponseData.items.forEach {
                it?.let {
                    if (it.isAgeRestricted == true){
                        isAgeRes = true
                    }
                    if (it.productPrice < 0.0){
                        isDiscountApplied = true
                    }
                    if (it.totalDepositAmount != 0){
                        isBottleFeeAdded = "bottle deposit fee"
                    }
                    if (it.ecoFee != 0){
                        isEcoFeeAdded = "eco fee"
                    }

                }
            }


            // The subtotal-based basketValue and the item count are sent with the formatted
            // totals, then basketSize is reset.
            basketViewModel.capturePurchaseComplete(
                "self checkout",
                txnObj?.paymentMode?:"",
                true,
                true,
                "${orderResponseData.orderId}",
                CurrencyUtil.getTotalWithSymbol(totalCart),
                isDiscountApplied,
                CurrencyUtil.getTotalWithSymbol(totalCart),
                CurrencyUtil.getTotalWithSymbol(subTotal),
                CurrencyUtil.getTotalWithSymbol(totalTaxes),
                "${orderResponseData.lastUpdated}",
                "${basketSize}",
                basketValue,
                isBottleFeeAdded,
                isAgeRes
            )
            basketSize = 0
        }
    }

}
