/*
 * Shows the checkout user's phone number in a bottom sheet, formats typed digits as (XXX)
 * XXX-XXXX, and sends the digits-only number to an activity-scoped view model. The view model's
 * checkout data fills the field when it arrives. A text watcher keeps the latest formatted text in
 * phone and enables the submit view at 14 characters. Clicking submit strips the separators,
 * starts the update and watches the view model's progress flag to show loading and then dismiss.
 */
package app.checkout.phone

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralsator.android.sevennowdelivery.model.checkout.RequestUpdatePhoneNumberCheckout
import com.ralsator.android.sevennowdelivery.viewmodel.CheckoutViewModel
import app.databinding2.SearchResultBinding
import java.util.Locale
import app.res.AppStyles
import app.resources.ViewIds

class CheckoutPhoneDialog : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so the sheet reads the same checkout data and progress flag as
     * the activity's other screens.
     */
    private val viewModel by activityViewModels<CheckoutViewModel>()

    lateinit var binding: SearchResultBinding
    /**
     * Holds the latest formatted text from the watcher and is read on submit; it stays empty until
     * the field is edited.
     */
    var phone: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, AppStyles.bottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        setupDialog(view)

        // Submit starts disabled and dimmed; only the watcher re-enables it.
        binding.rootLayout.isEnabled = false
        binding.rootLayout.alpha = 0.37f

        binding.iconImage.setOnClickListener { dismiss() }
        // Sends the number without separators, so "(555) 123-4567" is sent as "5551234567".
        binding.rootLayout.setOnClickListener { updatePhoneNumber(stripPhoneFormatting(phone)) }

        viewModel.checkoutLiveData.observe(this.viewLifecycleOwner) {
            // Both numbers are formatted for the device's country, and the alternate number is
            // shown whenever it is non-empty.
            val country = PhoneNumberUtils.formatNumber(it?.user_profile?.phone_number.orEmpty(), Locale.getDefault().country)
            val altcountry = PhoneNumberUtils.formatNumber(it?.user_profile?.alt_phone_number.orEmpty(), Locale.getDefault().country)
            if (it?.user_profile?.alt_phone_number.isNullOrEmpty()){
                binding.phoneNumberTxt.setText(country)
            }else{
                binding.phoneNumberTxt.setText(altcountry)
            }
            // Puts the caret at the end so the watcher's inserts land in front of the digit just
            // typed.
            focusAtEnd(binding.phoneNumberTxt)
        }

        // Formats the input as (XXX) XXX-XXXX while typing
        binding.phoneNumberTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val num = binding.phoneNumberTxt.text.toString()
                val count = binding.phoneNumberTxt.text.count()
                // A trailing separator skips reformatting, the submit-state check and the update
                // of phone, so those keep their previous values.
                if (num.endsWith("-") || num.endsWith(" ") || num.endsWith(" ")) {
                    // Text ends with a separator: leave it untouched
                } else {
                    // Each setText re-enters this watcher synchronously, which chains the inserts.
                    // For example, typing "1" after "(555" gives 5 characters, so ")" goes before
                    // the last digit to make "(555)1". That 6-character text re-enters and gets a
                    // space, giving "(555) 1". Later, "(555) 1234" has 10 characters and becomes
                    // "(555) 123-4".
                    when (count) {
                        1 -> {
                            if (!num.contains("(")) {
                                binding.phoneNumberTxt.setText(StringBuilder(num).insert(num.length - 1, "(").toString())
                                binding.phoneNumberTxt.setSelection(binding.phoneNumberTxt.text.length)
                            }
                        }
                        5 -> {
                            if (!num.contains(")")) {
                                binding.phoneNumberTxt.setText(StringBuilder(num).insert(num.length - 1, ")").toString())
                                binding.phoneNumberTxt.setSelection(binding.phoneNumberTxt.text.length)
                            }
                        }
                        // This case has no contains check because it is reached right after the
                        // ")" insert, when the text has exactly 6 characters.
                        6 -> {
                            binding.phoneNumberTxt.setText(StringBuilder(num).insert(num.length - 1, " ").toString())
                            binding.phoneNumberTxt.setSelection(binding.phoneNumberTxt.text.length)
                        }
                        10 -> {
                            if (!num.contains("-")) {
                                binding.phoneNumberTxt.setText(StringBuilder(num).insert(num.length - 1, "-").toString())
                                binding.phoneNumberTxt.setSelection(binding.phoneNumberTxt.text.length)
                            }
                        }
                    }
                    if (s.isEmpty()) {
                        binding.rootLayout.isEnabled = false
                        binding.rootLayout.alpha = 0.37f
                    }
                    // 14 is the length of a complete "(XXX) XXX-XXXX".
                    if (s.length < 14) {
                        binding.rootLayout.isEnabled = false
                        binding.rootLayout.alpha = 0.37f
                    } else {
                        binding.rootLayout.isEnabled = true
                        binding.rootLayout.alpha = 1f
                    }
                    phone = s.toString()
                }
            }
        })
    }

    private fun setupDialog(dialogView: View) {
        focusAtEnd(binding.phoneNumberTxt)

        // Once shown, hand the content height to the sheet's behavior
        val parentLayout: CoordinatorLayout = dialogView.findViewById(ViewIds.sheetLayout)
        // Heights are only known once the dialog is shown. Setting the peek height to the content
        // height lets the collapsed sheet show all of it.
        dialog?.setOnShowListener {
            // BottomSheetBehavior.from requires this parent to carry a BottomSheetBehavior and
            // throws otherwise.
            val bottomSheet = parentLayout.parent as View
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = parentLayout.height
            bottomSheet.requestLayout()
        }
    }

    private fun focusAtEnd(view: EditText) {
        view.requestFocus()
        view.setSelection(view.length())
    }

    /**
     * Only brackets, hyphens and spaces are removed, so any other characters stay in the result.
     */
    private fun stripPhoneFormatting(number: String): String =
            phone.replace("(", "").replace(")", "").replace("-", "").replace(" ", "")

    private fun updatePhoneNumber(phone: String) {
        viewModel.getPhoneUpdate(RequestUpdatePhoneNumberCheckout(phone))
        // A true value swaps the title for the loading indicator. A false value restores the title
        // and closes the sheet.
        viewModel._phoneNumberProgressBar.observe(viewLifecycleOwner) {
            if (it) {
                binding.titleText.visibility = View.INVISIBLE
                binding.loadingIndicator.visibility = View.VISIBLE
            } else {
                binding.titleText.visibility = View.VISIBLE
                binding.loadingIndicator.visibility = View.GONE
                dismiss()
            }
        }
    }
}
