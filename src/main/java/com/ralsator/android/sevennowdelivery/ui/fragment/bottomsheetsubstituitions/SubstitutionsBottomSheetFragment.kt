/*
 * A bottom sheet that lets the user choose what happens to one basket item when it is out of
 * stock, using three radio options. populateOptions labels the buttons from the view model's
 * substitutionValuesList, keeps each option's value in the button tag, and checks the button
 * matching the item's product_oos_option. After that, onSubstitutionChecked handles every change
 * of the checked button: it reports to saveButtonClickableOrEnabled whether the choice differs
 * from the stored one. onSaveClicked sends the checked tag to the view model. The patchCartResult
 * observer then resets the state and, on Success, closes the sheet.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.bottomsheetsubstituitions

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.callbacks.StringListListener
import app.databinding2.AbstractSubstitutionsBinding
import sheetresources.BottomSheetIds
import com.ralsator.android.fuel.res.BindingDrawables
import ui.substitutions.SubstitutionAdapter
import app.res.DrawableIds
import app.resources.LayoutIds
import res.StyleIds
import app.resources.ViewIds
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.viewmodel.SubstitutionsViewModel
import com.ralsator.android.sevennowdelivery.viewstate.PatchState

/**
 * The item comes only through the constructor and is never put into the arguments bundle.
 */
class SubstitutionsBottomSheetFragment(private val basketItem: SENBasketItem) :
    BottomSheetDialogFragment(),
    StringListListener {

    // For the fragment manager, which rebuilds a shown sheet with no arguments.
    constructor() : this(SENBasketItem())

    /**
     * The view model is owned by the parent fragment, so both share its state. If this fragment
     * has no parent fragment, requireParentFragment throws IllegalStateException.
     */
    private val viewModel: SubstitutionsViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Set in onCreateView, which runs before onViewCreated and the listeners that read it.
     */
    private lateinit var binding: AbstractSubstitutionsBinding
    private lateinit var dialog: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The basket item is not saved, so a sheet the system recreates closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Kept so onCancelClicked can dismiss the dialog directly.
        this.dialog = dialog as BottomSheetDialog
        this.dialog.setCanceledOnTouchOutside(true)
        bottomSheetBehavior = this.dialog.behavior
        bottomSheetBehavior.apply {
            // With isHideable off, dragging the sheet down cannot hide it. Tapping outside still
            // cancels it, because of the line above.
            this.isHideable = false
            this.peekHeight = 80
            skipCollapsed = false
            // Height limit is the full display height in pixels, from system resources rather than
            // this context.
            maxHeight = (Resources.getSystem().displayMetrics.heightPixels)
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // The sheet container only exists once the dialog is shown, so its background and height
        // are set here.
        dialog.setOnShowListener { expandBottomSheet(dialog, it) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and without attaching; the dialog fragment attaches the root
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.senow_subustitutions_bottom_sheet_layout,
            null,
            false
        ) as AbstractSubstitutionsBinding

        binding.basketItem = basketItem
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.errorDrawable = DrawableIds.errorDrawable

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Starts disabled until a selection or the adapter's callback passes a new state to the
        // view model.
        binding.confirmButton.isEnabled = false
        binding.confirmButton.setOnClickListener(this::onSaveClicked)
        // Tapping the product image closes the sheet without saving.
        binding.productImage.setOnClickListener(this::onCancelClicked)

        // The options are filled and checked before the checked-change listener is attached in
        // observeViewModel. This keeps the initial programmatic check from counting as a user
        // change.
        populateOptions()
        observeViewModel()
    }

    override fun getTheme(): Int {
        return StyleIds.bottomSheetDialogTheme
    }

    /**
     * Called by the SubstitutionAdapter, which gets this fragment as its listener; the chosen
     * substitute list is stored in the view model.
     */
    override fun onStringsReady(substitutes: List<String>) {
        viewModel.substitutionChoice = substitutes
        viewModel.saveButtonClickableOrEnabled(true)
    }


    private fun onSaveClicked(view: View) {
        // RadioGroup returns -1 when nothing is checked, which falls through to the empty string.
        val choice = binding.choiceGroup.checkedRadioButtonId.let {
            when (it) {
                ViewIds.keepRadio -> binding.keepRadio.tag
                ViewIds.replaceRadio -> binding.replaceRadio.tag
                ViewIds.removeRadio -> binding.removeRadio.tag
                else -> ""
            }
        }

        viewModel.updateProductOOSOption(choice.toString(), basketItem)
    }

    private fun onCancelClicked(view: View) {
        dialog.dismiss()
    }

    /**
     * Example: the stored option equals replaceRadio's tag. Checking replace gives false and
     * passes false to the view model; checking remove passes true.
     */
    private fun onSubstitutionChecked(group: RadioGroup, @IdRes checkedId: Int) {
        binding.selectedPosition = checkedId
        // The substitutes list is shown only while the keep option is checked.
        binding.optionsList.visibility = if (binding.keepRadio.isChecked) View.VISIBLE else View.GONE


        var isChoiceChanged = true
        if (checkedId == binding.keepRadio.id &&
            basketItem.productDetails?.product_oos_option == binding.keepRadio.tag
        ) {
            // Re-checking keep when it is already the stored option rebuilds the substitutes list.
            updateSubstitutionList(View.VISIBLE)
            isChoiceChanged = false
        } else if (checkedId == binding.replaceRadio.id &&
            basketItem.productDetails?.product_oos_option == binding.replaceRadio.tag
        ) {
            isChoiceChanged = false
        } else if (checkedId == binding.removeRadio.id &&
            basketItem.productDetails?.product_oos_option == binding.removeRadio.tag
        ) {
            isChoiceChanged = false
        }

        viewModel.saveButtonClickableOrEnabled(isChoiceChanged)
    }

    private fun updateSubstitutionList(status: Int) {
        // For ineligible items nothing changes here, so the list keeps the visibility set in
        // onSubstitutionChecked.
        if (basketItem.productDetails?.substitution_eligible == true) {
            // A fresh adapter is created on each call, with the view model's scope for its work.
            binding.optionsList.adapter = SubstitutionAdapter(
                basketItem,
                viewModel.viewModelScope,
                this
            )
            binding.optionsList.adapter?.notifyDataSetChanged()
            binding.optionsList.visibility = status
        }
    }

    private fun observeViewModel() {
        // Observed with the view lifecycle, so callbacks stop after the view is destroyed. Setting
        // the state back to Default keeps the result from being handled again.
        viewModel.patchCartResult.observe(viewLifecycleOwner) {
            if (it == PatchState.Success) {
                viewModel.setPatchState(PatchState.Default)
                viewModel.substitutionsUpdated = true
                dismiss()
            } else if (it == PatchState.Failed) {
                viewModel.setPatchState(PatchState.Default)
            }
        }

        binding.choiceGroup.setOnCheckedChangeListener(this::onSubstitutionChecked)
    }

    private fun populateOptions() {
        fun expandList(): Boolean {
            return basketItem.productDetails?.product_oos_option != binding.keepRadio.tag
        }

        val substitutionValuesList = viewModel.substitutionValuesList
        // Indexes 0 to 2 are read, so a non-empty list needs at least three entries; a shorter one
        // throws IndexOutOfBoundsException.
        if (!substitutionValuesList.isNullOrEmpty()) {
            substitutionValuesList.let {

                binding.keepRadio.text = it[0].display
                binding.keepRadio.tag = it[0].value

                binding.replaceRadio.text = it[1].display
                binding.replaceRadio.tag = it[1].value

                binding.removeRadio.text = it[2].display
                binding.removeRadio.tag = it[2].value

                // If the stored option matches none of the three values, no button is checked and
                // the view model is not called here.
                when (basketItem.productDetails?.product_oos_option) {
                    it[1].value -> {
                        binding.replaceRadio.isChecked = true
                        // The id looked up here is the same id used in onSaveClicked's when
                        // branches.
                        binding.selectedPosition = requireView().findViewById<RadioButton>(
                            ViewIds.replaceRadio
                        ).id
                        viewModel.saveButtonClickableOrEnabled(false)

                    }
                    it[2].value -> {
                        binding.removeRadio.isChecked = true
                        binding.selectedPosition = requireView().findViewById<RadioButton>(
                            ViewIds.removeRadio
                        ).id
                        viewModel.saveButtonClickableOrEnabled(false)

                    }
                    it[0].value -> {
                        binding.keepRadio.isChecked = true
                        viewModel.saveButtonClickableOrEnabled(false)
                        binding.selectedPosition = requireView().findViewById<RadioButton>(
                            ViewIds.keepRadio
                        ).id
                        updateSubstitutionList(View.VISIBLE)
                    }
                }

                // The first option stays selectable only while it is the product's current choice
                if (expandList()) {
                    // Once disabled, keep cannot be picked, so onSubstitutionChecked and
                    // onSaveClicked only see replace or remove.
                    binding.keepRadio.isEnabled = false
                }
            }
        }
    }


    companion object {
        /**
         * The item goes through the constructor; a sheet rebuilt by the fragment manager gets an
         * empty item and is dismissed in onCreate.
         */
        fun newInstance(basketItem: SENBasketItem): SubstitutionsBottomSheetFragment {
            return SubstitutionsBottomSheetFragment(basketItem)
        }

        private fun expandBottomSheet(dialog: Dialog, it: DialogInterface?) {
            val bottomSheetDialog = dialog as BottomSheetDialog
            // The cast assumes the dialog's container view is a FrameLayout.
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(BottomSheetIds.bottomSheetContainer) as FrameLayout
            bottomSheet.apply {
                this.setBackgroundResource(BindingDrawables.sheetBackground)
                var layoutParams = this.layoutParams
                // MATCH_PARENT makes the container fill the dialog window, together with the
                // expanded state and maxHeight set in onCreateDialog.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                this.layoutParams = layoutParams
            }
        }
    }
}
