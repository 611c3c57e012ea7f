/*
 * Shows the fuel amount selection screen: a label with the current amount, a pre-authorised amount
 * button (feeText) and a grid of amounts. When the view is created, it refreshes dashboard
 * services and hooks the back button. It then writes the starting label and resets the shared
 * selection before observing the selected amount. Each selection updates the button backgrounds,
 * the label, and fuelCode and carWashCode on the shared view model. The confirm button moves on to
 * fuel type selection.
 */
package com.ralsator.android.fuel.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import fuel.view.FuelAmountSelectionHiltBase
import com.ralsator.android.fuel.R
import com.ralsator.android.fuel.viewmodel.FuelAmountSelectionViewModel
import app.fuel.databinding.FuelAmountSelectionBinding
import app.fuel3.FuelViewModel
import app.viewmodel.ScreenState
import java.text.DecimalFormat

class FuelAmountSelectionFragment : FuelAmountSelectionHiltBase<FuelAmountSelectionBinding>() {

  private val viewModel by viewModels<FuelAmountSelectionViewModel>()
  /**
   * Scoped to the mainFuel navigation graph, so values written here stay available to other
   * destinations in that graph after this screen closes.
   */
  private val sharedViewModel by hiltNavGraphViewModels<FuelViewModel>(R.id.mainFuel)

  override fun configureToolbar(viewModel: ScreenState?) {
    viewModel?.apply {
      reset()
      visible.set(true)
      enabled.set(true)
      maxLines.set(R.drawable.toolbar_icon)
      clickable.set(true)
      title.set(R.string.fuel_amount_selection_title)
      offsetY.set(4)
      errorShown.set(true)
      offsetX.set(2)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = FuelAmountSelectionBinding.inflate(inflater, container, false)
    return initView(binding)
  }

  /**
   * resetSelection runs inside observeSelectedAmount before the observer is attached, so the
   * defaults are written first and any selected value the view model already holds is applied over
   * them.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    getDashboardViewModel().refreshServices()
    registerBackCallback()
    setupInitialAmount()
    observeSelectedAmount()
    bindClickListeners()
  }

  private fun registerBackCallback() {
    // Enabled from the start and bound to viewLifecycleOwner, so it is removed with the view; back
    // jumps to the dashboard action instead of popping the back stack.
    val backPressCallback = object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        findNavController().navigate(R.id.action_navigation_fuel_amount_selection_to_dashboard)
      }
    }
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
  }

  private fun bindClickListeners() {
    mViewDataBinding.confirmButton.setOnClickListener {
      findNavController().navigate(R.id.action_navigation_fuel_amount_selection_to_fuel_type_selection)
    }
  }

  override fun setupViewModel() {
    mViewDataBinding.setViewModel(viewModel)
    mViewDataBinding.lifecycleOwner = this@FuelAmountSelectionFragment
  }

  private fun setupInitialAmount() {
    // A stored amount is divided by 100 and formatted with at most one decimal digit, so 2500
    // shows as the currency symbol followed by 25; with nothing stored, the default string is
    // shown.
    val stored = viewModel.getPreAuthAmount()
    val fuelPreAuthAmount =
      stored?.let { getString(R.string.currency_symbol) + DecimalFormat("0.#").format(it / 100) }
        ?: getString(R.string.fuel_amount_selection_default_value)
    val text = "${getString(R.string.fuel_amount_selection_label)} $fuelPreAuthAmount"
    mViewDataBinding.amountText.text = text

    // Selects the displayed pre-authorised text paired with "0", which updateSelection treats as
    // the pre-authorised choice.
    mViewDataBinding.feeText.setOnClickListener {
      viewModel.selectAmount(Pair(fuelPreAuthAmount, "0"))
    }

  }

  private fun observeSelectedAmount() {
    resetSelection()
    viewModel.selectedAmountData.observe(viewLifecycleOwner) {
      updateSelection(it)
    }
    postButtonWidthUpdate()
  }

  private fun resetSelection() {
    // These defaults match the pre-authorised case: car wash code "0" and fuel code "full".
    sharedViewModel.carWashCode = "0"
    sharedViewModel.fuelCode = "full"
    viewModel.amountConfirmed = false
  }

  private fun postButtonWidthUpdate() {
    // Posting waits until layout has run, since amountGrid reports width 0 before then.
    view?.post { matchButtonWidth() }
  }

  private fun matchButtonWidth() {
    mViewDataBinding.feeText.width = mViewDataBinding.amountGrid.width
  }

  private fun updateSelection(selectedAmount: Pair<String, String>) {
    // A second value of "0" marks the pre-authorised amount button rather than a grid entry
    if (selectedAmount.second == "0") {
      mViewDataBinding.feeText.setBackgroundResource(R.drawable.bg_amount_selected)
      // The grid child is looked up by index, so selectedPosition must be a valid child index of
      // amountGrid.
      mViewDataBinding.amountGrid[viewModel.selectedPosition].setBackgroundResource(R.drawable.bg_amount_unselected)
      sharedViewModel.fuelCode = "full"
    } else {
      mViewDataBinding.feeText.setBackgroundResource(R.drawable.bg_amount_unselected)
      // Custom amounts have no grid cell, so nothing in the grid is highlighted for them.
      if (!viewModel.isCustomAmount) {
        mViewDataBinding.amountGrid[viewModel.selectedPosition].setBackgroundResource(R.drawable.bg_amount_selected)
      }
      // fuelCode receives the displayed amount text itself, not a parsed number.
      sharedViewModel.fuelCode = selectedAmount.first
    }
    // Written in both branches, so carWashCode is "0" exactly when the pre-authorised button is
    // chosen.
    sharedViewModel.carWashCode = selectedAmount.second
    val textAmount = "${getString(R.string.fuel_amount_selection_label)} ${selectedAmount.first}"
    mViewDataBinding.amountText.text = textAmount
  }

  companion object
}
