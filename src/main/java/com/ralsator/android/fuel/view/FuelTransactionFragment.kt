/*
 * Runs the screen for one fuel pump transaction. When the view is created, it asks the view model
 * for the store's user services and starts the transaction: a pump reservation if car wash was
 * chosen, otherwise a direct start. It then observes screenState and errorState. Each screen state
 * goes through renderState, which adjusts the toolbar and animations and then runs the first
 * matching branch to show a dialog, a layout or a navigation. Each error goes through handleError,
 * which shows a payment dialog or passes the error back into viewModel.handleFuelState. Session
 * values come from the nav-graph-scoped FuelViewModel: store, pump, card, pumpRetryCount and
 * pumpStatus. These choose dialog texts and the action taken when a dialog closes.
 */
package com.ralsator.android.fuel.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel
import com.ralsator.android.secommon.util.DateTimeUtil
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel
import java.util.concurrent.TimeUnit
import androidx.compose.ui.graphics.Color as ComposeColor
import fuel.R
import common.R as CommonR
import app.fuel.databinding.FuelTransactionFragmentBinding
import fuel.view.DealsDetailBottomSheetFragment
import fuel.view.FuelSavingsBottomSheetTransactionFragment
import fuel.view.HiltTransactionFragment
import fuel.ui.AnimationEndListener
import fuel.ui.CountingTextAnimator
import fuel.ui.AnimationBindings
import complete.FuelTransactionComplete
import app.storelocator.ui.DealCard
import deals.FeedImageCard
import app.storelocator.ui.JustForYouDealsView
import app.fuel.state.CarWashState
import app.fuel.state.FuelErrorDetailsModel
import app.fuel.state.FuelHubState
import app.fuel.state.FuelTransactionViewState
import app.fuel3.FuelViewModel
import app.viewmodel.ScreenState

/**
 * Views come from FuelTransactionFragmentBinding through mViewDataBinding. The sub-layouts
 * startFuelingLayout, authorizingLayout, inProgressLayout, cancelLayout and completeLayout are
 * each filled by different transaction states in renderState.
 */
class FuelTransactionFragment : HiltTransactionFragment<FuelTransactionFragmentBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so its screen and error state live only as
     * long as this fragment; values that must outlive it go to sessionViewModel.
     */
    private val viewModel: FuelTransactionViewModel by viewModels()
    /**
     * Scoped to the mainFuel navigation graph, so fragments in that graph that request it the same
     * way share one instance and its store, pump, payment and retry fields.
     */
    private val sessionViewModel: FuelViewModel by hiltNavGraphViewModels(R.id.mainFuel)

    /**
     * Replaced each time a dots animation starts; it is only read while building the
     * CountingTextAnimator in initDotsLoading and initDotsLoadingAlt.
     */
    private lateinit var dotsCallBack: CountingTextAnimator.TextCallback
    /**
     * Non-null while a dots animation runs; both init methods start one only when this is null,
     * and dismissDots stops and clears it, so at most one runs at a time.
     */
    private var dotsView: CountingTextAnimator? = null
    /**
     * Evaluated when the fragment is constructed; showConfirmationDialog replaces it with a new
     * Dialog on each call, and showStartFueling dismisses whichever one is showing.
     */
    private var dialog: Dialog? = activity?.let { Dialog(it) }
    /**
     * Assigned only by showDealsDetailWithDefaults, which is why dismissBottomSheet checks
     * isInitialized before touching it.
     */
    private lateinit var bottomSheetFragment: DealsDetailBottomSheetFragment

    /**
     * Resets the toolbar only when there is no state yet or the state has no error; when an error
     * is present, it leaves the toolbar as renderState's error branch set it, without a back
     * button.
     */
    override fun configureToolbar(toolbar: ScreenState?) {
        if (viewModel.screenState.value == null ||
            viewModel.screenState.value?.hasAnyError() == false
        ) {
            toolbar?.reset()
            applyToolbarConfig(showSostitionButton = false, defaultConfig = false, showBurgerButton = true, showBackButton = true, hasError = false)
        }
    }

    /**
     * setHasOptionsMenu(true) makes the framework call onCreateOptionsMenu and
     * onPrepareOptionsMenu, which add the reset item only in the cancelled state. The view
     * returned is whatever initView makes of the new binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setDefaultStatusBar()
        setHasOptionsMenu(true)
        val binding: FuelTransactionFragmentBinding = FuelTransactionFragmentBinding.inflate(inflater, container, false)
        return initView(binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the dashboard's loading flag before this screen starts its own requests.
        getDashboardViewModel().setLoading(false)

        // The screen state starts from the user services check of the session's store
        viewModel.getUserServicesDataFromAPI(sessionViewModel.storeNumber)

        // Start the transaction
        startTransaction()

        // Initialize UI state observation
        observeViewModel()

        // Set up click listeners
        bindClickListeners()
    }

    /**
     * Stops the dots before the view is destroyed, because the dots callback writes text into
     * binding views.
     */
    override fun onDestroyView() {
        dismissDots()
        super.onDestroyView()
    }

    /**
     * Cancel asks for confirmation first. Confirm reopens this same destination, and action goes
     * to the payment screen.
     */
    private fun bindClickListeners() {
        mViewDataBinding.startFuelingLayout.cancelButton.setOnClickListener { showConfirmationDialog() }
        mViewDataBinding.startFuelingLayout.confirmButton.setOnClickListener { findNavController().navigate(R.id.fuelTransactionFragment) }
        mViewDataBinding.startFuelingLayout.actionButton.setOnClickListener { findNavController().navigate(R.id.fuelPaymentFragment) }
    }

    /**
     * Both observers are bound to the view lifecycle, so they stop when the view is destroyed and
     * receive the latest value again when a new view observes. Null values are skipped.
     */
    private fun observeViewModel() {
        viewModel.screenState.observe(viewLifecycleOwner) { state -> state?.let { renderState(it) } }

        viewModel.errorState.observe(viewLifecycleOwner) { error -> error?.let { handleError(it) } }
    }

    /**
     * The two leading checks remove UI left over from an earlier state. The error block and the
     * when run in that order, and the when runs only its first true predicate, so branch order
     * decides priority: a state matching both isErrorStateNetwork and isFuelTransactionIdle shows
     * only the network dialog.
     */
    private fun renderState(state: FuelTransactionViewState) {
        // Any non-idle state stops the dots, so the pending branch below starts a fresh alt
        // animation each time a pending state renders.
        if (!state.isFuelTransactionIdle()) dismissDots()
        // The deal detail sheet is opened from the carousel built in the starting state; leaving
        // that state closes it.
        if (!state.isFuelTransactionStarting()) dismissBottomSheet()

        // For any error, the toolbar loses its back button, the dots stop, and a running
        // authorizing lottie animation is stopped for the current hub state.
        if (state.hasAnyError()) {
            applyToolbarConfig(showSostitionButton = false, defaultConfig = false, showBurgerButton = true, showBackButton = false, hasError = false)
            dismissDots()
            if (mViewDataBinding.authorizingLayout.lottieView.isAnimating) {
                AnimationBindings.stopFuelingAnimation(mViewDataBinding.authorizingLayout.lottieView, state.fuelTransactionState)
            }
        }

        when {
            // Closing the no-internet dialog reopens this destination, which starts the
            // transaction again from onViewCreated.
            state.isErrorStateNetwork() -> {
                showErrorDialog(
                    title = getString(R.string.fuel_transaction_error_no_internet_title),
                    description = getString(R.string.fuel_transaction_error_no_internet_description),
                    closeCallBack = {
                        findNavController().navigate(R.id.fuelTransactionFragment)
                    }
                )
            }

            // Stops the countdown and shows the pump authorization dialog, whose texts depend on
            // the session's pumpRetryCount.
            state.isErrorStateNone() -> {
                dismissPump()
                showPumpAuthError()
            }

            // Checked ahead of the later error branches, so a dispensing state shows the pump
            // warning even if it also matches one of them.
            state.isFuelTransactionDispensing() -> {
                dismissPump()
                showPumpWarningDialog()
            }

            // The dialog texts are picked by matching the error description against string
            // resources in showDifferentLocationDialog.
            state.isErrorStateBlocking() -> {
                dismissPump()
                showDifferentLocationDialog()
            }

            // Shows the cancelled dialog, then resets session state while the dialog is still
            // open; the dialog's close goes to payment.
            state.isErrorStateLimit() -> {
                showCancelledDialog()
                sessionViewModel.resetState()
            }

            // Copies the current screen state's unavailable pumps into the session before
            // resetting it, then stops the countdown.
            state.isErrorStateDenied() -> {
                showLimitDialog()
                viewModel.screenState.value?.unavailablePumps?.let {
                    sessionViewModel.setUnavailablePumps(
                        it
                    )
                }
                sessionViewModel.resetState()
                dismissPump()
            }

            // Calls startTransaction on the view model again with the same session values.
            state.isFuelTransactionRefunded() -> {
                requestFuelingStatus()
            }

            // Starts the dots in the authorizing subtitle; initDotsLoading does nothing if dots
            // already run, so repeated idle states keep one animation.
            state.isFuelTransactionIdle() -> {
                applyToolbarConfig(showSostitionButton = false, defaultConfig = false, showBurgerButton = true, showBackButton = true, hasError = false)
                initDotsLoading()
                AnimationBindings.playFuelingAnimation(mViewDataBinding.authorizingLayout.lottieView, state)
            }

            // setContent replaces the compose content each time a starting state renders; the
            // carousel then follows screenState on its own.
            state.isFuelTransactionStarting() -> {
                applyToolbarConfig(showSostitionButton = false, defaultConfig = false, showBurgerButton = true, showBackButton = true, hasError = false)
                initJustForYouDealsUIAndInterstitialsFeedView()
            }

            // Hides both burger and back buttons so the user cannot leave while the pump is
            // authorizing.
            state.isFuelTransactionAuthorizing() -> {
                applyToolbarConfig(showSostitionButton = false, defaultConfig = false, showBurgerButton = false, showBackButton = false, hasError = false)
                startCountDown()
            }

            // Marks the purchase as started in the session. applyToolbarConfig invalidates the
            // options menu, so onCreateOptionsMenu runs again and, with the state now cancelled,
            // inflates the reset item.
            state.isFuelTransactionCancelled() -> {
                sessionViewModel.isFuelPurchaseStarted = true
                applyToolbarConfig(R.string.transaction_complete_label, showSostitionButton = false, defaultConfig = false, showBurgerButton = false, showBackButton = false, hasError = true)
                initTransactionCompleteUI(state)
            }

            // Shows the resume layout with confirm and action buttons and no way back through the
            // toolbar.
            state.isFuelTransactionPaused() -> {
                applyToolbarConfig(showSostitionButton = false, defaultConfig = false, showBurgerButton = false, showBackButton = false, hasError = false)
                showStartFueling()
            }

            // Stops the countdown and reopens this destination.
            state.isErrorStatePump() -> {
                dismissPump()
                findNavController().navigate(R.id.fuelTransactionFragment)
            }

            // Same handling as the pump error branch: stop the countdown and reopen this
            // destination.
            state.isErrorStateRetryable() -> {
                dismissPump()
                findNavController().navigate(R.id.fuelTransactionFragment)
            }

            // Dots here write into cancelLayout, not authorizingLayout.
            state.isFuelTransactionPending() -> {
                applyToolbarConfig(showSostitionButton = false, defaultConfig = false, showBurgerButton = true, showBackButton = true, hasError = false)
                initDotsLoadingAlt()
            }

            // Only the toolbar changes here; the completed state has no other UI in this method.
            state.isFuelTransactionCompleted() -> {
                applyToolbarConfig(showSostitionButton = false, defaultConfig = false, showBurgerButton = false, showBackButton = false, hasError = false)
            }

            // Copies unavailable pumps into the session without resetting it, unlike the denied
            // branch.
            state.isFuelTransactionTimedOut() -> {
                applyToolbarConfig(showSostitionButton = false, defaultConfig = false, showBurgerButton = false, showBackButton = false, hasError = false)
                viewModel.screenState.value?.unavailablePumps?.let {
                    sessionViewModel.setUnavailablePumps(
                        it
                    )
                }
            }
        }
    }

    /**
     * Keeps the other three margins and only changes the top one. The cast requires the view's
     * parent to use MarginLayoutParams and throws ClassCastException otherwise. Assigning
     * layoutParams back requests a new layout.
     */
    private fun setTopMargin(view: View, topMargin: Int) {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin,
            topMargin,
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
        view.layoutParams = layoutParams
    }

    /**
     * The reset item, inflated only in the cancelled state, reopens this destination.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.reset_transaction -> {
                findNavController().navigate(R.id.fuelTransactionFragment)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * findItem returns null when the reset menu was not inflated, so this is a no-op outside the
     * cancelled state. A custom action view does not route clicks through onOptionsItemSelected,
     * so the same navigation is attached to it here.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        if (viewModel.screenState.value?.isFuelTransactionCancelled() == true) {
            val item = menu.findItem(R.id.reset_transaction)
            item?.actionView?.setOnClickListener {
                findNavController().navigate(R.id.fuelTransactionFragment)
            }
        }
    }

    /**
     * Runs again after every invalidateOptionsMenu in applyToolbarConfig, so the reset item
     * follows the current state.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (viewModel.screenState.value?.isFuelTransactionCancelled() == true) {
            inflater.inflate(R.menu.menu_reset_transaction, menu)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Binding expressions in the layout read viewModel and update with its LiveData while this
     * fragment is active.
     */
    override fun setupViewModel() {
        mViewDataBinding.lifecycleOwner = this
        mViewDataBinding.setViewModel(viewModel)
    }

    /**
     * Used for the paused state.
     */
    private fun showStartFueling() {
        // Closes a confirmation dialog still on screen before the resume layout is shown.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }

        mViewDataBinding.startFuelingLayout.countDownTimer.startAnimation()
        dismissPump()

        // getDimension returns pixels as a float; toInt truncates, so 24.5 px becomes 24.
        setTopMargin(
            mViewDataBinding.startFuelingLayout.titleText,
            resources.getDimension(R.dimen.top_margin_countdown).toInt()
        )
        setTopMargin(
            mViewDataBinding.startFuelingLayout.countDownTimer,
            resources.getDimension(R.dimen.top_margin_dispensing_fuel)
                .toInt()
        )

        // In the paused layout, the subtitle and cancel button are hidden, confirm reopens this
        // destination, and action goes to payment (see bindClickListeners).
        mViewDataBinding.startFuelingLayout.titleText.text = getString(R.string.fuel_resume_fueling)

        mViewDataBinding.startFuelingLayout.subtitleText.visibility = View.GONE
        mViewDataBinding.startFuelingLayout.cancelButton.visibility = View.GONE
        mViewDataBinding.startFuelingLayout.confirmButton.visibility = View.VISIBLE
        mViewDataBinding.startFuelingLayout.actionButton.visibility = View.VISIBLE
    }

    private fun startCountDown() {
        mViewDataBinding.startFuelingLayout.countDownTimer.startAnimation()
    }

    /**
     * With no title given, it uses the fuel_empty_string resource. When toolbarConfig is null only
     * the menu is invalidated. Invalidating first lets the menu callbacks re-check the cancelled
     * state on every call.
     */
    private fun applyToolbarConfig(
        title: Int = R.string.fuel_empty_string,
        showSostitionButton: Boolean = false,
        defaultConfig: Boolean = false,
        showBurgerButton: Boolean = false,
        showBackButton: Boolean = false,
        hasError: Boolean = false
    ) {
        activity?.invalidateOptionsMenu()
        toolbarConfig?.let { config ->
            config.title.set(title)
            config.visible.set(true)
            // The main toolbar (MainActivity's ScanLayoutBinding, DataBoundActivity) has no close,
            // search, position or right-icon items and no default-config switch
            // (showSostitionButton, defaultConfig and hasError have nothing to set); the navigation
            // flag (dismissed) stands for the burger button.
            config.dismissed.set(showBurgerButton)
            config.clickable.set(showBackButton)
        }
    }

    /**
     * Only cancels the countdown animation; the start-fueling layout's visibility is left as is.
     */
    private fun dismissPump() {
        mViewDataBinding.startFuelingLayout.countDownTimer.cancelAnimation()
    }

    /**
     * Does nothing if no sheet was ever created or the last one is no longer visible.
     */
    private fun dismissBottomSheet() {
        if (::bottomSheetFragment.isInitialized) {
            if (bottomSheetFragment.isVisible) {
                bottomSheetFragment.dismiss()
            }
        }
    }

    /**
     * Safe to call repeatedly: with no dots running, it only sets null again.
     */
    private fun dismissDots() {
        dotsView?.stop()
        dotsView = null
    }

    /**
     * Called when the pump-auth or different-location dialog closes. For Locked, pumpRetryCount
     * picks the step: with 1, pumpStatus becomes 2, authorization is retried and status requested;
     * with 2, pumpStatus becomes 3 and payment opens; with 3, pumpStatus becomes 1 and this
     * destination reopens. Any other count does nothing. Expired reopens this destination, and
     * other states do nothing.
     */
    private fun handleNextAction() {
        val actionType = viewModel.screenState.value?.fuelTransactionState
        actionType?.let {
            when (it) {
                FuelHubState.Locked -> {
                    val mulligans = sessionViewModel.pumpRetryCount
                    when (mulligans) {
                        1 -> {
                            sessionViewModel.pumpStatus = 2
                            viewModel.initiatePumpAuthTransaction(true)
                            requestFuelingStatus()
                        }

                        2 -> {
                            sessionViewModel.pumpStatus = 3
                            findNavController().navigate(R.id.fuelPaymentFragment)
                        }

                        3 -> {
                            sessionViewModel.pumpStatus = 1
                            findNavController().navigate(R.id.fuelTransactionFragment)
                        }
                    }

                }

                FuelHubState.Expired -> {
                    findNavController().navigate(R.id.fuelTransactionFragment)
                }

                else -> {}
            }
        }
    }

    /**
     * Serves both the first start and later status refreshes (refunded state, first retry). All
     * values come from the session; the fifth argument is always null here.
     */
    private fun requestFuelingStatus() {
        viewModel.startTransaction(
            sessionViewModel.storeNumber,
            sessionViewModel.pumpNumber,
            sessionViewModel.stripeCard,
            sessionViewModel.carWashCode,
            null,
            sessionViewModel.paymentRequest
        )

    }

    /**
     * With car wash selected, only the reservation is started here; without it, the transaction
     * request goes out at once.
     */
    private fun startTransaction() {
        when (sessionViewModel.isCarWashSelected) {
            true -> {
                viewModel.initiatePumpReservation()
            }

            false -> {
                requestFuelingStatus()
            }
        }
    }

    /**
     * Payment errors are split by declineCode into dialogs. fraud_limit and every other non-empty
     * code are passed to viewModel.handleFuelState as Expired or Locked hub states, so their UI
     * comes from the resulting screen state.
     */
    private fun handleError(error: FuelErrorDetailsModel) {
        // An error with no code is ignored entirely; no dialog or state change follows.
        when (error.errorString) {
            null, "" -> {}

            "payment_error" -> {
                when {
                    // Server title and description are shown as sent; closing pops back to the
                    // previous screen.
                    error.declineCode == "incorrect_zip" || error.declineCode == "expired_card" -> {
                        showErrorDialog(
                            title = error.title,
                            description = error.description,
                            closeCallBack = { findNavController().popBackStack() }
                        )
                    }

                    // pumpStatus 0 marks a first attempt, since handleNextAction sets it to 1, 2
                    // or 3 afterwards. On a first attempt, retry count 1 is stored and the user
                    // can retry payment or go back. Later attempts store count 0 and offer another
                    // method or this screen again.
                    error.declineCode == "insufficient_funds" -> {
                        if (sessionViewModel.pumpStatus == 0) {
                            sessionViewModel.pumpRetryCount = 1
                            showConfirmDialog(
                                title = error.title,
                                description = error.description,
                                positiveButtonText = getString(R.string.lbl_try_again),
                                positiveButtonListener = { findNavController().navigate(R.id.fuelPaymentRetryFragment) },
                                negativeButtonText = getString(R.string.try_another_payment_method),
                                negativeButtonListener = { findNavController().popBackStack() }
                            )
                        } else {
                            sessionViewModel.pumpRetryCount = 0
                            showConfirmDialog(
                                title = error.title,
                                description = error.description,
                                positiveButtonText = getString(R.string.try_another_payment_method),
                                positiveButtonListener = { findNavController().popBackStack() },
                                negativeButtonText = getString(R.string.menu_home),
                                negativeButtonListener = {
                                    findNavController().navigate(R.id.fuelTransactionFragment)
                                }
                            )
                        }
                    }

                    // Offers another payment method or a return to this destination; no retry
                    // option.
                    error.declineCode == "withdrawal_count_limit_exceeded" -> {
                        showConfirmDialog(
                            title = error.title,
                            description = error.description,
                            positiveButtonText = getString(R.string.try_another_payment_method),
                            positiveButtonListener = { findNavController().popBackStack() },
                            negativeButtonText = getString(R.string.menu_home),
                            negativeButtonListener = { findNavController().navigate(R.id.fuelTransactionFragment) }
                        )
                    }

                    error.declineCode == "issuer_not_available" || error.declineCode == "2044" -> {
                        // A null retry flag takes the else branch ("can not process"),
                        // the same as true. Server text wins over the fallback strings in both
                        // branches.
                        if (error.retry == false) showErrorDialog(
                            title = error.title
                                ?: getString(R.string.fuel_payment_did_not_process),
                            description = error.description
                                ?: getString(R.string.fuel_payment_did_not_process_description),
                            closeCallBack = { findNavController().popBackStack() }
                        ) else showErrorDialog(
                            title = error.title
                                ?: getString(R.string.fuel_payment_can_not_process),
                            description = error.description
                                ?: getString(R.string.fuel_payment_can_not_process_description),
                            closeCallBack = { findNavController().popBackStack() }
                        )
                    }

                    // Same shape as the issuer branch, but with different fallback descriptions: a
                    // retry flag of false suggests another payment, anything else suggests
                    // contacting the card issuer.
                    error.declineCode == "processing_error" ||
                            error.declineCode == "reenter_transaction" ||
                            error.declineCode == "try_again_later" -> {
                        if (error.retry == false) showErrorDialog(
                            title = error.title
                                ?: getString(R.string.fuel_payment_did_not_process),
                            description = error.description
                                ?: getString(R.string.fuel_payment_error_try_payment),
                            closeCallBack = { findNavController().popBackStack() }
                        ) else showErrorDialog(
                            title = error.title
                                ?: getString(R.string.fuel_payment_can_not_process),
                            description = error.description
                                ?: getString(R.string.fuel_payment_contact_card_issuer),
                            closeCallBack = { findNavController().popBackStack() }
                        )
                    }

                    else -> {
                        // Any other decline code shows the server's title and description
                        // unchanged.
                        showErrorDialog(
                            title = error.title,
                            description = error.description,
                            closeCallBack = { findNavController().popBackStack() }
                        )
                    }
                }
            }

            "fraud_limit" -> {
                // The error object is changed in place so the state passed to handleFuelState is
                // also stored on it.
                val hubState = FuelHubState.Expired
                error.error = CarWashState.Active
                viewModel.handleFuelState(hubState, errorDetails = error, fuelTransactionErrorState = error.error)
            }

            else -> {
                // Every remaining non-payment code is treated as a locked pump with an active
                // error state.
                viewModel.handleFuelState(FuelHubState.Locked, errorDetails = error, fuelTransactionErrorState = CarWashState.Active)
            }
        }
    }

    /**
     * Needs an attached activity and both buttons in lay_reservation_confirm, or the non-null
     * Button casts throw. The dialog cannot be dismissed by back or an outside touch.
     */
    private fun showConfirmationDialog() {
        dialog = activity?.let { Dialog(it) }

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.lay_reservation_confirm)

        val yesButton = dialog?.findViewById<View>(R.id.btn_confirm) as Button
        val noButton = dialog?.findViewById<View>(R.id.btn_dismiss) as Button
        // Sets the hub state to Locked before asking the view model to cancel the pump
        // transaction, then closes the dialog.
        yesButton.setOnClickListener {
            viewModel.handleFuelState(FuelHubState.Locked)
            viewModel.cancelPumpTransaction()
            dialog?.dismiss()
        }
        noButton.setOnClickListener { dialog?.dismiss() }

        dialog?.show()
    }

    /**
     * Starts from the different-location texts and overrides them when the screen state's error
     * description equals one of three localized strings. For example, a description equal to
     * mulligan_description shows the limit-met texts. A description matching none keeps the
     * defaults.
     */
    private fun showDifferentLocationDialog() {
        var title = getString(R.string.fuel_pump_different_location_title)
        var description = getString(R.string.fuel_pump_different_location_description)
        var buttonTitle = getString(R.string.fuel_pump_different_location_button_description)

        when (viewModel.screenState.value?.errorState?.errorDescription) {
            getString(R.string.mulligan_description) -> {
                title = getString(R.string.fuel_pump_limit_txn_limit_met_title)
                description = getString(R.string.fuel_pump_limit_txn_limit_met_description)
                buttonTitle = getString(R.string.fuel_pump_limit_txn_limit_met_button_description)
            }

            // Sets the same texts as the defaults, so this branch changes nothing visible.
            getString(R.string.fuel_error_pending) -> {
                title = getString(R.string.fuel_pump_different_location_title)
                description = getString(R.string.fuel_pump_different_location_description)
                buttonTitle = getString(R.string.fuel_pump_different_location_button_description)
            }

            getString(R.string.fuel_error_unable_to_initiate) -> {
                title = getString(R.string.fuel_already_performed_multiple_txn_title)
                description = getString(R.string.fuel_already_performed_multiple_txn_description)
                buttonTitle = getString(R.string.fuel_already_performed_multiple_txn_button_description)
            }
        }

        // Closing runs handleNextAction, which reads the state again at that time.
        showErrorDialog(
            title = title,
            description = description,
            buttonText = buttonTitle,
            closeCallBack = { handleNextAction() }
        )
    }

    /**
     * pumpRetryCount 1 and 2 differ only in button text; 3 also switches to the final-attempt
     * description. Any other count leaves all three texts at their initial values.
     */
    private fun showPumpAuthError() {
        val mulligans = sessionViewModel.pumpRetryCount

        var title = ""
        var description = ""
        var buttonTitle = ""
        when (mulligans) {
            1 -> {
                title = getString(R.string.fuel_pump_auth_error_title)
                description = getString(R.string.fuel_pump_auth_error_description)
                buttonTitle = getString(R.string.fuel_pump_auth_error_button_description_attempt_one)
            }

            2 -> {
                title = getString(R.string.fuel_pump_auth_error_title)
                description = getString(R.string.fuel_pump_auth_error_description)
                buttonTitle = getString(R.string.fuel_pump_auth_error_button_description_attempt_two)
            }

            3 -> {
                title = getString(R.string.fuel_pump_auth_error_title)
                description = getString(R.string.fuel_pump_auth_error_description_final_attempt)
                buttonTitle = getString(R.string.fuel_pump_auth_error_button_description_attempt_three)
            }
        }

        showErrorDialog(
            title = title,
            description = description,
            buttonText = buttonTitle,
            closeCallBack = { handleNextAction() }
        )
    }

    /**
     * Closing goes to the payment screen.
     */
    private fun showCancelledDialog() {
        showErrorDialog(
            title = getString(R.string.transaction_cancelled_title),
            description = getString(R.string.transaction_cancelled_desc),
            buttonText = getString(R.string.proxima_back),
            closeCallBack = {
                findNavController().navigate(R.id.fuelPaymentFragment)
            }
        )
    }

    /**
     * Closing goes to the payment screen, like the cancelled dialog.
     */
    private fun showLimitDialog() {
        showErrorDialog(
            title = getString(R.string.fuel_error_retry_title),
            description = getString(R.string.try_again_later_desc),
            buttonText = getString(R.string.proxima_back),
            closeCallBack = {
                findNavController().navigate(R.id.fuelPaymentFragment)
            }
        )
    }

    /**
     * Closing reopens this destination.
     */
    private fun showPumpWarningDialog() {
        showErrorDialog(
            title = getString(R.string.pump_warning_title),
            description = getString(R.string.pump_warning_desc),
            closeCallBack = {
                findNavController().navigate(R.id.fuelTransactionFragment)
            }
        )
    }

    /**
     * Does nothing if any dots animation, including the alt one, is already running. The callback
     * sends each animated frame into the authorizing subtitle.
     */
    private fun initDotsLoading() {
        if (dotsView == null) {
            dotsCallBack = object : CountingTextAnimator.TextCallback {
                override fun onText(text: CharSequence) {
                    mViewDataBinding.authorizingLayout.subtitleText.text = text
                }
            }

            dotsView = CountingTextAnimator(CountingTextAnimator.AnimationMode.SPAN, dotsCallBack)
            dotsView!!.start(context, R.string.dots)
        }
    }

    /**
     * Same guard as initDotsLoading, but frames go into cancelLayout's secondary text using the
     * default_animation string.
     */
    private fun initDotsLoadingAlt() {
        if (dotsView == null) {
            dotsCallBack = object : CountingTextAnimator.TextCallback {
                override fun onText(text: CharSequence) {
                    mViewDataBinding.cancelLayout.secondaryText.text = text
                }
            }

            dotsView = CountingTextAnimator(CountingTextAnimator.AnimationMode.SPAN, dotsCallBack)
            dotsView!!.start(context, R.string.default_animation)
        }
    }

    /**
     * Feed items fill the first indices and deals the rest. With 2 feed items and 3 deals,
     * itemCount is 5 and index 3 maps to deals[1]. With one item or none, indicators are hidden
     * and auto-scroll is always paused.
     */
    private fun initJustForYouDealsUIAndInterstitialsFeedView() {
        mViewDataBinding.inProgressLayout.composeView.setContent {
            val feedItems = viewModel.screenState.observeAsState().value?.fuelScreenFeedFeedDataItemList ?: emptyList()
            val deals = viewModel.screenState.observeAsState().value?.justForYouDeals ?: emptyList()

            // Stops the carousel from scrolling while a deal detail is open
            var isCarouselPaused by remember { mutableStateOf(false) }
            // Runs on every recomposition, so any non-Idle hub state forces the pause back on,
            // even after a deal sheet's animation end cleared it.
            if (viewModel.screenState.observeAsState().value?.fuelTransactionState != FuelHubState.Idle) {
                isCarouselPaused = true
            }

            Surface(
                modifier = Modifier.padding(horizontal = 20.dp),
                color = ComposeColor.Transparent
            ) {
                JustForYouDealsView(
                    itemCount = feedItems.size + deals.size,
                    activeIndicatorColor = colorResource(CommonR.color.carousel_indicator_active),
                    inactiveIndicatorColor = colorResource(CommonR.color.carousel_indicator_inactive),
                    autoScrollDelay = 10L,
                    hideIndicators = feedItems.size + deals.size <= 1,
                    isAutoScrollPaused = if (feedItems.size + deals.size > 1) isCarouselPaused else true,
                    onPageChanged = { index ->
                        if (index >= feedItems.size) {
                            // Page changes on feed items are not tracked; for deals, the reported
                            // position is 1-based within the deals, so index 3 with 2 feed items
                            // reports 2.
                            val deal = deals[index - feedItems.size]
                            // The end date is parsed without milliseconds and the start date with
                            // them. toDays truncates, so a 36-hour deal reports 1.
                            viewModel.trackOfferEvent(
                                index - feedItems.size + 1,
                                deal.name ?: "",
                                "${deal.title} ${deal.description}",
                                deal.id ?: "",
                                deal.type ?: "",
                                // Length of the deal in days
                                TimeUnit.MILLISECONDS.toDays(
                                    DateTimeUtil.convertSimpleDateFormatToMillisec(
                                        deal.expires,
                                        "yyyy-MM-dd'T'HH:mm:ss'Z'"
                                    ) - DateTimeUtil.convertSimpleDateFormatToMillisec(
                                        deal.starts,
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                    )
                                ).toInt(),
                                deal.expires ?: ""
                            )
                        }
                    },
                    onItemClick = {},
                    content = { index ->
                        if (feedItems.isNotEmpty() && index < feedItems.size) {
                            // Uses a height of 441 and a width of 335 when the item has no data
                            // model.
                            FeedImageCard(
                                feedItems[index].feedItemDataDBModel?.image ?: "",
                                feedItems[index].feedItemDataDBModel?.imageHeight ?: 441,
                                feedItems[index].feedItemDataDBModel?.imageWidth ?: 335
                            )
                        } else {
                            // Clicking pauses the carousel; the listener clears the pause when the
                            // sheet's animation ends.
                            DealCard(deals[index - feedItems.size]) {
                                isCarouselPaused = true
                                showDealsDetailWithDefaults(it, object : AnimationEndListener {
                                    override fun onAnimationEnd() {
                                        isCarouselPaused = false
                                    }
                                })
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * The deal is selected in the view model before the sheet is shown. The listener, when
     * present, goes to the sheet's constructor. The new sheet replaces the stored one that
     * dismissBottomSheet closes.
     */
    private fun showDealsDetailWithDefaults(
        model: DealsItemDBModel,
        x: AnimationEndListener? = null
    ) {
        viewModel.selectDeal(model)

        bottomSheetFragment = x?.let {
            DealsDetailBottomSheetFragment(x).apply {
                show(
                    childFragmentManager,
                    "FuelDealsDetailBottomSheetFragment"
                )
            }
        } ?: DealsDetailBottomSheetFragment().apply {
            show(
                childFragmentManager,
                "FuelDealsDetailBottomSheetFragment"
            )
        }
    }

    /**
     * state is captured when this is called, so the completed UI shows that snapshot until the
     * cancelled branch renders and calls this again. Home logs an analytics event and opens the
     * savings bottom sheet. Savings and pump both open the savings screen with the same toolbar
     * title.
     */
    private fun initTransactionCompleteUI(state: FuelTransactionViewState) {
        mViewDataBinding.completeLayout.composeView.setContent {
            FuelTransactionComplete(
                data = state,
                onHomeClick = {
                    viewModel.logAnalyticsEvent()
                    FuelSavingsBottomSheetTransactionFragment().show(
                        childFragmentManager,
                        "FuelSavingsBottomSheetTransactionFragment"
                    )
                },
                onDealClick = { deal ->
                    showDealsDetailWithDefaults(deal)
                },
                onSavingsClick = {
                    findNavController().navigate(
                        R.id.fuelSavingsFragment,
                        bundleOf("key_toolbar_title" to resources.getString(R.string.fuel_savings_toolbar_title))
                    )
                },
                onPumpClick = {
                    findNavController().navigate(
                        R.id.fuelSavingsFragment,
                        bundleOf("key_toolbar_title" to resources.getString(R.string.fuel_savings_toolbar_title))
                    )
                },
            )
        }
    }
}
