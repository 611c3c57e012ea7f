/*
 * Shows checkout content in a bottom sheet dialog that opens at the full measured height of its
 * coordinator layout. onCreate applies the dialog theme, and onCreateView inflates the binding.
 * onViewCreated then sets up the window, the show listener and an observer on the activity-scoped
 * view model, which closes the sheet when the view model posts true to its dismiss flag.
 */
package app.checkout.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.createViewModelLazy
import app.databinding2.CoordinatorBaseBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralsator.android.sevennowdelivery.viewmodel.CheckoutViewModel
import app.res.AppStyles
import app.resources.ViewIds

class CheckoutDialogFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to the host activity's store, so this instance is shared with other fragments of the
     * same activity and outlives this dialog.
     */
    private val viewModel: CheckoutViewModel by createViewModelLazy(
        CheckoutViewModel::class,
        { requireActivity().viewModelStore }, { requireActivity().defaultViewModelCreationExtras }, { requireActivity().defaultViewModelProviderFactory }
    )

    private lateinit var binding: CoordinatorBaseBinding

    private fun setupDialog(view: View) {
        // Access the CoordinatorLayout
        val coordinatorLayout = view.findViewById<CoordinatorLayout>(ViewIds.coordinator_layout)
        // Runs once the dialog is shown, after the layout has been measured; reading the height
        // before layout could give zero.
        dialog?.setOnShowListener {
            val bottomSheet = coordinatorLayout.parent as View
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Setting the peek height to the content height makes the collapsed state show the
            // whole layout instead of part of the sheet.
            behavior.peekHeight = coordinatorLayout.height
            bottomSheet.requestLayout()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(STYLE_NORMAL, AppStyles.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CoordinatorBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // Set up the dialog
        setupDialog(view)
        // Add observer
        viewModel.dismissBottomSheet.observe(viewLifecycleOwner) { dismissBottomSheet ->
            if(dismissBottomSheet) {
                dialog?.dismiss()
                // Resets the flag because LiveData hands its last value to new observers, and a
                // leftover true would close the next opened sheet at once.
                viewModel.dismissBottomSheet(false)
            }
        }
    }
}
