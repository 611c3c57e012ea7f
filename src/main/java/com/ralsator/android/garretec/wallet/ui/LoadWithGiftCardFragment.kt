/*
 * A screen where the user types or scans a gift card number and loads its balance into the wallet.
 * When the view is created, the fragment passes the wallet-active argument to the view model,
 * focuses the number field with the keyboard, and toggles the binding's visible flag on the
 * field's length. Submitting strips spaces and hands the number to the view model. The view
 * model's state LiveData then leads either to an error dialog or to navigating up with the new
 * balance and the amount added. A toolbar scan action opens a PDF_417 scanner whose result the
 * view model decodes into the field.
 */
package com.ralsator.android.garretec.wallet.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.ralsator.android.garretec.utils.PaymentUtils
import com.ralsator.android.garretec.utils.requestFocusAndShowKeyboard
import com.ralsator.android.garretec.wallet.viewmodel.LoadWithGiftCardViewModel
import app.resources.MenuIds
import app.resources.StringIds
import app.resources.ViewIds
import app.binding.PaymentFormBinding
import app.ui.base2.LoadWithGiftCardFragmentBase
import app.viewmodel.ScreenState

class LoadWithGiftCardFragment : LoadWithGiftCardFragmentBase<PaymentFormBinding>() {

    /**
     * Scoped to this fragment and created on first access, which happens in
     * applyWalletActiveArgument during onViewCreated.
     */
    private val viewModel: LoadWithGiftCardViewModel by lazy {
        ViewModelProvider(this).get(LoadWithGiftCardViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.gift_card_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = PaymentFormBinding.inflate(inflater, container, false)
        initView(binding)
        // Returns mViewDataBinding's root rather than the local binding's, so this depends on
        // initView having set mViewDataBinding from the binding passed in.
        return mViewDataBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // The field opened the keyboard in onViewCreated, so it is closed here when the fragment
        // leaves its activity.
        hideSoftKeyboard()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == ViewIds.action_scan) {
        startBarcodeScan()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyWalletActiveArgument()

        with(mViewDataBinding.amountInput) {
            isCursorVisible = true
            requestFocusAndShowKeyboard()
        }
        // Starts false because the field is empty; the text watcher sets it again on each edit.
        mViewDataBinding.setVisible(false)

        bindListeners()
        observeState()
    }

    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.apply {
            reset()
            clickable.set(true)
            title.set(StringIds.load_with_gift_card_title)
        }
    }

    /**
     * Registered as a property initializer, during construction, because the Activity Result API
     * requires registration before the fragment is started.
     */
    private val scanLauncher = registerForActivityResult(ScanContract()) { result ->
        onScanResult(result)
    }

    private fun startBarcodeScan() {
        val options = ScanOptions().apply {
            setOrientationLocked(false)
            setCaptureActivity(CustomScannerActivity::class.java)
            setCameraId(0)
            setPrompt("")
            setBeepEnabled(true)
            setBarcodeImageEnabled(true)
            setDesiredBarcodeFormats("PDF_417")
        }
        scanLauncher.launch(options)
    }

    private fun onScanResult(result: ScanIntentResult) {
        val contents = result.contents
        // Null or empty contents, as from a cancelled scan, skip the field update but still bring
        // the keyboard back.
        if (!contents.isNullOrEmpty()) {
            onBarcodeScanned(contents.trim())
        } else {
            scheduleKeyboardShow()
        }
    }

    private fun bindListeners() {
        mViewDataBinding.submitButton.setOnClickListener { onLoadClick(it) }
        mViewDataBinding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // True only at exactly 19 characters, e.g. 16 digits in four groups with three
                // spaces, "1234 5678 9012 3456"; 18 or 20 characters give false.
                val visible = charSequence != null && charSequence.length == 19
                mViewDataBinding.setVisible(visible)
            }

            override fun afterTextChanged(editable: Editable?) {
                // Not in use
            }
        })
    }


    private fun observeState() {
        // Tied to the view lifecycle so the observer stops when the view is destroyed, even though
        // the view model outlives it.
        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
    }



    private fun onStateChanged(state: LoadWithGiftCardViewModel.State) {
        when (state) {
            is LoadWithGiftCardViewModel.State.Error -> showLoadError(state.title, state.description)
            is LoadWithGiftCardViewModel.State.Success -> finishWithResult(state.amountAdded, state.balance)
        }
    }

    private fun showLoadError(title: String?, description: String?) {
        // Progress is cleared first so the button is usable again after the dialog; a null title
        // or description falls back to the generic error strings.
        mViewDataBinding.submitButton.hideProgress()
        val headerText = title ?: getString(StringIds.load_error_title)
        val descText = description ?: getString(StringIds.load_error_generic_description)
        val okText = getString(StringIds.garretec_alert_btn_got_It)
        PaymentUtils.showStyleableDialog(requireActivity(), headerText, descText, okText)
    }

    private fun finishWithResult(amountAdded: String, balance: Int) {
        mViewDataBinding.submitButton.hideProgress()

        // The balance goes in as an Int and the added amount as a String under these keys,
        // alongside the result code passed to navigateUpWithResults.
        val args = bundleOf(
                "NEW_WALLET_BALANCE_KEY" to balance,
                "AMOUNT_ADDED_TO_WALLET" to amountAdded,
        )
        navigateUpWithResults("RESULT_CODE_LOAD_MONEY_TO_WALLET", args)
    }

    // region Custom Helper methods
    private fun onLoadClick(view: View) {
        hideSoftKeyboard()
        mViewDataBinding.submitButton.showProgress()
        // Spaces are removed, so the 19-character grouped form above becomes 16 digits before it
        // reaches the view model.
        val enteredPin = mViewDataBinding.amountInput.text.toString().replace(" ", "")
        viewModel.mergeGiftCardBal(enteredPin)
    }

    private fun applyWalletActiveArgument() {
        // Missing arguments or a missing key both give false.
        val isActiveWallet = arguments?.getBoolean("IS_WALLET_ACTIVE") ?: false
        viewModel.setWalletActiveState(isActiveWallet)
    }

    private fun onBarcodeScanned(code: String) {
        val cleanCode = viewModel.decodeBarCodeScannedResults(code)
        mViewDataBinding.amountInput.setText(cleanCode)
        // Moves the cursor to the end of the inserted code so further typing appends.
        mViewDataBinding.amountInput.setSelection(mViewDataBinding.amountInput.text.toString().length)
        scheduleKeyboardShow()
    }

    private fun scheduleKeyboardShow() {
        // Shows the keyboard again after a 100 ms delay
        Handler(Looper.getMainLooper()).postDelayed({
            restoreKeyboard()
        }, 100)
    }

    private fun restoreKeyboard() {
        showSoftKeyboard()
    }
    // endregion

    companion object {
        val TAG: String = LoadWithGiftCardFragment::class.java.simpleName
    }
}
