/*
 * Shows a bottom sheet offering three ways to get a new code: by text, by phone call, or by
 * resending to email. onCreateView fills the body text from the sheet type, stores the phone
 * argument in the shared phone view model, strips it to digits once and captures that value in the
 * text and call listeners. Each button handler requests its code through an activity-scoped view
 * model and then closes the sheet; tapping the container closes it without a request.
 */
package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.binding2.DetailsFormBinding
import app.resources.StringIds
import com.ralsator.android.userframework.util.BottomSheetType
import com.ralsator.android.userframework.util.GetCodeBy
import com.ralsator.android.userframework.viewmodel.MyPhoneNumberUserFrameworkViewModel
import com.ralsator.android.userframework.viewmodel.OtpUserFrameworkViewModel

class PhoneCodeOptionsSheet: BaseOtpSheet() {

    val phoneViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MyPhoneNumberUserFrameworkViewModel::class.java)
    }

    val otpViewModel: OtpUserFrameworkViewModel by activityViewModels()

    lateinit var binding: DetailsFormBinding

    companion object {
        fun newInstance(
            type: BottomSheetType,
            phoneNumber: String,
            formattedPhoneNumber: String): PhoneCodeOptionsSheet {
            val sheet = PhoneCodeOptionsSheet()
            val bundle = Bundle().apply {
                putSerializable("key_type", type)
                putSerializable("key_phone", phoneNumber)
                putSerializable("formatted_phone_number", formattedPhoneNumber)
            }
            sheet.arguments = bundle
            return sheet
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DetailsFormBinding.inflate(inflater, container, false)

        // The cast is non-null, so the sheet must be built through newInstance; any type other
        // than DIDNT_GET_CODE shows the general options text.
        when (arguments?.get("key_type") as BottomSheetType) {
            BottomSheetType.DIDNT_GET_CODE -> {
                binding.apply {
                    labelOne.text = getString(StringIds.didnt_get_code_text)
                }
            }
            else -> {
                binding.apply {
                    labelOne.text = getString(StringIds.code_options_text)
                }
            }
        }

        val phone = arguments?.get("key_phone") as String
        phoneViewModel.formattedPhoneNumber = phone

        // Read back from the view model just written; for example "+1 (555) 010-0199" becomes
        // "15550100199", and this one value is used by both phone buttons.
        val unformattedPhone = stripNonNumeric(phoneViewModel.formattedPhoneNumber)

        binding.apply {
            secondaryButton.setOnClickListener {
                onTextCodeClicked(unformattedPhone, it)
            }
            primaryButton.setOnClickListener {
                onCallCodeClicked(unformattedPhone, it)
            }
            tertiaryButton.setOnClickListener {
                onResendClicked(it)
            }
            containerLayout.setOnClickListener {
                onDismissClicked(it)
            }
        }
        return binding.root
    }

    /**
     * Keeps digits and dots; every other character, including spaces, dashes, brackets and plus
     * signs, is removed.
     */
    fun stripNonNumeric(s: String) = s.replace("[^\\d.]".toRegex(), "")

    private fun onDismissClicked(view: View) {
        dismiss()
    }

    /**
     * Unlike the phone options, this path sends the request built by the OTP view model itself and
     * passes no phone number.
     */
    private fun onResendClicked(view: View) {
        binding.tertiaryButton.showProgress()
        otpViewModel.generateEmailOtp(otpViewModel.buildEmailCodeRequest())
        dismiss()
    }

    /**
     * Both phone options share this sequence and differ only in the GetCodeBy value sent with the
     * number.
     */
    private fun onCallCodeClicked(unformattedPhoneNumber: String, view: View?) {
        binding.primaryButton.showProgress()
        phoneViewModel.submitPhoneNumber(unformattedPhoneNumber, GetCodeBy.CALL_WITH_CODE)
        otpViewModel.showLoading()
        dismiss()
    }

    private fun onTextCodeClicked(unformattedPhoneNumber: String, view: View?) {
        binding.secondaryButton.showProgress()
        phoneViewModel.submitPhoneNumber(unformattedPhoneNumber, GetCodeBy.TEXT_WITH_CODE)
        otpViewModel.showLoading()
        dismiss()
    }

}
