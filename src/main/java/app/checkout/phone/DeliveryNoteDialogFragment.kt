/*
 * Lets the user edit a note for the driver in a bottom sheet and save it through the
 * activity-shared basket view model. onViewCreated sizes the sheet and wires the input row's icon
 * to clear the field and close. It wires the row itself to save the trimmed text and fills the
 * input from the basket's stored shipping note. Saving calls addDriverNote and then watches
 * driverNoteProgress, swapping the text for a spinner while it is true and closing the sheet once
 * it reports false.
 */
package app.checkout.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.createViewModelLazy
import app.databinding2.SearchBaseBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryBasketViewModel
import app.res.AppStyles
import app.resources.ViewIds

class DeliveryNoteDialogFragment : BottomSheetDialogFragment() {

    private val viewModel: DeliveryBasketViewModel by createViewModelLazy(
        DeliveryBasketViewModel::class,
        { requireActivity().viewModelStore }, { requireActivity().defaultViewModelCreationExtras }, { requireActivity().defaultViewModelProviderFactory }
    )

    private lateinit var binding: SearchBaseBinding

    /**
     * The sheet only closes on this path when the view model posts false to driverNoteProgress,
     * and the observer is tied to the view lifecycle.
     */
    private fun saveDriverNote(searchTextValue : String){
        viewModel.addDriverNote(searchTextValue)
        viewModel.driverNoteProgress.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // INVISIBLE keeps the text's space, so the row does not shift while the spinner
                // shows.
                binding.searchText.visibility = View.INVISIBLE  // Hide text
                binding.progressBar.visibility = View.VISIBLE  // Show progress
            } else {
                binding.searchText.visibility = View.VISIBLE    // Show text
                binding.progressBar.visibility = View.GONE // Hide progress
                this.dismiss()
            }
        }
    }

    private fun focusAndMoveCursorToEnd(text : EditText) {
        text.requestFocus()
        // Setting the selection at length() puts the cursor after the last character, for example
        // after the 12th for a 12-character note.
        text.setSelection(text.length())
    }

    private fun setupDialog(view: View) {
        focusAndMoveCursorToEnd(binding.searchInput)
        // Access the CoordinatorLayout
        val coordinatorLayout = view.findViewById<CoordinatorLayout>(ViewIds.coordinator_layout)
        dialog?.setOnShowListener {
            val bottomSheet = coordinatorLayout.parent as View
            val behavior = BottomSheetBehavior.from(bottomSheet)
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
        binding = SearchBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        setupDialog(view)
        binding.searchIcon.setOnClickListener {
            // Clears the field before closing, and nothing is sent to the view model on this path.
            binding.searchInput.setText("")
            this.dismiss()
        }
        binding.searchLayout.alpha = 1f
        binding.searchLayout.isClickable = true
        binding.searchLayout.setOnClickListener {
            // Trimming means a note made only of spaces is saved as an empty string.
            val searchTextValue = binding.searchInput.text.toString().trim()
            saveDriverNote(searchTextValue)
        }
        viewModel.deliveryBasketLiveData.observe(viewLifecycleOwner) { deliveryBasketResp ->
            deliveryBasketResp?.let {
                // A stored note equal to this fixed prompt string is not copied in, so the field
                // only receives a note that differs from it. When the note is copied, the cursor
                // moves to its end.
                if(!it.shipping?.delivery_notes.equals("Leave note for the driver")) {
                    binding.searchInput.setText(it.shipping?.delivery_notes)
                    focusAndMoveCursorToEnd(binding.searchInput)
                }
            }
        }

    }
}
