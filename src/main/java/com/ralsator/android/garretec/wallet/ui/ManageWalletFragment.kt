/*
 * Runs the wallet management screen, showing the balance, load money and add wallet actions, the
 * default payment toggle and the auto reload status and error line. onCreate starts the wallet
 * fetch. onCreateView then wires click handlers, LiveData observers and fragment result listeners,
 * in that order. ManageWalletViewModel's state, balance, active flag, card and card expiry list
 * drive the binding. Auto reload details are copied into the nav-graph-scoped
 * WalletGraphViewModel, so they outlive this view when the user leaves and returns. The
 * isFirstLoad and autoReloadPending flags decide whether a new view takes fresh card data or
 * restores those cached values.
 */
package com.ralsator.android.garretec.wallet.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.ManageWalletBinding
import com.ralsator.android.secommon.util.SeTooltipUtil
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel
import com.ralsator.android.garretec.model.DefaultPaymentRequest
import com.ralsator.android.garretec.model.DefaultToggleData
import com.ralsator.android.garretec.model.WalletCardDetails
import com.ralsator.android.garretec.utils.AutoReloadErrorState
import com.ralsator.android.garretec.utils.PaymentUtils
import com.ralsator.android.garretec.utils.addOnClickListener
import com.ralsator.android.garretec.utils.setReloadStatus
import com.ralsator.android.garretec.viewmodel.GarreTecGlobalVM
import com.ralsator.android.garretec.wallet.viewmodel.ManageWalletViewModel
import com.ralsator.android.garretec.wallet.viewmodel.WalletGraphViewModel
import app.viewmodel.ScreenState
import resources.AddToBasketChecker
import app.resources.StringIds
import app.resources.ViewIds
import app.ui.base2.BaseHiltDataBindingFragment
import screens.ManageWalletFragmentDirections

class ManageWalletFragment : BaseHiltDataBindingFragment<ManageWalletBinding>() {

    /**
     * Starts false and is only updated from globalVm's view state once services are no longer
     * loading. onAddMoneyClick reads it to pick between the add money screen and the confirm
     * bottom sheet.
     */
    private var inWalletRegion = false

    // Set while the wallet is being fetched for the first time; cleared after the first success
    private var isFirstLoad = false

    // Set when navigating to the auto reload screen, so the cached auto reload state is not restored
    private var autoReloadPending = false

    private fun hideProgress() {
        mViewDataBinding.progressIndicatorBinding.setLoading(false)
    }

    /**
     * Uses the same request key as navigateToAddWallet, so onFragmentResults handles the results
     * of both screens in one branch.
     */
    private fun navigateToLoadMoney(balance: Int, isWalletActive: Boolean) {
        navigateToFragmentForResults(
            "RESULT_CODE_LOAD_MONEY_TO_WALLET", ViewIds.loadMoneyFragment,
            bundleOf("BALANCE_VALUE" to balance, "IS_WALLET_ACTIVE" to isWalletActive)
        )
    }

    private fun navigateToAddWallet() {
        // LiveData.value may still be null if isWalletActive has not emitted yet, and bundleOf
        // passes that null through unchanged.
        val isWalletActive = viewModel.isWalletActive.value
        navigateToFragmentForResults(
            "RESULT_CODE_LOAD_MONEY_TO_WALLET", ViewIds.addWalletFragment,
            bundleOf("IS_WALLET_ACTIVE" to isWalletActive)
        )
    }

    /**
     * Hides both the content and the spinner, so only the toast remains visible on failure.
     */
    private fun showError() {
        hideContent()
        hideProgress()
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
    }

    private fun onQuestionMarkMenuItemClick() {
        Toast.makeText(activity, "onClickQuestionMarkMenuItem", Toast.LENGTH_LONG).show()
    }

    private fun showLoadingState() {
        hideContent()
        showLoading()
    }

    /**
     * Builds the toggle data from the success state and refreshes the auto reload error line. On
     * the first success after onCreate it may also open the add wallet sheet. isFirstLoad is
     * cleared only after that check, and it stays cleared while this fragment instance lives.
     */
    private fun showSuccess(state: ManageWalletViewModel.State.Success) {
        showContentVisible()
        hideProgress()
        val defaultToggleData = DefaultToggleData(
            layoutDefaultToggle = mViewDataBinding.defaultToggleBinding,
            isPaymentMethodDefault = state.isWalletDefault,
            navigationActionId = ViewIds.defaultPaymentDestination,
            defaultPaymentInfo = DefaultPaymentRequest.wallet(state.wallet),
            progressIndicator = mViewDataBinding.progressIndicatorBinding
        )
        // Overwrites the cached error message with the one from this state before recomputing the
        // status text, so a stale error is dropped when the new wallet has none.
        updateAutoReloadState(state)

        // isFirstLoad is still true here on the first success, so the add wallet sheet check runs
        // once per fragment instance.
        if (isFirstLoad) {
            showAddWalletSheetIfNeeded()
        }

        isFirstLoad = false

        bindToggleData(defaultToggleData)
    }

    /**
     * If the wallet has no autoReload or no errorDetails, errorMsg becomes null, and
     * updateAutoReloadStatusText then falls through to the card expiry or Default branch.
     */
    private fun updateAutoReloadState(state: ManageWalletViewModel.State.Success) {
        walletVm.errorMsg = state.wallet.autoReload?.errorDetails?.message
        updateAutoReloadStatusText()
    }

    /**
     * The when covers Success, Error and Loading. Each one either shows content or hides it and
     * toggles the progress indicator.
     */
    private fun onStateChanged(state: ManageWalletViewModel.State) {
        when (state) {
            is ManageWalletViewModel.State.Success -> showSuccess(state)
            is ManageWalletViewModel.State.Error -> showError()
            is ManageWalletViewModel.State.Loading -> showLoadingState()
        }
    }

    /**
     * viewModel casts baseViewModel on every access, so this assignment must run before onCreate
     * calls initializeAutoReloadFlag.
     */
    override fun initViewModel() {
        baseViewModel = ViewModelProvider(this).get(ManageWalletViewModel::class.java)
    }

    private fun onWalletActivationChanged(isActive: Boolean) {
        mViewDataBinding.headerCardBinding.setHighlighted(isActive)
        mViewDataBinding.enabled = isActive
        // Registers the listener again on every activation change, replacing the old one, so a
        // click always passes the latest isActive value.
        mViewDataBinding.loadWalletBinding.feeText.setOnClickListener {
            onBalanceAddClick(isActive)
        }
    }

    private fun onBalanceAddClick(isActive: Boolean) {
        autoReloadPending = false
        // A balance that has not loaded yet is sent as 0 to the load money screen.
        val currentBalance = viewModel.currentBalance.value ?: 0
        navigateToLoadMoney(currentBalance, isActive)
    }

    private fun setDefaultToggle(isWalletDefault: Boolean) {
        updatePaymentMethodDefault(isWalletDefault)
    }

    /**
     * The two load money and add wallet screens return under one key. A missing
     * NEW_WALLET_BALANCE_KEY makes getInt return 0, which updateBalance then receives. A missing
     * IS_WALLET_DEFAULT reads as false.
     */
    override fun onFragmentResults(requestKey: String, bundle: Bundle?) {
        super.onFragmentResults(requestKey, bundle)
        if (requestKey == "RESULT_CODE_LOAD_MONEY_TO_WALLET" && bundle != null) {
            viewModel.updateBalance(bundle.getInt("NEW_WALLET_BALANCE_KEY"))
            val amountAdded = bundle.getString("AMOUNT_ADDED_TO_WALLET")
            // showAmountAdded does nothing when the amount is null or empty, so a result without
            // an amount only updates the balance and the toggle.
            showAmountAdded(amountAdded)
            val isWalletDefault = bundle.getBoolean("IS_WALLET_DEFAULT")
            setDefaultToggle(isWalletDefault)
        }
    }

    private fun onBalanceChange(balance: Int) {
        updateBalanceText(balance)
    }

    private fun updateBalanceText(balance: Int) {
        mViewDataBinding.headerCardBinding.titleView.text = PaymentUtils.toWalletFormat(balance)
    }

    /**
     * Tapping the auto reload group first sets autoReloadPending, so the view rebuilt after coming
     * back skips restoring the cached auto reload state in observeWalletCard.
     */
    private fun setupAutoReloadClicks() {
        mViewDataBinding.loadWalletBinding.titleText.setOnClickListener { onAddMoneyClick(it) }
        mViewDataBinding.loadWalletBinding.subtitleText.setOnClickListener {
            onAddWalletClick(it)
        }
        mViewDataBinding.autoReloadToggleBinding.group.addOnClickListener {
            setAutoReloadPending(true)
            (findNavController().navigate(ViewIds.autoReloadFragment))
        }
    }

    /**
     * Each navigation away other than auto reload clears autoReloadPending, so the next view
     * restores the cached auto reload state.
     */
    private fun onAddMoneyClick(v: View?) {
        this.autoReloadPending = false
        if (inWalletRegion) {
            findNavController().navigate(
                ManageWalletFragmentDirections.actionManageWalletFragmentToAddMoneyToWalletFragment()
            )
        } else {
            findNavController().navigate(
                ManageWalletFragmentDirections.actionManageWalletFragmentToConfirmAddBottomSheet()
            )
        }
    }

    private fun onAddWalletClick(v: View?) {
        this.autoReloadPending = false
        navigateToAddWallet()
    }

    /**
     * Calls are null-safe, so a null screenState leaves the toolbar untouched.
     */
    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.reset()
        screenState?.clickable?.set(true)
        screenState?.title?.set(StringIds.manageWalletTitle)
    }

    private fun onDefaultInfoClick(v: View?) {
        val tooltipText = getString(StringIds.tooltipPaymentDetailsWallet)
        val tooltipUtil = SeTooltipUtil(tooltipText, activity = requireActivity())
        tooltipUtil.showToolTip(mViewDataBinding.defaultToggleBinding.icon)
    }

    /**
     * Only the question mark item is consumed here. Any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            ViewIds.menuQuestionMark -> {
                onQuestionMarkMenuItemClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showContentVisible() {
        mViewDataBinding.contentGroup.visibility = View.VISIBLE
        updateFooterVisibility()
        // Passes the raw LiveData value, which is null until isWalletActive has emitted.
        mViewDataBinding.autoReloadToggleBinding.setVisible(viewModel.isWalletActive.value)
    }

    fun showLoading() {
        mViewDataBinding.progressIndicatorBinding.setLoading(true)
    }

    /**
     * The order matters. Click handlers and observers are attached before the result listeners,
     * and observeWalletCard reads isFirstLoad and autoReloadPending synchronously at this point.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ManageWalletBinding.inflate(inflater, container, false)
        initView(binding)
        setupBinding()
        setupDefaultToggleClick()
        setupAutoReloadClicks()
        observeStateAndBalance()
        observeWalletCard()
        registerResultListeners()
        return mViewDataBinding.root
    }
    private fun hideContent() {
        mViewDataBinding.contentGroup.visibility = View.GONE
    }

    private fun setupBinding() {
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * A null isWalletActive hides the footer, the same as false.
     */
    fun updateFooterVisibility() {
        if (viewModel.isWalletActive.value == true) {
            mViewDataBinding.footerGroup.visibility=View.VISIBLE
        } else {
            mViewDataBinding.footerGroup.visibility=View.GONE
        }
    }

    private fun setupDefaultToggleClick() {
        mViewDataBinding.defaultToggleBinding.icon.setOnClickListener { onDefaultInfoClick(it) }
    }

    /**
     * The fetch starts once per fragment instance, not per view. Views rebuilt from the back stack
     * therefore keep isFirstLoad false and use the cached values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeAutoReloadFlag()
    }

    /**
     * Only reached from the first successful load. The displayed count is recorded through
     * setAddWalletCachedDisplayedCount before isAddWalletSheetShown decides whether to open the
     * sheet.
     */
    private fun showAddWalletSheetIfNeeded() {
        viewModel.setAddWalletCachedDisplayedCount()
        if (viewModel.isAddWalletSheetShown()) {
            findNavController().navigate(ViewIds.addWalletSheet)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(AddToBasketChecker.manageWalletMenu, menu)
    }


    /**
     * After a non-empty amount, the method shows the snack bar, records the loaded count and
     * queues the delayed auto reload check. An empty amount skips all three.
     */
    private fun showAmountAdded(amountAdded: String?) {
        if (amountAdded.isNullOrEmpty()) return
        PaymentUtils.showSnackBar(requireActivity(), getString(StringIds.manageWalletValueAdded, amountAdded), false)
        viewModel.setCachedWalletLoadedCount()
        scheduleAutoReloadCheck()
    }

    private fun scheduleAutoReloadCheck() {
        // This callback runs 4000 ms later and is removed when the view is destroyed. If
        // findNavController throws IllegalStateException by then, it is caught and printed.
        autoReloadHandler.postDelayed({
            try {
                checkAutoReloadState()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }, 4000)
    }

    /**
     * Posts to the main looper, so the delayed check runs on the UI thread where the binding and
     * NavController can be touched.
     */
    private val autoReloadHandler = Handler(Looper.getMainLooper())

    override fun onDestroyView() {
        // Passing null removes every pending callback, including a queued auto reload check, so
        // none run against a destroyed view.
        autoReloadHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * When getAutoReloadState is true, the method resets the toggle and cached values and then
     * opens the auto reload prompt. When it is false, nothing changes.
     */
    private fun checkAutoReloadState() {
        if (viewModel.getAutoReloadState()) {
            resetAutoReloadState()
            (findNavController().navigate(ViewIds.autoReloadPromptFragment))
        }
    }

    /**
     * Sets the toggle title to "initial" and derives the status text from that title. It then
     * copies the current wallet card, its config values and its error message into walletVm, so
     * the prompt screen sees current data.
     */
    private fun resetAutoReloadState() {
        mViewDataBinding.autoReloadToggleBinding.title = "initial"
        mViewDataBinding.autoReloadToggleBinding.secondaryText.setReloadStatus(mViewDataBinding.autoReloadToggleBinding.title)
        walletVm.autoReloadConfigValue = viewModel.walletCard.value?.autoReloadConfigValues
        walletVm.walletCardDetails = viewModel.walletCard.value
        walletVm.errorMsg = viewModel.walletCard.value?.autoReload?.errorDetails?.message
    }

    /**
     * Both listeners are scoped to this fragment. The first repeats the default toggle update from
     * onFragmentResults, and the second replaces the status text only when a non-empty state
     * string arrives.
     */
    private fun registerResultListeners() {
        setFragmentResultListener("RESULT_CODE_LOAD_MONEY_TO_WALLET") { _, bundle ->
            val isDefault = bundle.getBoolean("IS_WALLET_DEFAULT")
            setDefaultToggle(isDefault)
        }
        setFragmentResultListener("AUTO_RELOAD_STATE_BUNDLE") { _, bundle ->
            val state = bundle.getString("AUTO_RELOAD_STATE")
            if (!state.isNullOrEmpty()) {
                mViewDataBinding.autoReloadToggleBinding.secondaryText.text =
                    bundle.getString("AUTO_RELOAD_STATE")
            }
        }
    }

    private fun observeWalletCard() {
        // Fresh card data is copied into the binding and walletVm only while isFirstLoad is true.
        // Later emissions on the same view are ignored here.
        viewModel.walletCard.observe(viewLifecycleOwner) {
            if (isFirstLoad) {
                setAutoReloadDetails(it)
            }
        }

        // This runs once during onCreateView, not inside the observer. On a view rebuilt after the
        // first load, it restores the title, status and error text from walletVm, unless the user
        // went to the auto reload screen.
        if (!isFirstLoad && !autoReloadPending) {
            mViewDataBinding.autoReloadToggleBinding.title = walletVm.reloadState
            mViewDataBinding.autoReloadToggleBinding.secondaryText.setReloadStatus(mViewDataBinding.autoReloadToggleBinding.title)
            mViewDataBinding.autoReloadErrorBinding.setText(walletVm.errorMsg)
        }
        viewModel.listReloadCardExp.observe(viewLifecycleOwner) {
            // A triple is used only when all three parts are non-null, its third part ends with
            // walletVm.lastSixPayment, and showCardAboutToExpError accepts the first two. A null
            // lastSixPayment makes the let return null, so the entry is skipped.
            it?.forEach { month ->
                if (month.first != null && month.second != null && month.third != null &&
                    walletVm.lastSixPayment?.let { lastSix -> month.third!!.endsWith(lastSix) } == true &&
                        PaymentUtils.showCardAboutToExpError(month.first!!, month.second!!)
                ) {

                    // cardAboutToExp is stored in walletVm before the status text is recomputed.
                    // updateAutoReloadStatusText may still choose another state when an error
                    // message is present.
                    mViewDataBinding.autoReloadErrorBinding.setEnabled(true)
                    walletVm.cardAboutToExp =
                        String.format(
                            getString(StringIds.cardAboutToExpire),
                            PaymentUtils.getFormattedCardExpMonthYear(month.first!!, month.second!!)
                        )
                    updateAutoReloadStatusText()
                }
            }
        }

        // Views states that are null, or that arrive while services are loading, are skipped. A
        // null inWalletRegion keeps the previous value.
        globalVm.getViewState().observe(viewLifecycleOwner) { viewState ->
            if (viewState != null && !viewState.isServicesLoading) {
                viewState.inWalletRegion?.let {
                    inWalletRegion = it
                }
            }
        }
    }

    /**
     * With null details, every cached field and the toggle title become null, and the error text
     * is cleared.
     */
    private fun setAutoReloadDetails(walletCardDetails: WalletCardDetails?) {
        walletVm.walletCardDetails = walletCardDetails
        walletVm.minimumBal = walletCardDetails?.autoReload?.threshold
        walletVm.reloadAmount = walletCardDetails?.autoReload?.amount
        walletVm.autoReloadConfigValue = walletCardDetails?.autoReloadConfigValues
        walletVm.reloadState = walletCardDetails?.reloadState
        mViewDataBinding.autoReloadToggleBinding.title = walletCardDetails?.reloadState
        // lastSixPayment is the suffix that the card expiry observer matches against each triple's
        // third part.
        walletVm.lastSixPayment = walletCardDetails?.autoReload?.last6
        mViewDataBinding.autoReloadToggleBinding.secondaryText.setReloadStatus(mViewDataBinding.autoReloadToggleBinding.title)
        walletVm.errorMsg = walletCardDetails?.autoReload?.errorDetails?.message
        walletVm.errorCode = walletCardDetails?.autoReload?.errorDetails?.code
        mViewDataBinding.autoReloadErrorBinding.setText(walletCardDetails?.autoReload?.errorDetails?.message)
    }

    /**
     * Default only disables the error view and keeps its earlier text. The other three states
     * enable it and show their message.
     */
    private fun showAutoReloadError(state: AutoReloadErrorState) {
        val autoReloadErrorBinding = mViewDataBinding.autoReloadErrorBinding

        when (state) {
            is AutoReloadErrorState.Error -> {
                autoReloadErrorBinding.setEnabled(true)
                autoReloadErrorBinding.textView.text = state.message
            }
            is AutoReloadErrorState.ErrorDeclinedCard -> {
                autoReloadErrorBinding.setEnabled(true)
                autoReloadErrorBinding.textView.text = state.message
            }
            AutoReloadErrorState.Default -> {
                autoReloadErrorBinding.setEnabled(false)
            }
            is AutoReloadErrorState.CardExpiry -> {
                autoReloadErrorBinding.setEnabled(true)
                autoReloadErrorBinding.textView.text = state.message
            }
        }
    }

    /**
     * Branches are checked in order. For example, errorMsg "limit reached" with reloadState
     * "ACTIVE" gives Error. "declined" with "onHold" gives ErrorDeclinedCard. "declined" with
     * "active" and a card expiry message gives Default, because CardExpiry requires an empty
     * error.
     */
    private fun updateAutoReloadStatusText() {
        val state: AutoReloadErrorState = when {
            // The match is case-sensitive on the words "maximum" and "limit", but reloadState is
            // compared ignoring case.
            !walletVm.errorMsg.isNullOrEmpty() && (walletVm.errorMsg?.contains("maximum") == true || walletVm.errorMsg?.contains(
                "limit"
            ) == true) && walletVm.reloadState.equals("active", ignoreCase = true) -> {
                AutoReloadErrorState.Error(walletVm.errorMsg)
            }
            !walletVm.errorMsg.isNullOrEmpty() && walletVm.reloadState.equals("onHold", ignoreCase = true) -> AutoReloadErrorState.ErrorDeclinedCard(
                walletVm.errorMsg
            )
            // Reached only when neither error branch matched. The expiry message is shown only
            // when there is no error message and the reload state is active.
            !walletVm.cardAboutToExp.isNullOrEmpty() -> {
                if (walletVm.errorMsg.isNullOrEmpty() && walletVm.reloadState.equals(
                        "active",
                        ignoreCase = true
                    )
                ) {
                    AutoReloadErrorState.CardExpiry(walletVm.cardAboutToExp)
                } else {
                    AutoReloadErrorState.Default
                }
            }
            else -> AutoReloadErrorState.Default
        }

        showAutoReloadError(state)
    }

    /**
     * Scoped to the wallet navigation graph, so its cached auto reload fields are shared with the
     * graph's other destinations and survive while that graph is on the back stack.
     */
    private val walletVm: WalletGraphViewModel by hiltNavGraphViewModels(ViewIds.walletNavGraph)

    private fun observeStateAndBalance() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            onStateChanged(state)
        }
        viewModel.currentBalance.observe(viewLifecycleOwner) { balance ->
            onBalanceChange(balance)
        }
        viewModel.isWalletActive.observe(viewLifecycleOwner) { isWalletActive ->
            onWalletActivationChanged(isWalletActive)
        }

        // Each emission from the activity-scoped services data asks globalVm to collect user
        // services data, which feeds the inWalletRegion observer.
        dashboardVm.getServicesData().observe(viewLifecycleOwner) {
            globalVm.collectDataUserServicesData {}
        }
    }

    /**
     * Set to true just before opening the auto reload screen. The add money, add wallet and
     * balance add click handlers set it back to false.
     */
    fun setAutoReloadPending(value: Boolean) {
        autoReloadPending = value
    }

    /**
     * Called from onCreate, so isFirstLoad is true before any state or card emission reaches the
     * observers set up in onCreateView.
     */
    fun initializeAutoReloadFlag() {
        isFirstLoad = true
        viewModel.getWallet()
    }

    /**
     * The cast throws if baseViewModel is not a ManageWalletViewModel, so initViewModel must have
     * set it before first use.
     */
    val viewModel: ManageWalletViewModel
        get() = baseViewModel as ManageWalletViewModel

    /**
     * Shared with the hosting activity, so services data loaded elsewhere is visible here.
     */
    private val dashboardVm: DashboardSharedViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so the region state comes from this fragment's own instance.
     */
    private val globalVm: GarreTecGlobalVM by viewModels()
}
