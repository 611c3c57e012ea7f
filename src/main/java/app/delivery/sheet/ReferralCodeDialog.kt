/*
 * Shows a bottom sheet for entering, submitting and removing a referral code, backed by a basket
 * view model shared with the host activity. A text watcher turns the submit area on or off. A
 * click calls addReferralCode and then watches the basket and progress LiveData to either show an
 * error or close the sheet. The codeInvalid flag links the failure handler to the watcher: a
 * rejected code blocks resubmission until the text is edited. Removal goes through a confirmation
 * dialog that submits an empty code, and when the sheet is shown, its peek height is set to the
 * content height.
 */
package app.delivery.sheet

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.databinding2.SearchBarBinding
import app.dialog.OneClickDialogFragment
import app.res.AppStyles
import app.res.DrawableIds
import app.resources.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralsator.android.sevennowdelivery.dialog.NotificationDialog
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryBasketViewModel

class ReferralCodeDialog : BottomSheetDialogFragment() {

  /**
   * Scoped to the activity, so this sheet and the activity read the same basket and progress
   * LiveData.
   */
  private val viewModel: DeliveryBasketViewModel by activityViewModels()

  /**
   * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: SearchBarBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setStyle(STYLE_NORMAL, AppStyles.bottomSheetStyle)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = SearchBarBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Stops the keyboard from resizing or panning the sheet's window.
    dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

    val d = binding

    d.counterText.text = "Referral Code"
    d.hintText.text = "Invalid Referral Code"
    d.promoCodeTxt.hint = "Enter Referral Code"

    d.promoCodeTxt.addTextChangedListener(object : TextWatcher {

      override fun afterTextChanged(s: Editable?) {
        // An empty field dims the submit area to 35% and drops its click listener, so nothing can
        // be submitted; any edit clears the invalid flag and the error styling.
        if (s.isNullOrEmpty()) {
          d.contentLayout.alpha = .35F
          d.contentLayout.setOnClickListener(null)
        } else {
          d.contentLayout.alpha = 1F

          codeInvalid = false

          binding.hintText.visibility = View.GONE
          binding.bottomLayout.background = context?.let { ContextCompat.getDrawable(it, DrawableIds.inputBackground) }
          binding.clearIcon.visibility = View.GONE

          d.contentLayout.setOnClickListener {
            // Ignored after a rejected submission until the text changes again, because
            // afterTextChanged resets codeInvalid to false.
            if (!codeInvalid) {
              binding.titleText.visibility = View.INVISIBLE
              binding.hintText.visibility = View.GONE
              binding.bottomLayout.background = context?.let { ContextCompat.getDrawable(it, DrawableIds.inputBackground) }
              binding.clearIcon.visibility = View.GONE

              submitReferralCode(s.toString())
            }
          }
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    d.backIcon.setOnClickListener {
      d.promoCodeTxt.setText("")
      dismiss()
    }

    d.listLayout.setOnClickListener {
      showRemoveDialog()
    }

    // A basket that already holds a redeemed referral fills in its code and shows the remove row.
    // The dimming comes after setText, so it overrides the full alpha the watcher sets during that
    // call.
    viewModel.deliveryBasketLiveData.observe(viewLifecycleOwner) { data ->
      if (data?.referral?.redemption_response?.redeemed == true) {
        d.promoCodeTxt.setText(data.referral?.referral_code)

        d.listLayout.visibility = View.VISIBLE

        d.contentLayout.alpha = .35F
      }

      if (d.promoCodeTxt.text.toString() == "") {
        // Only an empty field takes focus, with the cursor placed at its end.
        d.promoCodeTxt.focusAndSelect()
      }
    }

    attachSheetListener(view)
  }

  private fun submitReferralCode(code: String) {
    val d = binding

    viewModel.addReferralCode(code)

    // Closes the sheet as soon as the basket reports the code as redeemed.
    viewModel.deliveryBasketLiveData.observe(viewLifecycleOwner) { data ->
      if (data?.referral?.redemption_response?.redeemed == true) {
        dismiss()
      }
    }

    // True means the request is running. False ends it: an invalidReferralCode containing "FALSE"
    // marks the code as rejected, styles it as an error and collapses the sheet. Either way, the
    // keyboard is hidden.
    viewModel.addReferralProgress.observe(viewLifecycleOwner) {
      if (it) {
        d.progressBar.visibility = View.VISIBLE

      } else {
        d.progressBar.visibility = View.GONE

        d.titleText.visibility = View.VISIBLE

        if (viewModel.invalidReferralCode.contains("FALSE")) {
          //show error message
          d.hintText.visibility = View.VISIBLE
          d.bottomLayout.background = context?.let { ContextCompat.getDrawable(it, DrawableIds.inputErrorBackground) }
          d.clearIcon.visibility = View.VISIBLE

          d.contentLayout.alpha = .35F

          codeInvalid = true

          collapseSheet()
        } else {
          d.hintText.visibility = View.GONE
          d.bottomLayout.background = context?.let { ContextCompat.getDrawable(it, DrawableIds.inputBackground) }
          d.clearIcon.visibility = View.GONE
        }

        hideKeyboard()
      }
    }
  }

  private fun collapseSheet() {
    // Relies on BottomSheetDialogFragment creating a BottomSheetDialog; the cast throws if dialog
    // is null.
    val sheet: BottomSheetDialog = dialog as BottomSheetDialog

    sheet.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
  }

  private fun EditText.focusAndSelect() {
    requestFocus()
    // For example, text "ABC" puts the cursor at index 3.
    setSelection(length())
  }

  //#region software keyboard handling

  private var codeInvalid: Boolean = false

  private fun hideKeyboard() {
    // Does nothing when the fragment has no activity.
    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(binding.root.windowToken, 0)
  }

  //#endregion

  //#region click handlers

  private fun showRemoveDialog() {
    val builder = NotificationDialog.NotificationBuilder().apply {
      setTitle("Are You Sure?")
      setMessage("You will lose out on the benefits by removing the Referral Code.")
      setPrimaryButtonText("Remove Code")
      // Clears the field, sends an empty code to the view model, and closes the sheet once
      // progress returns false.
      setPrimaryAction {
        binding.promoCodeTxt.setText("")
        viewModel.addReferralCode("")

        viewModel.addReferralProgress.observe(viewLifecycleOwner) {
          if (it) {
            binding.titleText.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE
          } else {
            binding.titleText.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE

            dismiss()
          }
        }
      }
      setSecondaryButtonText("Don't Remove")
      setSecondaryAction { dismiss() }
    }

    // The confirmation appears only while the fragment is attached to an activity.
    activity?.let { OneClickDialogFragment.show(it, builder) }
  }

  //#endregion

  //#region sheet height adjustment

  private fun attachSheetListener(view: View) {
    val parent = view.findViewById<CoordinatorLayout>(ViewIds.coordinatorLayout)

    // Runs on show, after layout, so the coordinator's height has been measured.
    dialog?.setOnShowListener { dialog ->
      adjustSheetHeight(parent, dialog)
    }
  }

  private fun adjustSheetHeight(parent: CoordinatorLayout, dialog: DialogInterface) {
    (parent.parent as View).apply {
      BottomSheetBehavior.from(this).apply {
        // Makes the collapsed state show all the content; for example, a 600px coordinator gives a
        // 600px peek height. BottomSheetBehavior.from throws if the sheet container has no such
        // behavior.
        peekHeight = parent.height
      }

      // Re-lays out the container so the new peek height takes effect.
      requestLayout()
    }
  }

  //#endregion

  companion object
}
