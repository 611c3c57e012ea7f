/*
 * Shows a bottom sheet of auto-reload amounts, reports the tapped one as either a minimum balance
 * or a reload amount, then dismisses itself. updateAmountLabel must run before the view is built,
 * since the label fills the header and later picks the listener; setAmountListeners must run
 * before any tap. onCreateDialog configures and keeps the dialog, then onCreateView reads the
 * arguments and builds the list from the nav-graph view model's values.
 */
package com.ralsator.android.garretec.wallet.ui.autoreload

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsator.android.garretec.utils.AutoReloadBalanceType
import com.ralsator.android.garretec.wallet.viewmodel.WalletGraphViewModel
import app.binding.PaymentListFragmentBinding
import app.garretec.autoreload.AutoReloadAdapter
import app.garretec.autoreload.AutoReloadAdapter.OnAutoReloadSelectedListener
import app.garretec.autoreload.ReloadAmountBottomSheetBase
import com.ralsator.android.fuel.res.BindingDrawables
import res.DimensionIds
import app.resources.ViewIds

class ReloadAmountBottomFragment : ReloadAmountBottomSheetBase() {

    companion object

    private lateinit var binding: PaymentListFragmentBinding
    private lateinit var dialog: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    private var amountLabel = ""
    /**
     * Both listener fields hold the same object after setAmountListeners; reading either before
     * that call throws UninitializedPropertyAccessException.
     */
    lateinit var minAmount: OnAutoReloadSelectedListener
    lateinit var reloadAmount: OnAutoReloadSelectedListener

    private val walletGraphViewModel: WalletGraphViewModel by hiltNavGraphViewModels(
        ViewIds.walletNavGraph
    )

    private var selectedAmount: Int? = 10
    private var minValue: Int? = 0

    private fun bindClickListeners() {
        binding.headerView.iconView.setOnClickListener { dialog.dismiss() }
    }

    fun setAmountListeners(listener: OnAutoReloadSelectedListener) {
        minAmount = listener
        reloadAmount = listener
    }

    fun readArguments() {
        // With no arguments bundle or a missing key, both values fall back to 10.
        selectedAmount = arguments?.getInt("value", 10) ?: 10
        minValue = arguments?.getInt("min_value", 10) ?: 10
        // amountLabel must already be set by updateAmountLabel, otherwise the header shows an
        // empty string.
        binding.headerView.labelText.text = amountLabel
    }

    private fun onClickAmountItem(amount: String) {
        submitAmount(amount)
    }

    fun updateAmountLabel(autoReloadBalanceType: AutoReloadBalanceType) {
        when (autoReloadBalanceType) {
            AutoReloadBalanceType.MINIMUM_BALANCE -> {
                amountLabel = "Minimum Balance"
            }

            AutoReloadBalanceType.RELOAD_AMOUNT -> {
                amountLabel = "Reload Amount"
            }
        }
    }

    private fun setupAmountList() {
        val amountsList: List<Int>? = walletGraphViewModel.autoReloadConfigValue

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // A null config list leaves the RecyclerView with no adapter, so nothing is shown.
            adapter = amountsList?.let {
                // indexOf gives -1 when a value is not in the list; for example, with [10, 20,
                // 50], minValue 20 and selectedAmount 50, the adapter gets threshold 1 and
                // selectedPosition 2.
                val minValueIndex = it.indexOf(minValue)
                val selectedValueIndex = it.indexOf(selectedAmount)
                AutoReloadAdapter(
                    items = it,
                    selectedPosition = selectedValueIndex,
                    threshold = minValueIndex,
                    autoReloadTitle = amountLabel
                ) { amount ->
                    onClickAmountItem(amount)
                }
            }
        }
    }

    private fun submitAmount(amount: String) {
        // The listener is chosen by comparing the label text; with an empty label neither listener
        // is called, but the sheet is still dismissed.
        if (amountLabel == "Minimum Balance") {
            minAmount.onAutoReloadSelected(
                amount,
                AutoReloadBalanceType.MINIMUM_BALANCE
            )
        } else if (amountLabel == "Reload Amount") {
            reloadAmount.onAutoReloadSelected(
                amount,
                AutoReloadBalanceType.RELOAD_AMOUNT
            )
        }
        dialog.dismiss()
    }

    override fun getTheme(): Int = DimensionIds.bottomSheetTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sheetDialog = super.onCreateDialog(savedInstanceState)
        // The cast requires the base class to create a BottomSheetDialog; keeping it here lets the
        // close icon and submitAmount dismiss it later.
        dialog = sheetDialog as BottomSheetDialog
        bottomSheetBehavior = dialog.behavior
        bottomSheetBehavior.apply {
            isFitToContents = true
            // Skipping the collapsed state means dragging down from expanded hides the sheet
            // instead of stopping at a peek height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Sets the sheet container background once the dialog is shown
        sheetDialog.setOnShowListener {
            (sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout)
                .setBackgroundResource(BindingDrawables.bottomSheetBackground)
        }
        return sheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaymentListFragmentBinding.inflate(inflater, container, false)

        // readArguments must run before setupAmountList, which looks up minValue and
        // selectedAmount in the list.
        readArguments()
        setupAmountList()
        bindClickListeners()

        return binding.root
    }

}
