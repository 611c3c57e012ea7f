/*
 * Runs the fuel payment selection screen. It shows a pump and amount summary, hosts a payment
 * widget for picking a method, and moves to the next screen once a method is confirmed. Two
 * Compose views draw the summary on top and the pay buttons below. They read screen flags from a
 * fragment-scoped view model and payment data from a view model shared across the fuel navigation
 * graph. The widget reports method changes, errors and Google Pay outcomes through a listener that
 * writes the chosen request into the shared model. onViewCreated wires up the back handler, the
 * Compose content, the widget and then its configuration, in that order.
 */
package com.ralsator.android.fuel.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.ralsator.android.fuel.viewmodel.FuelPaymentSelectionViewModel
import com.ralsator.android.garretec.utils.toWalletFormat
import com.ralsator.android.garretec.widget.Channel
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel
import fuel.view.HiltPaymentSelectionFragment
import fuel.view.composeui.bodyFontFamily
import fuel.view.composeui.FuelPayButton
import fuel.view.composeui.GenericDisclaimerCenterAligned
import fuel.view.composeui.Divider
import fuel.view.composeui.titleFontFamily
import app.fuel.databinding.PaymentSelectionBinding
import app.viewmodel.ScreenState
import app.payment.PaymentEvent
import app.payment.PaymentMethodListener
import app.fuel.res.ColorIds
import app.res.DrawableIds
import app.resources.StringIds
import app.resources.ViewIds
import app.fuel3.FuelViewModel
import app.storelocator.ui.Throttler
import app.storelocator.ui.create

/**
 * mViewDataBinding comes from the base class. Its firstComposeView, secondComposeView and
 * widgetView are the three views this fragment drives.
 */
class FuelPaymentSelectionFragment : HiltPaymentSelectionFragment<PaymentSelectionBinding>() {

    /**
     * Scoped to this fragment; holds the screen's payment flags, pre-auth switch and
     * amount-normalising helpers.
     */
    private val viewModel: FuelPaymentSelectionViewModel by viewModels()
    /**
     * Scoped to the ViewIds.mainFuel navigation graph, so the paymentRequest and carWashCode
     * written here remain visible to later screens reached through actionNext.
     */
    private val paymentStateModel: FuelViewModel by hiltNavGraphViewModels(ViewIds.mainFuel)

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is started. The Google Pay result is passed straight back to the widget.
     */
    private val gPayLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) { result ->
        mViewDataBinding.widgetView.onPayWithGPayResult(result)
    }

    @Composable
    fun renderBottomView(amount: String, isCarWash: Boolean) {
        // isCarWash is true when carWashCode equals "0", ignoring case, as computed in
        // setContentUI; only then is the car wash disclaimer chosen.
        val priceLabel = if (isCarWash)
            stringResource(id = StringIds.carWashDisclaimer)
        else stringResource(id = StringIds.fuelDisclaimer)

        // Until the LiveData first emits, viewState is null, so every isPaymentCTAHidden == false
        // check fails and neither button nor disclaimer is drawn.
        val viewState by viewModel.getPaymentState().observeAsState()

        Surface(modifier = Modifier
            .fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                // weight(1f) lets this column take all height left over, which pushes the main pay
                // button to the bottom of the surface.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)) {
                    if (viewState?.isPaymentCTAHidden == false) {
                        // Wallet payments offer a top-up while the balance does not cover the amount
                        if (viewState?.isWallet == true) {
                            if (viewState?.isWalletBalanceNotValid == true) {
                                // remember keeps one Throttler across recompositions, so its
                                // throttling state survives each change of viewState.
                                val throttler = remember { Throttler.create() }
                                FuelPayButton(topPadding = 24, bottomPadding = 0, amount = amount, onClick = {
                                    throttler.throttle {
                                        // The wallet balance is passed as text and is null when no
                                        // payment request is stored yet.
                                        mViewDataBinding.widgetView.openPaymentSheet(
                                            this@FuelPaymentSelectionFragment,
                                            amount,
                                            paymentStateModel.paymentRequest?.walletBalance?.toString(),
                                            ViewIds.paymentWidgetNavAction,
                                        )
                                    }
                                })
                            } else {
                                // Reached when the wallet balance covers the amount: the
                                // disclaimer takes the place of the top-up button.
                                GenericDisclaimerCenterAligned(priceLabel, 24, 0)
                            }
                        }
                        // This fixed 100dp gap is added whenever the CTA is shown, whether or not
                        // a wallet is selected.
                        Spacer(modifier = Modifier
                            .height(100.dp))
                    }
                }

                // Example: with amount "25.00" the button shows "25.00". When a wallet is selected
                // and shouldUseWalletBalance is set, it shows the stored balance through
                // toWalletFormat instead. With no request or no balance, buttonText becomes null
                // and the button is not drawn.
                var buttonText: String? = amount
                if (viewState?.isWallet == true && viewState?.shouldUseWalletBalance == true) {
                    buttonText = paymentStateModel.paymentRequest?.walletBalance?.toWalletFormat()
                }
                if (viewState?.isPaymentCTAHidden == false && buttonText != null) {
                    FuelPayButton(
                        topPadding = 0,
                        amount = buttonText,
                        onClick = { proceedWithPayment() },
                    )
                }
            }
        }
    }

    /**
     * setContentUI passes the pump number as amount and the formatted fuel amount as priceLabel; a
     * null for either is drawn as empty text.
     */
    @Composable
   private fun renderTopView(amount: String?, priceLabel: String?) {

       Column(
           modifier = Modifier
               .wrapContentHeight()
               .background(Color.White)
               .padding(bottom = 16.dp),
           verticalArrangement = Arrangement.Top,
           horizontalAlignment = Alignment.Start,
       ) {
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = StringIds.paymentSelectionTitle),
                    modifier = Modifier
                        .padding(start = 32.dp, top = 24.dp, end = 32.dp)
                        .padding(0.dp),
                    color = colorResource(id = ColorIds.titleText),
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = titleFontFamily,
                    letterSpacing = (-0.03).em,
                    textAlign = TextAlign.Left,
                    lineHeight = 36.sp,
                )
            }
            // The 0.7 and 0.3 weights split the row so the label takes 70% of the width and the
            // right-aligned value 30%.
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(bottom = 18.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = StringIds.pumpLabel),
                    modifier = Modifier
                        .padding(start = 20.dp, top = 64.dp)
                        .padding(0.dp)
                        .weight(0.7f),
                    color = colorResource(id = ColorIds.labelText),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = bodyFontFamily,
                    letterSpacing = (-0.01).em,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                )
                Text(
                    text = amount ?: "",
                    modifier = Modifier
                        .padding(top = 64.dp, end = 18.dp)
                        .padding(0.dp)
                        .weight(0.3f),
                    color = colorResource(id = ColorIds.valueText),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = bodyFontFamily,
                    letterSpacing = (-0.01).em,
                    textAlign = TextAlign.End,
                    lineHeight = 24.sp,
                )
            }
            Divider(1.dp, colorResource(id = ColorIds.divider), 18.dp)
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(bottom = 18.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = StringIds.amountLabel),
                    modifier = Modifier
                        .padding(start = 20.dp, top = 18.dp)
                        .padding(0.dp)
                        .weight(0.7f),
                    color = colorResource(id = ColorIds.labelText),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = bodyFontFamily,
                    letterSpacing = (-0.01).em,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                )
                Text(
                    text = priceLabel ?: "",
                    modifier = Modifier
                        .padding(top = 18.dp, end = 18.dp)
                        .padding(0.dp)
                        .weight(0.3f),
                    color = colorResource(id = ColorIds.valueText),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = bodyFontFamily,
                    letterSpacing = (-0.01).em,
                    textAlign = TextAlign.End,
                    lineHeight = 24.sp,
                )
            }
            Divider(8.dp, colorResource(id = ColorIds.divider), 0.dp)
        }
    }

    override fun configureToolbar(uiModel: ScreenState?) {
       // Nothing is set when uiModel is null. Otherwise reset runs first and the sets that follow
       // are applied on top of it.
       uiModel?.apply {
            reset()
            maxLines.set(DrawableIds.toolbarIcon)
            enabled.set(true)
            title.set(StringIds.toolbarTitle)
           focusable.set(true)
            minLines.set(4)
            textSize.set(3)
        }
    }

    /**
     * Examples: null gives "", "25" gives "25.00", "full" in any case gives the fullTank string,
     * and "25.5" is returned unchanged because it already has a dot.
     */
    private fun formatAmount(amount: String?) : String {
        var localAmount = amount ?: return ""
        if (!localAmount.contains(".")) {
            if(localAmount.equals("full", true))
                localAmount = getString(StringIds.fullTank)
            else
                localAmount += ".00"
        }
        return localAmount
    }

    fun registerBackHandler() {
        // The callback is created enabled. Pressing back navigates to actionBack instead of
        // popping this screen by default.
        val backPress = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(ViewIds.actionBack)
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed and cannot fire against a dead view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPress)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // The binding goes to initView, whose result becomes the fragment's view.
        val view = PaymentSelectionBinding.inflate(inflater, container, false)
        return initView(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clears the dashboard's loading state as soon as this screen's view exists.
        getDashboardViewModel().setLoading(false)
        registerBackHandler()
        setContentUI()
        // Runs before bindPaymentSummary, so the widget is initialized and has its listener before
        // it is configured.
        setupPaymentWidget()
        bindPaymentSummary()
    }

    private fun setupPaymentWidget() {
        // Sets up the widget for the fuel channel with the activity, this fragment and the host id
        // it needs.
        mViewDataBinding.widgetView.initialize(
            Channel.FUEL,
            requireActivity(),
            this,
            ViewIds.paymentWidgetHost,
        )
        mViewDataBinding.widgetView.setGarreTecWidgetListener(paymentWidgetListener)
    }

    private fun bindPaymentSummary() {
        // The amount is formatted the same way as in the summary, so the widget and the screen
        // show matching text.
        mViewDataBinding.widgetView.configure(
            viewModel.getDigitalWalletMinimumValue(),
            ViewIds.paymentWidgetNavAction,
            formatAmount(paymentStateModel.fuelCode),
        )
    }

   /**
    * Each callback writes into the shared paymentStateModel, which proceedWithPayment later reads.
    */
   private val paymentWidgetListener = object : PaymentMethodListener {
        override fun didReceivePaymentMethodError() {
            // Clearing the request makes the next pay tap show the select-method toast instead of
            // proceeding.
            paymentStateModel.paymentRequest = null
        }

        override fun didReceivePaymentMethodWidget(isValid: Boolean) {
            // Pre-auth is switched on exactly when the widget reports the method as not valid.
            viewModel.setPreAuthEnabled(!isValid)
        }

        override fun didChangeOrAddPaymentMethodInfo(transactionObject: PaymentTransactionRequestModel) {
            paymentStateModel.paymentRequest = transactionObject
            viewModel.updatePaymentFlags(
                transactionObject.isWallet,
                "0".equals(paymentStateModel.carWashCode, true),
                transactionObject.walletBalance,
                paymentStateModel.carWashCode?.toDouble(),
            )
        }

        override fun onReceivePayWithGPayTransInfo(transactionStatus: PaymentEvent?) {
            when (transactionStatus) {
                is PaymentEvent.PaymentIdle -> Unit
                // On cancel the request is dropped, so the user must pick a method again.
                PaymentEvent.PaymentCancelled -> paymentStateModel.paymentRequest = null
                is PaymentEvent.PaymentData2 -> {
                    // On success the Google Pay transaction replaces the stored request before
                    // navigating to the next screen.
                    paymentStateModel.paymentRequest = transactionStatus.transactionModel
                    findNavController().navigate(ViewIds.actionNext)
                }
                null -> Unit
            }
        }
    }

    private fun proceedWithPayment() {
        // Read once so both branches act on the same request, even if a listener callback replaces
        // it.
        val payRequest = paymentStateModel.paymentRequest
        if (payRequest != null) {
            if (payRequest.isGPay) {
                // When carWashCode is null, tapping pay with Google Pay does nothing.
                paymentStateModel.carWashCode?.let {
                    mViewDataBinding.widgetView.payWithGPay(
                        it,
                        this,
                        gPayLauncher,
                    )
                }
            } else {
                if (payRequest.isWallet) {
                    // Wallet payments overwrite carWashCode before navigating. When it equals "0",
                    // the pre-auth amount is derived from the wallet balance alone. Otherwise the
                    // current code and the balance are normalized together.
                    paymentStateModel.carWashCode =
                        if ("0".equals(paymentStateModel.carWashCode, true)) {
                            viewModel.normalizePreAuthAmount(payRequest.walletBalance)
                        } else {
                            viewModel.normalizeAmount(
                                paymentStateModel.carWashCode,
                                payRequest.walletBalance,
                            )
                        }
                }
                findNavController().navigate(ViewIds.actionNext)
            }
        } else {
            // Shown when no method has been chosen or the last one failed.
            Toast.makeText(context, getString(StringIds.selectPaymentMethodError), Toast.LENGTH_SHORT).show()
        }
    }

    override fun setupViewModel() {
        mViewDataBinding.viewModel = viewModel
        mViewDataBinding.widgetViewModel = paymentStateModel
        // Using the view's lifecycle stops data-binding observers when the view is destroyed, even
        // though the fragment may live on in the back stack.
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
    }

    fun setContentUI() {
        // Both Compose views are filled from paymentStateModel when their content first composes.
        mViewDataBinding.firstComposeView.setContent {
            renderTopView(
                paymentStateModel.pumpNumber,
                formatAmount(paymentStateModel.fuelCode)
            )
        }

        mViewDataBinding.secondComposeView.setContent {
            renderBottomView(
                formatAmount(paymentStateModel.fuelCode),
                isCarWash = "0".equals(paymentStateModel.carWashCode, true)
            )
        }
    }

    companion object
}
