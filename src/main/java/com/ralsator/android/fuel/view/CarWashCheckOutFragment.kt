/*
 * Runs the car wash checkout screen. One Compose view shows the selected wash package and another
 * shows the checkout controls at the bottom: either a free-wash button, or a disclaimer with a pay
 * button. For paid washes, a payment widget from the binding layout collects the payment method.
 * The package, the wash code and the chosen payment request live in the navigation-graph-scoped
 * payment view model. The widget listener writes the payment request there and the pay button
 * reads it back. Google Pay results come back through an activity-result launcher, which hands
 * them to the widget, and the widget then reports them to the listener.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ralsator.android.fuel.view

import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import com.ralsator.android.fuel.model.database.CarWashDBModel
import com.ralsator.android.fuel.viewmodel.FuelBuyCarWashViewModel
import com.ralsator.android.garretec.widget.Channel
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel
import fuel.view.HiltCarWashCheckOutFragment
import app.storelocator.ui.ClearRippleTheme
import app.storelocator.ui.ProgressButton
import fuel.view.composeui.BuyCarWashItem
import fuel.view.composeui.CarWashFreeBanner
import fuel.view.composeui.FuelPayButton
import fuel.view.composeui.GenericDisclaimerTopAligned
import fuel.view.composeui.Divider
import app.fuel.databinding.FuelBuyCarWashBinding
import app.viewmodel.ScreenState
import app.payment.PaymentEvent
import app.payment.PaymentMethodListener
import com.ralsator.android.fuel.res.ColorRes
import app.res.DrawableIds
import app.resources.StringIds
import app.resources.ViewIds
import app.fuel3.FuelViewModel

class CarWashCheckOutFragment : HiltCarWashCheckOutFragment<FuelBuyCarWashBinding>() {

    /**
     * Scoped to this fragment. It holds carWashState, which decides whether the disclaimer and pay
     * button are hidden.
     */
    private val fuelViewModel:FuelBuyCarWashViewModel by viewModels()

    /**
     * Shared by every destination in the mainFuel navigation graph, so the package, wash code and
     * payment request set here are still there after navigating to the next checkout step.
     */
    private val paymentViewModel: FuelViewModel by hiltNavGraphViewModels(ViewIds.mainFuel)

    /**
     * Created as a property initializer, so it is registered before the fragment starts, as
     * AndroidX requires. Each result is handed straight to the payment widget.
     */
    private val gPayLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result -> mViewDataBinding.paymentWidget.onPayWithGPayResult(result) }

    override fun configureToolbar(toolbarData: ScreenState?) {
        toolbarData?.apply {
            reset()
            visible.set(true)
            enabled.set(true)
            iconRes.set(DrawableIds.toolbarBack)
            clickable.set(true)
            title.set(StringIds.carWashTitle)
            textSize.set(4)
            offsetX.set(2)
            errorShown.set(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        setDefaultStatusBar()
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val binding = FuelBuyCarWashBinding.inflate(inflater, container, false)
        return initView(binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDashboardViewModel().clearRefresh()

        // For a free wash the widget is hidden and never initialized, so paymentListener is never
        // registered and cannot change the payment request.
        if (paymentViewModel.isWashFree().not()) {
            setupPaymentWidget()
        } else {
            mViewDataBinding.paymentWidget.visibility = View.GONE
        }

        showSelectedWashPackage()

        // Update price
        updatePaymentPrice()
    }

    override fun setupViewModel() {
        mViewDataBinding.viewModel = fuelViewModel
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * Draws the package card. The free banner appears above it only for free washes, and the
     * divider below it only for paid washes, where the payment widget follows.
     */
    @Composable
    private fun FuelCarWashPackages(fuelItem: CarWashDBModel.WashPackageDBModel) {
        Column() {

            if(paymentViewModel.isWashFree()) {
                CarWashFreeBanner(
                    false,
                    25,
                    text = stringResource(id = StringIds.carWashFreeBannerText)
                    )
            }

            // Package card is shown without a ripple
            CompositionLocalProvider(LocalRippleTheme provides ClearRippleTheme) {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    color = colorResource(id = ColorRes.packageBackground)
                ) {
                    // The empty onClick and the indication-free clickable keep the button look
                    // without any click response. Together with ClearRippleTheme this leaves the
                    // card inert.
                    OutlinedButton(
                        onClick = {},
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 24.dp)
                            .clickable(interactionSource = MutableInteractionSource(), indication = null) {},
                        shape = RoundedCornerShape(16.dp),
                        border = BorderStroke(1.dp, colorResource(id = ColorRes.packageBorder)),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(id = ColorRes.packageButtonBackground),
                            contentColor = Color.Black
                        )
                    ) {
                        BuyCarWashItem(fuelItem)
                    }
                }
            }

            if(paymentViewModel.isWashFree().not()) {
                Divider(8, ColorRes.divider)
            }

        }
    }

    /**
     * Keeps paymentViewModel.paymentRequest in step with the widget: a selected method stores it,
     * and errors or a cancelled Google Pay clear it.
     */
    private val paymentListener = object: PaymentMethodListener {
        override fun didChangeOrAddPaymentMethodInfo(transactionObject: PaymentTransactionRequestModel) {
            paymentViewModel.paymentRequest = transactionObject
        }

        // Clearing the request makes a later pay tap show the "not selected" toast instead of
        // navigating.
        override fun didReceivePaymentMethodError() {
            paymentViewModel.paymentRequest = null
        }

        // The flag is inverted. show = true sets carWashState to false, which makes the disclaimer
        // and pay button appear. show = false hides them.
        override fun didReceivePaymentMethodWidget(show: Boolean) {
            // Show progress bar
            fuelViewModel.setCarWashState(show.not())
        }

        // Only a PaymentData2 event moves the flow on: it stores its transaction model and
        // navigates to the next step. Idle and null events are ignored.
        override fun onReceivePayWithGPayTransInfo(transInfo: PaymentEvent?) {
            when(transInfo) {
                is PaymentEvent.PaymentIdle -> {}
                PaymentEvent.PaymentCancelled ->  {
                    paymentViewModel.paymentRequest = null
                }
                is PaymentEvent.PaymentData2 -> {
                    paymentViewModel.paymentRequest = transInfo.transactionModel
                    findNavController().navigate(ViewIds.checkoutNextAction)
                }
                null -> {}
            }
        }
    }



    private fun updatePaymentPrice() {

        // The price is passed as text through toString, so a price of 12.5 arrives as "12.5" with
        // no added decimals.
        mViewDataBinding.paymentWidget.configure(paymentViewModel.washPackage?.price.toString(), ViewIds.checkoutDestination)
    }

    /**
     * A free wash navigates directly with no charge. Otherwise a payment request must already be
     * stored. A Google Pay request starts the Google Pay flow, and navigation then waits for the
     * listener's PaymentData2 event. Any other request navigates at once.
     */
    private fun proceedToPayment(doNotCharge: Boolean = false) {

        when(doNotCharge) {
            true -> {
                findNavController().navigate(ViewIds.checkoutNextAction)
            }
            else -> {
                // Proceed with payment
                paymentViewModel.paymentRequest?.let { paymentRequest ->

                    // Launch payment widget
                    if(paymentRequest.isGPay) {
                        // Without a wash code the Google Pay tap does nothing, with no toast and
                        // no navigation.
                        paymentViewModel.carWashCode?.let { washCode ->
                            mViewDataBinding.paymentWidget.payWithGPay(washCode, this, gPayLauncher)
                        }
                    } else {
                        findNavController().navigate(ViewIds.checkoutNextAction)
                    }

                } ?: run {
                    // Reached when no request is stored, either because no method was picked yet
                    // or because an error or cancellation cleared it.
                    Toast.makeText(context, "Payment is not selected", Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    /**
     * Uses the CARWASH channel and this fragment as host. The listener is attached right after
     * initialization so the widget's later callbacks reach paymentListener.
     */
    private fun setupPaymentWidget() {
        with(mViewDataBinding.paymentWidget) {
            initialize(Channel.CARWASH, requireActivity(), this@CarWashCheckOutFragment, ViewIds.checkoutFragment)
            setGarreTecWidgetListener(paymentListener)
        }
    }

    /**
     * The package is read once here. If it is null, both Compose views render nothing, and no
     * button can start a payment.
     */
    private fun showSelectedWashPackage() {
        val washConfig = paymentViewModel.washPackage
        mViewDataBinding.secondComposeView.setContent {
                washConfig?.let { washPackage ->
                    FuelCarWashPackages(washPackage)
            }
        }

        mViewDataBinding.firstComposeView.setContent {
            // Collecting the state as Compose state makes this content recompose whenever
            // carWashState changes, such as when the widget callback flips it.
            val viewModelState = fuelViewModel.carWashState.collectAsState()

            washConfig?.let { washItem ->
                Surface(modifier = Modifier.fillMaxSize()) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        // The weighted column takes up all the spare height, pushing the
                        // disclaimer and buttons to the bottom of the view.
                        Column(modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)) {
                            Spacer(modifier = Modifier.height(100.dp))
                        }
                        // Free washes show only the free-wash button. It ignores carWashState and
                        // the payment request and always calls proceedToPayment with doNotCharge =
                        // true.
                        if (paymentViewModel.isWashFree()) {
                            ProgressButton(
                                110,
                                text = stringResource(id = StringIds.freeWashButtonText),
                                onClick = {
                                    proceedToPayment(doNotCharge = true)
                                }
                            )
                        } else {
                            // The paid controls show only while carWashState is false. Without a
                            // priceLabel, the disclaimer shows but no pay button does.
                            if (!viewModelState.value) {
                                GenericDisclaimerTopAligned(stringResource(id = StringIds.paymentDisclaimer), 24, 0)
                                washItem.priceLabel?.let { priceLabel ->
                                    FuelPayButton(
                                        topPadding = 0,
                                        amount = priceLabel.let {
                                            // A label without a dot gets ".00" added, so "12"
                                            // becomes "12.00". Any label that already has a dot
                                            // stays as it is, so "12.5" stays "12.5".
                                            if (it.contains(".").not()) "$it.00" else it
                                        },
                                        onClick = {
                                            proceedToPayment(doNotCharge = false)
                                                  }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    companion object
}
