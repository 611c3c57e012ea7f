/*
 * Shows a bottom sheet where the user picks an amount to add to a wallet and pays for it, either
 * through a GPay intent flow or through the view model's fillWallet. onCreateView wires the click
 * listeners, initializes the payment widget on the wallet channel, fills the balance text from the
 * arguments, starts observing view model state and applies the default amount, in that order, all
 * after the binding is inflated. The payment widget reports method changes through
 * paymentListener, which records whether GPay was chosen, and the continue button branches on that
 * flag. Loading, error and success states from the view model drive the button spinner; success
 * resets the widget to the default channel, dismisses the sheet and shows a snackbar.
 */
package com.ralsator.android.garretec.widget

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsator.android.garretec.R
import com.ralsator.android.garretec.utils.PaymentUtils
import com.ralsator.android.garretec.utils.toWalletFormat
import com.ralsator.android.garretec.wallet.viewmodel.LoadWithPaymentMethodViewModel
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel
import app.binding.FragmentLowWalletBinding
import app.amount.AmountAdapter
import app.payments.methods.SpacingItemDecoration
import app.payment.LowWalletBottomFragmentBase
import app.payment.PaymentMethodListener
import app.payment.PaymentEvent

class LowWalletBottomFragment : LowWalletBottomFragmentBase() {

    private val viewModel by lazy {
        ViewModelProvider(this)[LoadWithPaymentMethodViewModel::class.java]
    }
    private lateinit var binding: FragmentLowWalletBinding
    /**
     * Starts empty and is replaced by setupDefaultAmount during onCreateView; this is the string
     * handed to payWithGPay.
     */
    private var loadAmount: String = ""
    /**
     * Mirrors the latest method reported by the widget and picks the continue button's path.
     */
    private var isGPay = false
    /**
     * Assigned in onCreateDialog, which DialogFragment runs before onCreateView, so the close icon
     * can use it.
     */
    private lateinit var dialog: BottomSheetDialog

    private val paymentListener = object : PaymentMethodListener {
        override fun didReceivePaymentMethodWidget(isAvailable: Boolean) {
            viewModel.updatePaymentMethodAvailable(isAvailable)
        }

        // The view model gets the new request first; card methods also reveal the continue button,
        // which nothing here hides again.
        override fun didChangeOrAddPaymentMethodInfo(transactionObject: PaymentTransactionRequestModel) {
            viewModel.updateAmountRequest(transactionObject)
            isGPay = transactionObject.isGPay
            if (transactionObject.isCard()) {
                binding.progressButton.visibility = View.VISIBLE
            }
        }

        override fun didReceivePaymentMethodError() {}

        override fun didWalletBalUpdated(amount: String?) {
        }

        override fun onReceivePayWithGPayTransInfo(event: PaymentEvent?) {
        }
    }

    /**
     * Registered as a field because activity result launchers must be registered before the
     * fragment starts; the result goes straight back to the widget.
     */
    private val gPayLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            binding.paymentWidget.onPayWithGPayResult(result)
        }

    private fun onClickAmountItem(amount: String) {
        setLoadAmount(amount)
    }

    private fun showError() {
        hideWidgetLoading()
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
    }

    private fun showLoading() {
        showWidgetLoading()
    }

    /**
     * States other than these three are ignored.
     */
    private fun onLoadWalletStateChanged(state: LoadWithPaymentMethodViewModel.State) {
        when (state) {
            is LoadWithPaymentMethodViewModel.State.Success -> {
                onLoadSuccess(state.amountAdded, state.balance)
            }

            is LoadWithPaymentMethodViewModel.State.Error -> {
                showError()
            }

            is LoadWithPaymentMethodViewModel.State.Loading -> {
                showLoading()
            }

            else -> {

            }
        }
    }

    /**
     * Order matters: the spinner stops and the widget returns to the default channel before the
     * sheet closes, and the snackbar is raised on the activity so it outlives the sheet.
     */
    private fun onLoadSuccess(amountAdded: Int, balance: Int) {
        hideWidgetLoading()
        setupDefaultWidget()
        dismiss()
        showAddedSnackBar(amountAdded.toString())
    }

    private fun setupGPayWidget() {
        binding.paymentWidget.initialize(Channel.WALLET, requireActivity(), this, R.id.paymentWidget)
        binding.paymentWidget.setGarreTecWidgetListener(paymentListener)
    }

    private fun setupDefaultWidget() {
        binding.paymentWidget.initialize(Channel.DEFAULT, requireActivity(), this, R.id.paymentWidget)
        binding.paymentWidget.setGarreTecWidgetListener(paymentListener)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    private fun setupClickListeners() {
        // Closing resets the widget to the default channel so the wallet channel set at creation
        // does not linger.
        binding.iconTextRow.iconView.setOnClickListener {
            setupDefaultWidget()
            dialog.dismiss()
        }
        binding.progressButton.setOnClickListener {
            // The GPay path starts the spinner itself; other methods hand off to the view model,
            // whose states reach the spinner through onLoadWalletStateChanged.
            if (isGPay) {
                showWidgetLoading()
                binding.paymentWidget.payWithGPay(loadAmount, this, gPayLauncher)
            } else {
                viewModel.fillWallet()
            }
        }
    }

    private fun setupDefaultAmount() {
        val stringAmount = context?.resources?.getString(R.string.default_amount)
        // setLoadAmount parses this with toInt, so the resource must be a plain integer string.
        setLoadAmount(stringAmount ?: "")
    }

    private fun observeState() {
        // The low-wallet flag is set before observation starts.
        viewModel.setWalletActiveStatedOnLowWallet(true)

        // Bound to viewLifecycleOwner so the observer is dropped when the sheet's view is
        // destroyed.
        viewModel.state.observe(viewLifecycleOwner) {
            onLoadWalletStateChanged(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on the base class returning a BottomSheetDialog.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        with(dialog) {
            behavior.apply {
                isFitToContents = true
                isHideable = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            // The background goes on in the show listener because the design_bottom_sheet
            // container is looked up only once the dialog is shown.
            setOnShowListener {
                (findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout)
                    .setBackgroundResource(R.drawable.amount_sheet_rounded)
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLowWalletBinding.inflate(inflater, container, false)
        setupClickListeners()
        setupGPayWidget()
        bindBalances()
        observeState()
        setupDefaultAmount()
        return binding.root
    }

    override fun onDestroy() {
        // Clears any unfinished transaction and restores the widget's observer before the fragment
        // goes away.
        binding.paymentWidget.clearPendingTransaction()
        binding.paymentWidget.restoreTransactionObserver()
        super.onDestroy()
    }

    private fun setupAmountList() {
        val amountList = context?.resources?.getStringArray(R.array.fill_amounts)?.toList() ?: listOf()
        with(binding.recyclerList) {
            setHasFixedSize(true)
            // With one span and horizontal orientation, the grid lays the amounts out as a single
            // scrolling row.
            layoutManager = GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)
            context?.let { context ->
                addItemDecoration(SpacingItemDecoration(context, R.dimen.amount_item_spacing))
                // For amounts ["10","20","50"] and default "20" the preselected index is 1; a
                // default missing from the array gives -1.
                val selectedIndex = context.resources.getString(R.string.default_amount).let {
                    amountList.indexOf(it)
                }
                adapter = AmountAdapter(amountList, selectedIndex, this@LowWalletBottomFragment::onClickAmountItem)
            }
        }
    }

    private fun bindBalances() {
        binding.feeSummary.icon.visibility = View.GONE
        binding.iconTextRow.labelText.text = getString(R.string.fill_msg)

        // When the key is absent the value falls back to "0". "1500" passes the digits check and
        // is formatted from 1500, while "15.00" fails on the dot and is shown as is.
        val requiredBalance = arguments?.getString("REQUIRED_BALANCE_ARGS", "0")
        val walletBalance = arguments?.getString("WALLET_BALANCE_ARGS")

        if (requiredBalance != null && TextUtils.isDigitsOnly(requiredBalance)) {
            binding.subtitleText.text = PaymentUtils.toWalletFormat(requiredBalance.toInt())
        } else {
            binding.subtitleText.text = requiredBalance
        }

        // Parsed as a Double; when the argument is missing, the safe calls leave the subtitle text
        // null.
        binding.feeSummary.subtitle.text = walletBalance?.toDouble()?.toWalletFormat()

        setupAmountList()
    }

    private fun showAddedSnackBar(amountAdded: String?) {
        if (!amountAdded.isNullOrEmpty()) {
            // Null or empty amounts show no snackbar.
            val message : String = getString(R.string.add_snack_bar_msg, amountAdded)
            PaymentUtils.showSnackBar(requireActivity(), message, false)
        }
    }

    private fun showWidgetLoading() {
        binding.progressButton.showLoading()
    }

    private fun hideWidgetLoading() {
        binding.progressButton.hideLoading()
    }

    /**
     * For "20" the view model receives 20 and the button reads continue_with formatted with "20";
     * the string is stored last for the GPay call.
     */
    private fun setLoadAmount(amountValue: String) {
        viewModel.updateLoadAmountValueAvailable(amountValue.toInt())
        binding.progressButton.setRightText(getString(R.string.continue_with, amountValue))
        loadAmount = amountValue
    }
}
