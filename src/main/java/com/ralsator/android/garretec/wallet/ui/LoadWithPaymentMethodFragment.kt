/*
 * Lets the user pick a load amount from a grid and top up the wallet, either directly through the
 * view model or through a GPay flow run by the payment widget. The chosen amount, or the default
 * amount, is kept in amountValue and sent to the view model. Payment method changes reported by
 * the widget set gPayPending, which decides what the action button does. View model state drives
 * the button spinner, an error dialog, or a return to the previous screen with a result under
 * RESULT_CODE_LOAD_MONEY_TO_WALLET. A back press returns the same key with only the default-wallet
 * flag.
 */
package com.ralsator.android.garretec.wallet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.amount.AmountAdapter
import app.ui.base2.LoadWithPaymentMethodFragmentBase
import com.ralsator.android.garretec.R
import com.ralsator.android.garretec.utils.PaymentUtils
import com.ralsator.android.garretec.wallet.viewmodel.LoadWithPaymentMethodViewModel
import com.ralsator.android.garretec.widget.Channel
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel
import app.binding.AbstractPaymentsWidgetBinding
import app.payments.methods.SpacingItemDecoration
import app.viewmodel.ScreenState
import app.payment.PaymentEvent
import app.payment.PaymentMethodListener

class LoadWithPaymentMethodFragment : LoadWithPaymentMethodFragmentBase<AbstractPaymentsWidgetBinding>(),
    PaymentMethodListener {
    private val viewModel by lazy {
        ViewModelProvider(this)[LoadWithPaymentMethodViewModel::class.java]
    }
    /**
     * True when the last payment method reported by the widget is GPay; the action button then
     * starts the GPay sheet instead of calling fillWallet directly.
     */
    private var gPayPending: Boolean = false
    /**
     * Last amount set by setAmountValue, kept as the string from the amount list and passed to the
     * GPay flow as it is.
     */
    private var amountValue: String = ""
    /**
     * Registered at field initialisation so it exists before the fragment is created, as the
     * Activity Result API requires; the GPay result goes straight back to the widget, which then
     * reports through onReceivePayWithGPayTransInfo.
     */
    private val gPayLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            mViewDataBinding.widgetView.onPayWithGPayResult(result)
        }

    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.run {
            reset()
            clickable.set(true)
            title.set(R.string.load_with_payment_method_title)
        }
    }

    /**
     * Success leaves the screen with the result bundle, Error clears the spinner and shows a
     * dialog, and Loading shows the spinner on the action button.
     */
    private fun onStateChanged(it: LoadWithPaymentMethodViewModel.State) {
        when (it) {
            is LoadWithPaymentMethodViewModel.State.Success -> finishWithResult(
                it.amountAdded,
                it.balance,
                it.isWalletDefault
            )

            is LoadWithPaymentMethodViewModel.State.Error -> showErrorDialog(it)
            is LoadWithPaymentMethodViewModel.State.Loading -> showLoadingState()
        }
    }

    private fun onBalanceChange(it: Int) {
        setBalanceText(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be set first because every later step reads mViewDataBinding; arguments
        // are passed to the view model before setupViews, so the view model is set up before views
        // and observers use it.
        initView(AbstractPaymentsWidgetBinding.inflate(inflater, container, false))
        // Bind the view lifecycle to the binding
        bindLifecycleOwner()
        // Clear previous result
        clearLoadResult()
        // Read arguments provided by other fragment
        readArguments()
        // Setup views
        setupViews()

        return mViewDataBinding.root
    }

    /**
     * Second half of the GPay flow: when the widget delivers payment data, the request is replaced
     * with that transaction before fillWallet runs; on idle or cancel only the spinner started in
     * setupLoadButton is cleared.
     */
    override fun onReceivePayWithGPayTransInfo(event: PaymentEvent?) {
        when (event) {
            is PaymentEvent.PaymentData2 -> {
                viewModel.updateAmountRequest(event.transactionModel)
                viewModel.fillWallet()
            }

            is PaymentEvent.PaymentIdle, PaymentEvent.PaymentCancelled -> {
                // Cancelled or idle
                hideButtonProgress()
            }

            else -> {
                // do nothing
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. A back press sends only IS_WALLET_DEFAULT under the load result key, with no
        // balance or amount, then navigates up.
        activity?.onBackPressedDispatcher?.let {
            it.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val isDefaultWallet = viewModel.isWalletDefault.value
                    setFragmentResult(
                        "RESULT_CODE_LOAD_MONEY_TO_WALLET", bundleOf(
                            "IS_WALLET_DEFAULT" to isDefaultWallet
                        )
                    )
                    findNavController().navigateUp()
                }
            })
        }
    }

    private fun onWalletActivationChanged(visible: Boolean) {
        mViewDataBinding.headerBinding.setHighlighted(visible)
    }

    private fun onContinueButtonVisibilityChanged(isVisible: Boolean) {
        setContinueButtonVisible(isVisible)
    }

    /**
     * Each change of payment method replaces the request in the view model and resets gPayPending,
     * so switching from GPay to another method makes the button call fillWallet again.
     */
    override fun didChangeOrAddPaymentMethodInfo(transactionObject: PaymentTransactionRequestModel) {
        viewModel.updateAmountRequest(transactionObject)
        gPayPending = transactionObject.isGPay
    }

    override fun didReceivePaymentMethodError() {
        // none
    }

    override fun didReceivePaymentMethodWidget(isPaymentWidgetReceived: Boolean) {
        viewModel.updatePaymentMethodAvailable(isPaymentWidgetReceived)
    }

    override fun didWalletBalUpdated(balance: String?) {
        // none
    }

    private fun bindLifecycleOwner() {
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
    }

    private fun clearLoadResult() {
        clearFragmentResults("RESULT_CODE_LOAD_MONEY_TO_WALLET")
    }

    /**
     * All observers use viewLifecycleOwner, so they stop with the view and are attached again each
     * time onCreateView runs, instead of adding up.
     */
    private fun bindObservers() {
        with(viewModel) {
            state.observe(viewLifecycleOwner) { onStateChanged(it) }
            currentBalance.observe(viewLifecycleOwner) { onBalanceChange(it) }
            isWalletActive.observe(viewLifecycleOwner) { onWalletActivationChanged(it) }
            walletContinueButtonVisibility.observe(viewLifecycleOwner) { onContinueButtonVisibilityChanged(it) }
        }
    }

    /**
     * setDefaultAmount runs last, so the grid and the action button already exist when the default
     * amount and button label are set.
     */
    private fun setupViews() {
        // Reset wallet
        resetWalletSelection()
        // Setup amount grid
        setupAmountGrid()
        // Setup load button
        setupLoadButton()
        // Setup widget
        setupPaymentWidget()
        // Observe ViewModel
        bindObservers()
        // Set default amount
        setDefaultAmount()
    }

    private fun setDefaultAmount() {
        setAmountValue(context?.resources?.getString(R.string.pmt_load_amount_default) ?: "")
    }

    /**
     * value must be a whole-number string, because the view model gets value.toInt(), which throws
     * NumberFormatException otherwise. The same string fills the button label through the format
     * resource and is kept in amountValue for the GPay path.
     */
    private fun setAmountValue(value: String) {
        // Add the amount to ViewModel for later use
        viewModel.updateLoadAmountValueAvailable(value.toInt())

        val amountWithDollar =
            getString(R.string.load_amount_cta_format, value)
        mViewDataBinding.actionButton.setRightText(amountWithDollar)
        amountValue = value
    }

    private fun setContinueButtonVisible(isVisible: Boolean) {
        if (isVisible) {
            mViewDataBinding.actionButton.visibility = View.VISIBLE
        } else {
            mViewDataBinding.actionButton.visibility = View.GONE
        }
    }

    private fun setupLoadButton() {
        mViewDataBinding.actionButton.setOnClickListener {
            // gPayPending picks the path. For GPay the spinner starts here, and the load finishes
            // later in onReceivePayWithGPayTransInfo. Otherwise fillWallet runs at once and the
            // spinner waits for the Loading state.
            if (gPayPending) {
                showButtonProgress()
                mViewDataBinding.widgetView.payWithGPay(
                    this@LoadWithPaymentMethodFragment.amountValue,
                    this@LoadWithPaymentMethodFragment,
                    this@LoadWithPaymentMethodFragment.gPayLauncher
                )
            } else {
                // Start wallet load
                viewModel.fillWallet()
            }
        }
    }

    private fun showButtonProgress() {
        mViewDataBinding.actionButton.showLoading()
    }

    private fun hideButtonProgress() {
        mViewDataBinding.actionButton.hideLoading()
    }

    private fun showLoadingState() {
        showButtonProgress()
    }

    private fun setBalanceText(balance: Int) {
        mViewDataBinding.headerBinding.titleView.text = PaymentUtils.toWalletFormat(balance)
    }

    /**
     * The title and description from the error are used when non-null; otherwise the default load
     * error strings are shown.
     */
    private fun showErrorDialog(it: LoadWithPaymentMethodViewModel.State.Error) {
        hideButtonProgress()
        //Load failed, show failure dialogue
        val title = it.title ?: StringBuilder(getString(R.string.load_error_title)).toString()
        val description =
            it.description ?: StringBuilder(getString(R.string.load_error_description)).toString()
        val positiveText = StringBuilder(getString(R.string.garretec_alert_btn_got_It)).toString()
        PaymentUtils.showStyleableDialog(
            requireActivity(),
            title,
            description,
            positiveText
        )
    }

    /**
     * The amount is put in the bundle as a String but the balance as an Int, so receivers must
     * read each key with that type.
     */
    private fun finishWithResult(
        amountAdded: Int,
        balance: Int,
        isWalletDefault: Boolean
    ) {

        hideButtonProgress()

        // Load result and navigate up
        val fragmentResultBundle = bundleOf(
            "NEW_WALLET_BALANCE_KEY" to balance,
            "AMOUNT_ADDED_TO_WALLET" to "$amountAdded",
            "IS_WALLET_DEFAULT" to isWalletDefault
        )
        navigateUpWithResults(
            "RESULT_CODE_LOAD_MONEY_TO_WALLET",
            fragmentResultBundle
        )
    }

    /**
     * If there are no arguments, the balance falls back to 0 and the wallet is treated as
     * inactive.
     */
    private fun readArguments() {
        val balance = arguments?.getInt("BALANCE_VALUE") ?: 0
        val paymentMethodActive =
            arguments?.getBoolean("IS_WALLET_ACTIVE") ?: false
        viewModel.setupViewModel(balance, paymentMethodActive)
    }

    private fun setupPaymentWidget() {
        // Ties the widget to the WALLET channel, this activity and this fragment's destination id.
        // Making this fragment the listener is how the didChange…, didReceive… and
        // onReceivePayWithGPayTransInfo callbacks arrive.
        mViewDataBinding.widgetView.run {
            initialize(
                Channel.WALLET,
                requireActivity(),
                this@LoadWithPaymentMethodFragment,
                R.id.loadWithPaymentMethodFragment
            )
            setGarreTecWidgetListener(this@LoadWithPaymentMethodFragment)
        }
    }

    private fun setupAmountGrid() {
        // A missing context gives an empty list, so the grid shows no amounts.
        val amounts = context?.resources?.getStringArray(R.array.pmt_wallet_load_price_amounts)
            ?.toList() ?: emptyList()
        with(mViewDataBinding.footerBinding.recyclerView) {
            setHasFixedSize(true)
            // Three columns: for example, six amounts make two rows.
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                SpacingItemDecoration(
                    requireActivity(),
                    R.dimen.amount_grid_spacing
                )
            )
            // Position of the default amount, so the adapter can mark it. For example, with the
            // list 10, 20, 50 and default 20 the index is 1. indexOf gives -1 when the default
            // string is not in the array or is null.
            val defaultValueIndex =
                amounts.indexOf(
                    context?.resources?.getString(R.string.pmt_load_amount_default)
                )
            adapter = AmountAdapter(
                amounts,
                defaultValueIndex
            ) { onClickAmountItem(it) }
        }
    }

    private fun resetWalletSelection() {
        mViewDataBinding.headerBinding.setSelected(false)
    }

    private fun onClickAmountItem(amount: String) {
        // Update screen value
        setAmountValue(amount)
    }
}
