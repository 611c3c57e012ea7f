/*
 * Shows the user's saved payment methods in a list and sends taps to add-card, card-detail, Google
 * Pay settings or wallet screens. onCreateView wires the list, subscribes to the view model,
 * registers fragment-result listeners and only then starts loading, so every emission from the
 * load reaches an observer. The list is rebuilt whenever brainTreeCards emits, and limit pairs
 * from the view model decide whether add-card and PayPal taps show a limit alert. Results from
 * other screens either move the highlighted default row or feed a Compose dialog about an
 * automatic default change, and each navigation bundle carries the current response plus flags
 * computed by the view model.
 */
package com.ralsator.android.garretec.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel
import com.ralsator.android.garretec.model.BrainTreeCard
import com.ralsator.android.garretec.model.DefaultPaymentMethod
import com.ralsator.android.garretec.model.PaymentMethodNewDefaultData
import com.ralsator.android.garretec.model.PaymentMethodsSM
import com.ralsator.android.garretec.model.StripeCard
import com.ralsator.android.garretec.utils.PaymentUtils
import com.ralsator.android.garretec.utils.SEPaymentMethod
import com.ralsator.android.garretec.viewmodel.PaymentMethodsViewModel
import com.ralsator.android.garretec.viewmodel.GarreTecGlobalVM
import app.payments.methods.PaymentMethodsAdapter
import app.binding.ComposeLoadingBinding
import dialog.showCustomDialog
import paymentui.PaymentMethodsFragmentBase
import app.res.BindingColors
import scan.barcode.LayoutRes
import app.resources.StringIds
import app.resources.ViewIds
import app.viewmodel.ScreenState

class PaymentMethodsFragment : PaymentMethodsFragmentBase<ComposeLoadingBinding>() {

    /**
     * Created in setupPaymentMethodAdapter, which onCreateView calls before observeViewModel,
     * because the brainTreeCards observer submits lists to it.
     */
    private lateinit var paymentMethodAdapter: PaymentMethodsAdapter
    /**
     * Copied from googlePayAvailable and read only when brainTreeCards emits, so the list uses
     * whatever value had arrived by then, or false if none had.
     */
    private var isDefaultToggleEnabled = false
    /**
     * The first value says whether the card limit is reached and the second is passed to the
     * alert. Only the stripeLimit observer assigns it, so onAddCardClicked relies on that observer
     * having emitted first.
     */
    private lateinit var isCardLimitMaxedOut: Pair<Boolean, Int>
    /**
     * Same shape as isCardLimitMaxedOut, assigned only by the paypalLimit observer and read by
     * onPayPalClicked.
     */
    private lateinit var isPayPalLimitMaxedOut: Pair<Boolean, Int>

    /**
     * Scoped to the payments navigation graph, so other destinations in that graph share this
     * instance and its state outlives this fragment's view.
     */
    private val viewModel: PaymentMethodsViewModel by hiltNavGraphViewModels(ViewIds.paymentsNavGraph)
    private val dashboardViewModel: DashboardSharedViewModel by activityViewModels()
    private val globalViewModel: GarreTecGlobalVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the framework attaches the returned
        // root itself.
        initView(
            ComposeLoadingBinding.inflate(
                inflater, container, false
            )
        )
        // The layout manager and adapter must exist before the observers below can push rows into
        // the list.
        setupLayoutManager()
        setupPaymentMethodAdapter()
        observeViewModel()
        registerFragmentResultListeners()
        initOptionalSetup()
        // Loading starts last, after the observers and result listeners are registered, so results
        // from the load are not missed.
        refreshPaymentMethods()
        observeGarreTecStateChanges()
        return mViewDataBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any result still stored under this key so it is not delivered to a later listener.
        clearFragmentResult("CHANGE_DEFAULT_PAYMENT_METHOD_REQUEST_KEY")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is set up once the view exists, since its composition is tied to the view
        // tree's lifecycle.
        setupComposeDialog()
    }

    override fun setupViewModel() {
        super.setupViewModel()
        // Lets live data expressions in the binding update while this fragment is active.
        mViewDataBinding.lifecycleOwner = this
    }

    private fun setupLayoutManager() {
        val layoutManager = LinearLayoutManager(context)
        mViewDataBinding.paymentMethodList.listView.layoutManager = layoutManager
    }

    private fun setupPaymentMethodAdapter() {
        paymentMethodAdapter = PaymentMethodsAdapter()
        mViewDataBinding.paymentMethodList.listView.adapter = paymentMethodAdapter

        paymentMethodAdapter.setCallback(object : PaymentMethodsAdapter.PaymentMethodClickListener {
            override fun onPaymentMethodSelected(paymentMethod: SEPaymentMethod) {
                // Only PayPal and wallet rows act on selection; every other method value is
                // ignored here.
                when (paymentMethod) {
                    SEPaymentMethod.PAYPAL -> onPayPalClicked()
                    SEPaymentMethod.WALLET -> onWalletClicked()
                    else -> {
                    }
                }
            }

            override fun onStripeCardClick(stripeCard: StripeCard, isDefault: Boolean) {
                navigateToCreditCard(stripeCard, isDefault)
            }

            override fun onPaypalCardClick(brainTreeCard: BrainTreeCard, isDefault: Boolean) {
                val data = Bundle().apply {
                    putParcelable("BRAIN_TREE_CARD", brainTreeCard)
                    putBoolean("IS_DEFAULT", isDefault)
                    putString(
                        "PAYMENT_METHOD_LABEL",
                        getString(StringIds.paypalLabel)
                    )
                    // COUNT is the number of rows the adapter holds at tap time.
                    putInt("COUNT", paymentMethodAdapter.itemCount)
                    putBoolean(
                        "HAS_MULTIPLE_PAYMENT_METHODS",
                        hasMultiplePaymentMethods()
                    )
                    // The view model's current response is passed as is, so it is null if nothing
                    // has loaded yet.
                    putParcelable("PAYMENT_METHODS_DATA", viewModel.response.value)
                }
                navigateWithBundle(data)
            }

            // Builds the same bundle as the PayPal case, differing only in the label string.
            override fun onVenmoCardClick(brainTreeCard: BrainTreeCard, isDefault: Boolean) {
                val data = Bundle().apply {
                    putParcelable("BRAIN_TREE_CARD", brainTreeCard)
                    putBoolean("IS_DEFAULT", isDefault)
                    putString(
                        "PAYMENT_METHOD_LABEL",
                        getString(StringIds.venmoLabel)
                    )
                    putInt("COUNT", paymentMethodAdapter.itemCount)
                    putBoolean(
                        "HAS_MULTIPLE_PAYMENT_METHODS",
                        hasMultiplePaymentMethods()
                    )
                    putParcelable("PAYMENT_METHODS_DATA", viewModel.response.value)
                }
                navigateWithBundle(data)
            }

            override fun onGpayToggleClick(isDefault: Boolean) {
                navigateToCardSettings(isDefault)
            }

            override fun onAddCardClick() {
                onAddCardClicked()
            }

            // Closing from the list has no effect on this screen.
            override fun onCloseClick() {
            }
        })
    }

    private fun hasMultiplePaymentMethods(): Boolean {
        return viewModel.hasMultiplePaymentMethods()
    }

    private fun navigateToAddCardScreen() {
        // Both flags take the same value: when the user has no payment method, the new card is
        // made default and the default toggle is hidden.
        val hasNoPaymentMethods = viewModel.hasNoPaymentMethods()

        findNavController().navigate(ViewIds.addCardFragment, Bundle().apply {
            putBoolean("HIDE_DEFAULT_TOGGLE_LAYOUT", hasNoPaymentMethods)
            putBoolean("SHOULD_MAKE_CREDIT_CARD_DEFAULT", hasNoPaymentMethods)
        })
    }

    private fun navigateBackToPaymentMethods() {
        findNavController().navigate(ViewIds.walletFragment)
    }

    /**
     * PayPal, Venmo and Google Pay rows all open this one details destination, told apart by the
     * bundle contents.
     */
    private fun navigateWithBundle(data: Bundle) =
        findNavController().navigate(ViewIds.paymentMethodDetailsFragment, data)

    private fun onAddCardClicked() {
        val cardLimitInfo = isCardLimitMaxedOut

        // For example, a pair of (true, 5) shows the card limit alert with 5, while any pair
        // starting with false opens the add-card screen.
        if (cardLimitInfo.first) {
            PaymentUtils.launchMaxCardLimitAlerDialog(cardLimitInfo.second, activity)
        } else {
            navigateToAddCardScreen()
        }
    }

    private fun onPayPalClicked() {
        val paypalLimitInfo = isPayPalLimitMaxedOut

        // When the PayPal limit is not reached, the tap does nothing here.
        if (paypalLimitInfo.first) {
            PaymentUtils.launchMaxPayPalLimitAlertDialog(paypalLimitInfo.second, activity)
        }
    }

    private fun onWalletClicked() {
        navigateBackToPaymentMethods()
    }

    private fun updateAutoChangedDefault(data: PaymentMethodNewDefaultData?) {
        // A null result is ignored; otherwise the new default is handed to the view model.
        if (data != null) viewModel.setNewDefaultPaymentMethod(data)
    }

    private fun onDefaultPaymentChanged(defaultPaymentMethod: DefaultPaymentMethod?) {
        // A null result leaves the list and snackbar untouched; otherwise the matching row is
        // selected and the snackbar shown.
        defaultPaymentMethod?.let {
            val index = findDefaultPaymentMethodIndex(defaultPaymentMethod)
            paymentMethodAdapter.updateSelectedPosition(index)
            showDefaultUpdatedSnackBar()
        }
    }

    // Falls back to the first position when no entry matches.
    private fun findDefaultPaymentMethodIndex(defaultPaymentMethod: DefaultPaymentMethod): Int {
        // Google Pay, Venmo and wallet rows match by a flag, while PayPal and Stripe rows match by
        // token or card id. For example, with rows [Gpay, StripCard with id "c2"] and a Stripe
        // default of "c2", the result is 1.
        val index = paymentMethodAdapter.currentList.indexOfFirst { paymentMethodSM ->
            when (paymentMethodSM) {
                is PaymentMethodsSM.Gpay -> defaultPaymentMethod.isGooglePay
                is PaymentMethodsSM.PaypalPM ->
                    defaultPaymentMethod.isPayPal(paymentMethodSM.brainTreeCard.token ?: "")

                is PaymentMethodsSM.StripCard ->
                    defaultPaymentMethod.isStripeCard(paymentMethodSM.stripeCard.cardId ?: "")

                is PaymentMethodsSM.VenmoPM -> defaultPaymentMethod.isVenmo
                is PaymentMethodsSM.WalletCard -> defaultPaymentMethod.isWallet
                else -> false
            }
        }
        return if (index >= 0) index else 0
    }

    private fun navigateToCreditCard(cardData: StripeCard, isDefault: Boolean) {
        val data = Bundle().apply {
            // The default toggle is hidden when the only saved method is a single Stripe card.
            putBoolean("HIDE_DEFAULT_TOGGLE_LAYOUT", viewModel.hasSingleStripeCardOnly())
            putBoolean("IS_DEFAULT", isDefault)
            putParcelable("CREDIT_CARD", cardData)
            putBoolean("HAS_MULTIPLE_PAYMENT_METHODS", hasMultiplePaymentMethods())
            putParcelable("PAYMENT_METHODS_DATA", viewModel.response.value)
        }

        findNavController().navigate(ViewIds.creditCardFragment, data)
    }

    private fun navigateToCardSettings(isDefault: Boolean) {
        val data = Bundle().apply {
            putString("PAYMENT_METHOD_LABEL", getString(StringIds.googlePayLabel))
            putBoolean("IS_DEFAULT", isDefault)
            putInt("COUNT", paymentMethodAdapter.itemCount)
            putBoolean("HAS_MULTIPLE_PAYMENT_METHODS", hasMultiplePaymentMethods())
            putParcelable("PAYMENT_METHODS_DATA", viewModel.response.value)
        }
        navigateWithBundle(data)
    }


    private fun setupComposeDialog() {
        mViewDataBinding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
            // outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                // observeAsState yields null until the live data emits, and the showDialog == true
                // check below treats null as hidden.
                val showDialog by viewModel.showDialog.observeAsState()

                val newDefaultPaymentMethod by viewModel.newDefaultPaymentMethodLive.observeAsState()
                // The message is empty when no new default is set or its type is not one handled
                // by getDefaultPaymentMessage.
                val dialogMessage = getDefaultPaymentMessage(newDefaultPaymentMethod)

                // True only when data is present and reports more than one payment method
                // remaining.
                val remainingEmptyPM =
                    newDefaultPaymentMethod?.hasMultiplePaymentMethodsRemaining() == true

                // With several methods remaining the dialog gets neutral and negative labels plus
                // the multiple-methods integer resource; otherwise only a "got it" label, an empty
                // neutral label and the single-method resource.
                val neutralButton =
                    if (remainingEmptyPM) getString(StringIds.defaultDialogNeutralButton) else ""
                val negativeButton =
                    if (remainingEmptyPM) getString(StringIds.defaultDialogNegativeButton)
                    else getString(StringIds.alertButtonGotIt)
                val doneButton = if (remainingEmptyPM) context.resources.getInteger(
                    LayoutRes.defaultDialogMultipleMethods
                ) else context.resources.getInteger(LayoutRes.defaultDialogSingleMethod)

                // The dialog stays shown while showDialog is true, and both callbacks clear that
                // state before doing anything else.
                showCustomDialog(showDialog == true,
                    getString(StringIds.defaultDialogTitle),
                    dialogMessage,
                    null,
                    negativeButton,
                    neutralButton,
                    null,
                    ::onNegativeDefaultPaymentCustomDialog,
                    ::onPositiveDefaultPaymentCustomDialog,
                    BindingColors.dialogPrimary,
                    BindingColors.dialogSecondary,
                    BindingColors.dialogPrimary,
                    BindingColors.dialogSecondary,
                    doneButton

                )

            }
        }
    }

    private fun onNegativeDefaultPaymentCustomDialog() {
        // The dialog state lives in the nav-graph view model, so without clearing it the dialog
        // would show again when this view is rebuilt.
        viewModel.hideDialogState()
        findNavController().navigate(ViewIds.defaultPaymentMethodFragment, bundleOf())
    }


    private fun onPositiveDefaultPaymentCustomDialog() {
        viewModel.hideDialogState()
        showDefaultUpdatedSnackBar()
    }

    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.let {
            // The toolbar state is reset before the clickable flag and title are set, so leftovers
            // from another screen are cleared.
            it.reset()
            it.clickable.set(true)
            it.title.set(StringIds.paymentMethodsTitle)
        }
    }

    private fun observeViewModel() {
        // Every loading emission, whatever its value, turns the spinner off and marks the list
        // empty; the brainTreeCards observer later clears the empty flag.
        viewModel.loading.observe(viewLifecycleOwner) {
            mViewDataBinding.setLoading(false)
            mViewDataBinding.paymentMethodList.empty = true
        }
        viewModel.googlePayAvailable.observe(viewLifecycleOwner) {
            isDefaultToggleEnabled = it
        }
        viewModel.brainTreeCards.observe(viewLifecycleOwner) {
            // Reads the current value rather than the emitted one, and a null value leaves the
            // list unchanged.
            if (viewModel.brainTreeCards.value != null) {
                mViewDataBinding.paymentMethodList.empty = false
                mViewDataBinding.paymentMethodList.listView.visibility = View.VISIBLE
                val paymentMethods =
                    PaymentUtils.buildPaymentMethodsData(isDefaultToggleEnabled, viewModel)
                paymentMethodAdapter.submitList(paymentMethods)
                mViewDataBinding.paymentMethodList.listView.adapter = paymentMethodAdapter
                mViewDataBinding.setLoading(false)
            }
        }
        viewModel.paypalLimit.observe(viewLifecycleOwner) { isPayPalLimitMaxedOut = it }
        viewModel.stripeLimit.observe(viewLifecycleOwner) { isCardLimitMaxedOut = it }
        // Each services emission makes the global view model collect user services data with an
        // empty callback, and that view model's state then drives observeGarreTecStateChanges.
        dashboardViewModel.getServicesData().observe(viewLifecycleOwner) {
            globalViewModel.collectDataUserServicesData { }
        }
    }

    private fun registerFragmentResultListeners() {
        setFragmentResultListener("CHANGE_DEFAULT_PAYMENT_METHOD_REQUEST_KEY") { _, bundle ->
            val newDefaultPaymentMethod =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        "CHANGE_DEFAULT_PAYMENT_METHOD_RESPONSE_DATA", DefaultPaymentMethod::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("CHANGE_DEFAULT_PAYMENT_METHOD_RESPONSE_DATA") as? DefaultPaymentMethod
                }

            onDefaultPaymentChanged(newDefaultPaymentMethod)
        }

        // Fired when another screen changes the default on its own; the data goes to the view
        // model rather than straight to the list.
        setFragmentResultListener("AUTOMATICALLY_CHANGED_DEFAULT_PAYMENT_KEY") { _, bundle ->
            val newDefaultPaymentMethod =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        "AUTOMATICALLY_CHANGED_DEFAULT_PAYMENT_DATA",
                        PaymentMethodNewDefaultData::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("AUTOMATICALLY_CHANGED_DEFAULT_PAYMENT_DATA") as? PaymentMethodNewDefaultData
                }

            updateAutoChangedDefault(newDefaultPaymentMethod)
        }
    }

    private fun initOptionalSetup() {
    }

    private fun refreshPaymentMethods() {
        // The spinner stays on until the loading or brainTreeCards observer turns it off.
        mViewDataBinding.setLoading(true)
        viewModel.loadPaymentMethods()
    }

    private fun getDefaultPaymentMessage(newDefaultPaymentMethod: PaymentMethodNewDefaultData?): String {
        // Each type fills a method-specific phrase into the shared changed-default string. For a
        // StripCard with brand "Visa" and number "1234", the card string is formatted from those
        // two values and then wrapped.
        return when (val card = newDefaultPaymentMethod?.paymentMethodsSM) {
            is PaymentMethodsSM.Gpay -> getString(
                StringIds.defaultPaymentMethodChanged,
                getString(StringIds.defaultPaymentMethodGooglePay)
            )

            is PaymentMethodsSM.PaypalPM -> getString(
                StringIds.defaultPaymentMethodChanged,
                getString(StringIds.defaultPaymentMethodPaypal)
            )

            is PaymentMethodsSM.StripCard -> getString(
                StringIds.defaultPaymentMethodChanged,
                getString(
                    StringIds.defaultPaymentMethodCard,
                    card.stripeCard.brand,
                    card.stripeCard.cardNumber
                )
            )

            is PaymentMethodsSM.VenmoPM -> getString(
                StringIds.defaultPaymentMethodChanged,
                getString(StringIds.defaultPaymentMethodVenmo)
            )

            is PaymentMethodsSM.WalletCard -> getString(
                StringIds.defaultPaymentMethodChanged,
                getString(StringIds.defaultPaymentMethodWallet)
            )

            else -> ""
        }
    }

    private fun showDefaultUpdatedSnackBar() {
        // requireActivity throws if the fragment is not attached when the snackbar is requested.
        PaymentUtils.showDefaultUpdatedSnackBar(requireActivity())
    }

    private fun observeGarreTecStateChanges() {
        globalViewModel.getViewState().observe(viewLifecycleOwner) { viewState ->
            if (viewState != null && !viewState.isServicesLoading) {
                if (viewState.isWalletOutOfStore) {
                    // The include is nullable, so when it is absent these safe calls do nothing.
                    mViewDataBinding.paymentMethodList.emptyStateInclude?.root?.visibility = View.VISIBLE
                    mViewDataBinding.paymentMethodList.emptyStateInclude?.labelText?.text =
                        getString(StringIds.walletOutOfStore)
                } else {
                    mViewDataBinding.paymentMethodList.emptyStateInclude?.root?.visibility = View.GONE
                }
            }
        }
    }

}
