/*
 * Screen where the user turns automatic wallet reload on or off, picks a minimum balance and a
 * reload amount from a bottom-sheet picker, and chooses a payment card through a payment widget.
 * Saved values come from the nav-graph-scoped WalletGraphViewModel and are shown on entry. They
 * are compared with the current picks, the toggle and the card to decide whether the save button,
 * driven by the binding's isGpay flag, is enabled. Saving builds an UpdateAutoReloadRequest for
 * AutoReloadViewModel, whose walletCard LiveData drives loading; on success the response is copied
 * back into WalletGraphViewModel, a state string goes to the previous screen as a fragment result,
 * and the screen pops. The toggle handler and the widget callbacks rerun the expiry message, the
 * error banner and the save-button check in that order, because each step reads what the one
 * before it set.
 */
package com.ralsator.android.garretec.wallet.ui.autoreload

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.ralsator.android.garretec.R
import com.ralsator.android.secommon.managers.AlertDialogManager
import com.ralsator.android.secommon.util.SeTooltipUtil
import com.ralsator.android.garretec.model.WalletCardDetails
import com.ralsator.android.garretec.utils.ApiResult
import com.ralsator.android.garretec.utils.AutoReloadBalanceType
import com.ralsator.android.garretec.utils.AutoReloadErrorState
import com.ralsator.android.garretec.utils.PaymentUtils
import com.ralsator.android.garretec.utils.PaymentUtils.multiplyBy100
import com.ralsator.android.garretec.utils.PaymentUtils.toIntFormat
import com.ralsator.android.garretec.wallet.models.UpdateAutoReload
import com.ralsator.android.garretec.wallet.models.UpdateAutoReloadRequest
import com.ralsator.android.garretec.wallet.viewmodel.WalletGraphViewModel
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel
import app.garretec.autoreload.AutoReloadAdapter
import app.garretec.autoreload.AutoReloadFragmentBase
import app.binding.PaymentScreenBinding
import app.viewmodel.ScreenState
import app.payment.PaymentEvent
import app.payment.PaymentMethodListener

/**
 * Also serves as the picker's callback target: showAmountPicker registers this fragment through
 * setAmountListeners, and the picker reports back through onAutoReloadSelected.
 */
class AutoReloadFragment :
    AutoReloadFragmentBase<PaymentScreenBinding>(),
    AutoReloadAdapter.OnAutoReloadSelectedListener {

    /**
     * Scoped to this fragment and used only to send the update and observe its result.
     */
    private val autoReloadViewModel by viewModels<AutoReloadViewModel>()

    /**
     * Shared across the wallet navigation graph, so values written in bindWalletCard are still
     * there for the screen this one returns to.
     */
    private val walletGraphViewModel: WalletGraphViewModel by hiltNavGraphViewModels(
        R.id.walletNavGraph
    )

    /**
     * Payment method id last reported by the widget; submitAutoReload builds no request while it
     * is null.
     */
    var paymentId: String? = null
    /**
     * Mirrors the toggle. It is set from the saved state in restoreFormState and from the switch
     * listener, and most checks on this screen branch on it.
     */
    private var autoReloadEnabled=false
    /**
     * Currently picked amounts as whole-number strings; compared with the saved values in
     * updateSaveButtonState, and the minimum is also the floor for the reload picker.
     */
    private var reloadAmount:String?=null
    private var minimumBalance:String?=null
    /**
     * Expiry of the card the widget reports; while either part is null, updateCardExpiryMessage
     * does nothing.
     */
    var expYear: Int? = null
    var expMonth: Int? = null
    /**
     * Formatted expiry warning, null when none applies; copied to the shared cardAboutToExp on a
     * successful save.
     */
    private var cardExpiryMessage:String?=null
    /**
     * Set by the widget; the enabled-toggle save paths stay off until it is true.
     */
    var paymentMethodReceived = false
    /**
     * Set alongside the save-button state so showSettingsSnackBar can pick its message after a
     * successful save; it checks them in the order data, reload amount, auto reload.
     */
    private var isDataUpdated: Boolean? = false
    private var isReloadAmountUpdated: Boolean? = false
    private var isAutoReloadUpdated: Boolean? = false
    /**
     * Customer id from the widget; also required before a request is built.
     */
    var customerId: String? = null

    /**
     * With a null state nothing is configured.
     */
    override fun configureToolbar(state: ScreenState?) {
        if (state != null) {
            state.reset()
            state.clickable.set(true)
            state.title.set(R.string.autoreload)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mViewDataBinding is read right after this call, so initView has to make the inflated
        // binding available there.
        initView(PaymentScreenBinding.inflate(inflater, container, false))
        return mViewDataBinding.root
    }

    override fun onDetach() {
        // Uses the same key that setupPaymentWidget listens on.
        clearFragmentResults("ADD_PAYMENT_KEY")
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // restoreFormState runs before setupClickListeners, so checking the switch here happens
        // before its listener is attached and triggers no updates.
        restoreFormState()
        setupClickListeners()
        setupPaymentWidget()
        setupBackPressHandler()
        observeWalletCard()
        updateErrorState()
        // Seeds the picked values from the bound text; when the text is null or replaceCharacters
        // yields null, each defaults to "10".
        minimumBalance= mViewDataBinding.title?.let { PaymentUtils.replaceCharacters(it) }?:"10"
        reloadAmount= mViewDataBinding.subtitle?.let { PaymentUtils.replaceCharacters(it) }?:"10"
    }

    private fun showLoading() {
        mViewDataBinding.setIsLoading(true)
    }

    private fun hideLoading() {
        mViewDataBinding.setIsLoading(false)
    }

    /**
     * Both "active" and "onHold" count as enabled, with case ignored, so the switch, the enabled
     * layout and autoReloadEnabled start on; any other state, including null, leaves them off.
     */
    private fun restoreFormState() {
        with(mViewDataBinding) {
            setIsExpired(false)
            setSubtitle(walletGraphViewModel.reloadAmount?.let { toIntFormat(it) })
            setTitle(walletGraphViewModel.minimumBal?.let { toIntFormat(it) })
            if (walletGraphViewModel.reloadState.equals(
                    "active",
                    true
                ) || walletGraphViewModel.reloadState.equals(
                    "onHold",
                    true
                )
            ) {
                setIsEnabled(true)
                autoReloadSwitch.isChecked = true
                autoReloadEnabled = true
            }
        }
    }

    /**
     * Arguments are set only when both value and minimumBalance are non-null; otherwise the picker
     * opens with none. For the reload amount, the minimum balance is the floor and, if larger,
     * also the start value. With a minimumBalance of "25", a value of 20 gives value 25 and
     * min_value 25, while a value of 40 gives value 40 and min_value 25.
     */
    private fun showAmountPicker(amountType: AutoReloadBalanceType,value:Int?) {
        ReloadAmountBottomFragment().apply {
            if (value != null) {
                minimumBalance?.let {
                    if (amountType == AutoReloadBalanceType.RELOAD_AMOUNT) {
                        if (it.toInt()>=value) {
                            arguments = bundleOf("value" to it.toInt(),
                                "min_value" to it.toInt())
                        } else {
                            arguments = bundleOf("value" to value, "min_value" to it.toInt())
                        }
                    } else {
                        arguments = bundleOf("value" to value)
                    }
                }
            }
            updateAmountLabel(amountType)
            setAmountListeners(this@AutoReloadFragment)
        }.show(childFragmentManager, "ReloadAmountBottomFragment")
    }

    @SuppressLint("StringFormatMatches")
    override fun onAutoReloadSelected(position: String, type: AutoReloadBalanceType) {
        when (type) {
            AutoReloadBalanceType.MINIMUM_BALANCE -> {
                with(mViewDataBinding) {
                    setTitle(getString(R.string.settings_dollar_format, position))
                    minimumBalance =position
                    val validAmount = validateAmount(position,AutoReloadBalanceType.MINIMUM_BALANCE)
                    setIsExpired(validAmount)
                }
            }
            AutoReloadBalanceType.RELOAD_AMOUNT -> {
                with(mViewDataBinding) {
                    setSubtitle(getString(R.string.settings_dollar_format, position))
                    reloadAmount =position
                    val validAmount = validateAmount(position,AutoReloadBalanceType.RELOAD_AMOUNT)
                    setIsExpired(validAmount)
                }
            }
        }
        updateSaveButtonState()
    }

    /**
     * The result string comes from the shared reloadState, so after a save, bindWalletCard must
     * run first for the new state to be reported.
     */
    private fun navigateBackWithState() {
        val state = when {
            walletGraphViewModel.reloadState.equals("active", true) -> getString(R.string.se_payment_on)
            walletGraphViewModel.reloadState.equals("onHold", true) -> getString(R.string.se_payment_onhold)
            else -> getString(R.string.se_payment_off)
        }
        setFragmentResult(
            "AUTO_RELOAD_STATE_BUNDLE",
            bundleOf("AUTO_RELOAD_STATE" to state)
        )
        findNavController().navigateUp()
    }

    /**
     * The declined-card banner needs a stored error, the toggle on, the widget's card matching the
     * saved one (isWallet false) and a reloadState containing "onHold" in that exact case.
     * Otherwise, the banner is hidden when neither source has expiry text, when the state is on
     * hold or when the toggle is off. Only when none of these hold is the expiry banner shown with
     * cardExpiryMessage.
     */
    private fun updateErrorState() {
        if (!walletGraphViewModel.errorMsg.isNullOrEmpty() && autoReloadEnabled && mViewDataBinding.isWallet == false && walletGraphViewModel.reloadState?.contains(
                "onHold") == true
        ) {
            renderErrorState(AutoReloadErrorState.ErrorDeclinedCard(walletGraphViewModel.errorMsg))
        } else if (((walletGraphViewModel.cardAboutToExp.isNullOrEmpty() && cardExpiryMessage.isNullOrEmpty()) || (walletGraphViewModel.reloadState?.contains(
                "onHold") == true || !autoReloadEnabled))
        ) {
            renderErrorState(AutoReloadErrorState.Default)
        } else {
            renderErrorState(AutoReloadErrorState.CardExpiry(cardExpiryMessage))
        }
    }

    /**
     * Does nothing unless both month and year are known. If PaymentUtils reports the card as close
     * to expiry and the toggle is on, it builds the warning; otherwise it clears the warning,
     * hides the banner and clears the shared cardAboutToExp.
     */
    private fun updateCardExpiryMessage(expMonth: Int?, expYear: Int?) =
        with(mViewDataBinding) {
            if (expYear != null) {
                if (expMonth != null) {
                    if (PaymentUtils.showCardAboutToExpError(expMonth,expYear) && autoReloadEnabled) {
                            val str = PaymentUtils.getFormattedCardExpMonthYear(expMonth,expYear)
                            cardExpiryMessage = String.format(
                                getString(R.string.card_about_to_expire), str
                            )
                        } else {
                            cardExpiryMessage = null
                            summaryInclude.setEnabled(false)
                            walletGraphViewModel.cardAboutToExp = null
                        }
                }
            }
        }

    /**
     * Callbacks from the payment widget; only the first two change this screen.
     */
    private val paymentWidgetListener = object : PaymentMethodListener {
        override fun didChangeOrAddPaymentMethodInfo(transactionObject: PaymentTransactionRequestModel) {
            paymentId = transactionObject.paymentMethodId
            customerId = transactionObject.paymentCustomerId
            val payment = getLastSixDigits(transactionObject.paymentMethodId)
            // isWallet becomes true when the last six characters of the new payment method id
            // differ from the saved lastSixPayment, which counts as a changed card in the save
            // check.
            mViewDataBinding.setIsWallet(walletGraphViewModel.lastSixPayment != payment)
            expYear = transactionObject.expYear
            expMonth = transactionObject.expMonth
            // The order matters: updateErrorState reads cardExpiryMessage, and
            // updateSaveButtonState reads the banner's enabled flag that renderErrorState sets.
            updateCardExpiryMessage(expMonth, expYear)
            updateErrorState()
            updateSaveButtonState()
        }

        override fun didReceivePaymentMethodWidget(value: Boolean) {
            paymentMethodReceived = value
            updateSaveButtonState()
        }

        override fun didWalletBalUpdated(value: String?) {
        }

        override fun onReceivePayWithGPayTransInfo(value: PaymentEvent?) {

        }

        override fun didReceivePaymentMethodError() {

        }
    }


    /**
     * Returns the last six characters, or the whole string if it has six or fewer; "pm_1234567890"
     * gives "567890" and "abc" stays "abc".
     */
    fun getLastSixDigits(myString: String): String {
        var result = myString
        if (result.length > 6) {
            result = result.substring(result.length - 6)
        }
        return result
    }

    /**
     * Tracks the update request; both failure and success stop the screen and button progress
     * indicators.
     */
    private fun observeWalletCard() {
        autoReloadViewModel.walletCard.observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Failure -> {
                    hideLoading()
                    mViewDataBinding.actionButton.hideProgress()
                    Toast.makeText(activity, it.error.toString(), Toast.LENGTH_LONG).show()
                }
                is ApiResult.Loading -> showLoading()
                is ApiResult.Success -> {
                    // Without a body nothing is stored and the screen does not navigate, but the
                    // snackbar is still shown.
                    it.data.body()?.apply {
                        bindWalletCard()
                        // Runs after bindWalletCard so the result it sends reflects the newly
                        // saved reloadState.
                        navigateBackWithState()
                    }
                    hideLoading()
                    mViewDataBinding.actionButton.hideProgress()
                    showSettingsSnackBar()
                }
            }
        }
    }

    private fun setupPaymentWidget() {
        mViewDataBinding.autoReloadWidget.attachActivity(requireActivity())
        mViewDataBinding.autoReloadWidget.setListener(paymentWidgetListener)
        // A card added on another screen comes back under this key and is restored into the
        // widget.
        setFragmentResultListener("ADD_PAYMENT_KEY") { _, bundle ->
            mViewDataBinding.autoReloadWidget.restoreCardFromBundle(bundle)
        }
    }

    /**
     * Copies the saved response, along with this screen's payment id, customer id and expiry text,
     * into the shared view model so that the previous screen and the next visit start from the
     * saved values.
     */
    private fun WalletCardDetails.bindWalletCard() {
        walletGraphViewModel.walletCardDetails = this
        walletGraphViewModel.reloadState = this.reloadState
        walletGraphViewModel.reloadAmount = this.autoReload?.amount
        walletGraphViewModel.minimumBal = this.autoReload?.threshold
        walletGraphViewModel.paymentId = paymentId
        walletGraphViewModel.customerId = customerId
        walletGraphViewModel.lastSixPayment = this.autoReload?.last6
        walletGraphViewModel.errorMsg = this.autoReload?.errorDetails?.message
        walletGraphViewModel.errorCode = this.autoReload?.errorDetails?.code
        walletGraphViewModel.cardAboutToExp = cardExpiryMessage
    }

    private fun showDisableDialog() {
        // Shown on back press while save is enabled. Confirming calls submitAutoReload, which
        // sends the current toggle state; cancelling leaves without saving.
        AlertDialogManager().showStyleableDialog(
            activity,
            getString(R.string.autoreload_disable),
            SpannableString(activity?.getString(R.string.autoreload_disable_selected_message)),
            null,
            false,
            getString(R.string.disable),
            {
                submitAutoReload()
                showLoading()
            },
            getString(R.string.cancel),
            { navigateBackWithState() },
            null,
            null,
            false
        )
    }

    /**
     * The message follows the first flag that is true; when none is set, an empty string is
     * passed.
     */
    private fun showSettingsSnackBar() {
        PaymentUtils.showSnackBar(
            requireActivity(),
            when {
                isDataUpdated == true -> getString(R.string.autoreload_settings_updated)
                isReloadAmountUpdated == true -> getString(R.string.autoreload_reload_amount_updated)
                isAutoReloadUpdated == true -> getString(R.string.autoreload_auto_reload_updated)
                walletGraphViewModel.reloadState.equals("onHold",true) && isDataUpdated==true ->  getString(R.string.autoreload_settings_updated)
                walletGraphViewModel.reloadState.equals("onHold",true) && isAutoReloadUpdated==true ->  getString(R.string.autoreload_settings_updated)
                else -> ""
            }, false
        )
    }

    /**
     * Returns true when the pair is out of order; the caller stores this in isExpired, which keeps
     * save disabled. A new minimum is checked against the reload amount read from hintView, and a
     * new reload amount against the minimum read from statusView, with a null read counting as 10.
     * For example, a minimum of 30 against a reload of 20 gives true. A non-numeric string makes
     * toInt throw.
     */
    private fun validateAmount(string:String,amountType: AutoReloadBalanceType):Boolean {
        return when (amountType) {
            AutoReloadBalanceType.MINIMUM_BALANCE -> {
                (string.toInt() > (PaymentUtils.replaceCharacters(
                    mViewDataBinding.hintView.text.toString()
                )?.toInt() ?: 10))
            }
            AutoReloadBalanceType.RELOAD_AMOUNT -> {
                ((PaymentUtils.replaceCharacters(
                    mViewDataBinding.statusView.text.toString()
                )?.toInt() ?: 10) > string.toInt())
            }
        }
    }

    /**
     * Both message states show the banner with their text, while Default and Error hide it; later
     * save checks read this enabled flag.
     */
    private fun renderErrorState(state: AutoReloadErrorState) {
        with(mViewDataBinding.summaryInclude) {
            when (state) {
                AutoReloadErrorState.Default -> setEnabled(false)
                is AutoReloadErrorState.ErrorDeclinedCard -> {
                    setEnabled(true)
                    textView.text = state.message
                }
                is AutoReloadErrorState.Error ->  setEnabled(false)
                is AutoReloadErrorState.CardExpiry -> {
                    setEnabled(true)
                    textView.text = state.message
                }
            }
        }
    }

    fun updateSaveButtonState() {
        // Sets isGpay, which the comments below treat as the save button, together with the
        // snackbar flags. An on-hold card with a visible banner and the toggle on cannot be saved
        // as it is.
        when {
            mViewDataBinding.summaryInclude.enabled == true && walletGraphViewModel.reloadState.equals(
                "onHold",
                true
            )  && autoReloadEnabled -> {
                mViewDataBinding.setIsGpay(false)
            }
            // Saved state is "active", with case ignored.
            walletGraphViewModel.reloadState.equals("active", true) -> {
                if (!autoReloadEnabled) {
                    // if slider is inactive then save button will enable
                    mViewDataBinding.setIsGpay(true)
                    isDataUpdated = false
                    isAutoReloadUpdated = true
                } else {
                    // slider is active: enable save when the amounts differ from the saved ones or the payment method changed
                    if (mViewDataBinding.isExpired == false && paymentMethodReceived) {
                        if (walletGraphViewModel.reloadAmount?.let { a ->
                                PaymentUtils.toDollar(a)?.toInt()
                            } != reloadAmount?.toInt()) {
                            mViewDataBinding.setIsGpay(true)
                            isDataUpdated = true
                           return
                        } else if (walletGraphViewModel.minimumBal?.let { it1 ->
                                PaymentUtils.toDollar(
                                    it1
                                )?.toInt()
                            } != minimumBalance?.toInt() || mViewDataBinding.isWallet == true) {
                            // A changed minimum or a changed card also counts as an update.
                            mViewDataBinding.setIsGpay(true)
                            isDataUpdated = true
                            return
                        } else {
                            mViewDataBinding.setIsGpay(false)
                            isDataUpdated = false
                            isAutoReloadUpdated = false
                        }
                    } else {
                        // nothing changed, so save stays disabled
                        mViewDataBinding.setIsGpay(false)
                        isDataUpdated = false
                        isAutoReloadUpdated = false
                    }
                }
            }
            else -> {
                // auto reload is off or on hold and the toggle was turned on with valid amounts
                if (autoReloadEnabled && mViewDataBinding.isExpired == false && paymentMethodReceived) {
                    // Saved state is off or on hold: with the toggle on, valid amounts and a
                    // widget card, save is enabled and the snackbar will use the reload-amount
                    // text.
                    mViewDataBinding.setIsGpay(true)
                    isDataUpdated = false
                    isReloadAmountUpdated = true
                    return
                }

                // compare the selected amounts with the saved ones
                if (autoReloadEnabled && mViewDataBinding.isExpired == false && paymentMethodReceived) {
                    if (walletGraphViewModel.reloadAmount?.let { a ->
                            PaymentUtils.toDollar(a)?.toInt()
                        } != reloadAmount?.toInt()) {
                        mViewDataBinding.setIsGpay(true)
                        return
                    } else if (walletGraphViewModel.minimumBal?.let { it1 ->
                            PaymentUtils.toDollar(
                                it1
                            )?.toInt()
                        } != minimumBalance?.toInt() || mViewDataBinding.isWallet == true) {
                        mViewDataBinding.setIsGpay(true)
                        return
                    } else {
                        mViewDataBinding.setIsGpay(false)
                    }
                }

                // contains is case-sensitive here, unlike the equals checks above.
                if (walletGraphViewModel.reloadState?.contains("onHold") == true && !autoReloadEnabled) {
                    // on hold and the toggle was turned off, so save is enabled
                    mViewDataBinding.setIsGpay(true)
                    isAutoReloadUpdated = true
                } else {
                    // otherwise save stays disabled
                    mViewDataBinding.setIsGpay(false)
                    isReloadAmountUpdated = false
                }
            }
        }
    }

    /**
     * Builds the request from the visible field text, not from the minimumBalance and reloadAmount
     * fields: statusView supplies the threshold and hintView the amount, each converted by
     * multiplyBy100.
     */
    private fun submitAutoReload() {
        val walletCardId = walletGraphViewModel.walletCardDetails?.id
        val minimumBal =
            PaymentUtils.replaceCharacters(mViewDataBinding.statusView.text.toString())
        val reloadAmount = PaymentUtils.replaceCharacters(
            mViewDataBinding.hintView.text.toString()
        )
        val thresh = minimumBal?.toInt()?.multiplyBy100()
        val reload = reloadAmount?.toInt()?.multiplyBy100()
        val currentPaymentId = paymentId
        val currentCustomerId = customerId
        // A missing id, amount or threshold leaves the request null, and autoReload is still
        // called with it.
        val reloadObject=if(currentPaymentId != null && currentCustomerId != null && reload!=null) {
            if (thresh != null) {
                UpdateAutoReload(
                    amount = reload.toInt(),
                    threshold = thresh.toInt(),
                    paymentCardId = currentPaymentId,
                    paymentCustomerId = currentCustomerId
                )
            } else {
                null
            }
        } else {
            null
        }
        val updateAutoReloadRequest = if(reloadObject!=null) {
            // Turning reload off still needs the complete object above, but sends only
            // isReloadable false.
            if (autoReloadEnabled) {
                UpdateAutoReloadRequest(autoReload = reloadObject, isReloadable = true)
            } else {
                UpdateAutoReloadRequest(autoReload = null, isReloadable = false)
            }
        } else {
            null
        }
        autoReloadViewModel.autoReload(walletCardId,updateAutoReloadRequest)
    }

    private fun setupClickListeners() = with(mViewDataBinding) {
        // setShowCard is computed before autoReloadEnabled changes, so it compares the user's
        // press with the previous toggle value: it is true when an active card is switched off or
        // a non-active one is switched on. isPressed keeps changes made in code from counting.
        autoReloadSwitch.setOnCheckedChangeListener { button, b ->
           setShowCard(button.isPressed  && walletGraphViewModel.reloadState.equals(
               "active",
               true
           ) && autoReloadEnabled ||
              button.isPressed  && !walletGraphViewModel.reloadState.equals(
                  "active",
                  true
              ) && !autoReloadEnabled)
            // Same update order as the widget callback.
            summaryInclude.setEnabled(b)
            setIsEnabled(b)
            autoReloadEnabled = b
            updateCardExpiryMessage(expMonth,expYear)
            updateErrorState()
            updateSaveButtonState()
        }
        // Each picker opens at the amount shown in its field; a null read passes null, so the
        // picker gets no arguments.
        statusView.setOnClickListener {
            val minimumBalAmount = PaymentUtils.replaceCharacters(
                mViewDataBinding.statusView.text.toString()
            )
            showAmountPicker(AutoReloadBalanceType.MINIMUM_BALANCE, minimumBalAmount?.toInt())
        }
        hintView.setOnClickListener {
            val reloadAmount = PaymentUtils.replaceCharacters(
                mViewDataBinding.hintView.text.toString()
            )
            showAmountPicker(AutoReloadBalanceType.RELOAD_AMOUNT, reloadAmount?.toInt())
        }
        // The button's progress stays until observeWalletCard hides it on failure or success.
        actionButton.setOnClickListener {
            submitAutoReload()
            actionButton.showProgress()
        }
        // Info tooltips anchored to the tapped icon.
        bankImageView.setOnClickListener {
            SeTooltipUtil(
                getString(R.string.min_bal_info),
                null, requireActivity()
            )
                .showToolTip(bankImageView)
        }
        walletImageView.setOnClickListener {
            SeTooltipUtil(
                getString(R.string.reload_bal_info),
                null,
                requireActivity()
            )
                .showToolTip(walletImageView)
        }
    }

    /**
     * Registered with viewLifecycleOwner, so it is removed along with the view. When save is
     * enabled, back opens the disable dialog instead of leaving; otherwise it reports the current
     * state and pops.
     */
    private fun setupBackPressHandler()=requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (mViewDataBinding.isGpay == true) {
                showDisableDialog()
            } else {
                navigateBackWithState()
            }
        }
    })
}
