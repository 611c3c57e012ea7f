/*
 * Shows a bottom sheet that, once confirmed, requests a fresh one-time code and closes.
 * newInstance packs the sheet type, phone number and flow type into the fragment arguments.
 * onCreateView reads them to pick the body and title text and to hide the secondary button in the
 * email-code flow, and onConfirmClicked reads them again to choose between a register request and
 * a plain email-code request. Requests go through view models scoped to the host activity, so the
 * screen beneath sees their results after the sheet is gone.
 */
package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.binding2.ButtonsLayoutBinding
import app.resources.StringIds
import com.ralsator.android.userframework.model.response.shortprofile.ProgressiveProfile
import com.ralsator.android.userframework.util.BottomSheetType
import com.ralsator.android.userframework.util.FlowType
import com.ralsator.android.userframework.viewmodel.MyPhoneNumberUserFrameworkViewModel
import com.ralsator.android.userframework.viewmodel.OtpUserFrameworkViewModel

class OtpCodeSheet : BaseOtpSheet() {
    /**
     * Resolved on first use, so requireActivity runs only once the sheet is attached, and it
     * yields the activity's shared instance.
     */
    val phoneViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MyPhoneNumberUserFrameworkViewModel::class.java)
    }

    val otpViewModel: OtpUserFrameworkViewModel by activityViewModels()

    lateinit var binding: ButtonsLayoutBinding
    private lateinit var flowType : String
    private var profile: ProgressiveProfile? = null

    companion object {
        /**
         * onCreateView and onConfirmClicked cast these arguments to non-null types, so a sheet
         * built without this factory throws when its view is created or confirmed.
         */
        fun newInstance(
            type: BottomSheetType,
            phoneNumber: String,
            formattedPhoneNumber: String ,
            flowType : String
        ): OtpCodeSheet {
            val sheet = OtpCodeSheet()
            val bundle = Bundle().apply {
                putSerializable("key_type", type)
                putSerializable("key_phone", phoneNumber)
                putSerializable("formatted_phone_number", formattedPhoneNumber)
                putSerializable("flowType", flowType)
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
        binding = ButtonsLayoutBinding.inflate(inflater, container, false)
        when (arguments?.get("key_type") as BottomSheetType) {
            BottomSheetType.DIDNT_GET_CODE -> {
                binding.bodyText.text = getString(StringIds.didnt_get_code_text)
            }
            else -> {
                binding.bodyText.text = getString(StringIds.code_options_text)
            }
        }

        flowType = arguments?.getString("flowType") as String
        if(flowType ==  FlowType.EMAIL_CODE.value){
            binding.titleText.text = getString(StringIds.email_code_title)
            binding.secondaryButton.visibility = View.GONE
        }

        binding.progressButton.setOnClickListener {
            onConfirmClicked(it)
        }

        binding.relativeLayout.setOnClickListener {
            onCancelClicked(it)
        }

        return binding.root
    }

    private fun onConfirmClicked(view : View) {
        val phone = arguments?.get("key_phone") as String
        // Keeps only digits and dots, so "(555) 010-0199" becomes "5550100199"; the raw,
        // unstripped value is what the phone view model stores on the next lines.
        val unformattedPhoneNumber = phone.replace("[^\\d.]".toRegex(), "")
        binding.progressButton.showProgress()
        phoneViewModel.formattedPhoneNumber = phone
        // The register flow sends the email and phone already held by the OTP view model and
        // ignores the number read from the arguments.
        if(flowType == FlowType.REGISTER.value) {
            otpViewModel.generateEmailRegisterOtp(
                otpViewModel.buildEmailPhoneRegisterFlowPatchRequest(otpViewModel.email ,otpViewModel.phoneNumber),
            )
        }else{
            otpViewModel.generateEmailOtp(otpViewModel.buildEmailOtpRequest(
                unformattedPhoneNumber))
        }
        otpViewModel.showLoading()
        dismiss()
    }
    private fun onCancelClicked(view: View) {
        dismiss()

    }

}
