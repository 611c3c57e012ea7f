/*
 * Runs a screen where the user enters a code of at least six characters sent by SMS, either for a
 * mobile-number lookup (the merge code) or to verify a new mobile number. onCreateView reads
 * lookUpType, flowType and key_phone from the arguments, and these values then pick the labels,
 * the toolbar style, which view-model calls submit and resend make, and where a successful login
 * navigates. setupListeners subscribes to the view model's LiveData and its events flow and turns
 * their values into dialogs, snackbars, a bottom sheet and navigation. The resend countdown is
 * carried across pauses: onPause records the time and onResume subtracts the elapsed time. SMS
 * auto-fill is registered in onStart and after each resend, and cleared in onStop.
 */
package com.ralsator.android.userframework.view.fragments

import account.AccountResult
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.bottomsheet.ActionBottomSheet as BottomSheetFragment
import app.bottomsheet.CodeSheetListener as BottomSheetListener
import app.fragments.PhoneOtpVerificationFragmentBase
import javax.inject.Inject
import cache2.ObjectCache
import com.ralsator.android.core.commands.LogoutCommand
import com.ralsator.android.core.managers.LogoutNotificationManager
import com.ralsator.android.secommon.managers.AlertDialogManager
import com.ralsator.android.secommon.managers.IAlertDialogManager
import com.ralsator.android.secommon.managers.SmsManager
import com.ralsator.android.secommon.util.SeSnackBarUtil
import com.ralsator.android.secommon.util.callCustomerSupport
import com.ralsator.android.userframework.model.response.UserLoginResponse
import com.ralsator.android.userframework.util.BottomSheetType
import com.ralsator.android.userframework.util.FlowType
import com.ralsator.android.userframework.util.LookupType
import com.ralsator.android.userframework.util.OtpMethod
import com.ralsator.android.userframework.util.Utils
import com.ralsator.android.userframework.viewmodel.PhoneOTPVerificationViewModel
import app.binding2.PhoneOtpVerificationBinding
import kotlinx.coroutines.launch
import app.cache3.CacheListener
import listeners.EditTextListener
import app.model.MessageType
import app.res.BindingVariables
import app.resources.StringIds
import app.resources.ViewIds
import app.viewmodel.ScreenState
import app.status.HttpStatus
import app.account.viewmodel.OtpVerificationViewModel.ViewState

class PhoneOTPVerificationFragment : PhoneOtpVerificationFragmentBase<PhoneOtpVerificationBinding>(), CacheListener {

    private val viewModel by viewModels<PhoneOTPVerificationViewModel>()
    /**
     * Time of the last onPause, or 0 if the fragment has not been paused yet, in which case
     * syncCountdown deducts nothing.
     */
    private var lastMillis: Long = 0L
    private var currentMillis: Long = 0L
    private var lookUpType: String? = null
    private var flowType: String? = null
    private var phoneNumber: String? = null
    @Inject
    lateinit var objectCache: ObjectCache

    // Subtracts the time elapsed since lastMillis from the remaining countdown
    private fun syncCountdown() {
        // Example: 30000 ms remaining and a pause of 12000 ms leaves 18000 ms. A pause of 45000 ms
        // gives -15000, which is clamped to 0. The countdown is restarted only if the view model
        // still reports the timer as running.
        currentMillis = System.currentTimeMillis()
        val timePassed = if (lastMillis > 0L) currentMillis - lastMillis else 0L
        val newRemaining = (viewModel.getRemainingMillis().value ?: 0L) - timePassed
        viewModel.setRemainingMillis(if (newRemaining >= 0) newRemaining else 0L)
        if (viewModel.isTimerRunning()) {
            viewModel.startCountdown()
        }
    }

    // The base's navigateBack pops the whole flow; this screen returns to backDestination.
    private fun popToBackDestination() {
        findNavController().popBackStack(ViewIds.backDestination, false)
    }

    private fun goBackWithEmailCode() {
        navigateUpWithResults("email_code", null)
    }

    /**
     * Back presses go up one destination rather than through the base's navigateBack. The callback
     * is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
     */
    private fun registerBackHandler() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    /**
     * Picks one of three resend labels: the countdown text while the timer runs, "send new code"
     * when the sheet type is SEND_NEW_CODE, and "didn't get code" for any other type, including
     * null.
     */
    private fun updateResendLabel() {
        if (viewModel.isTimerRunning()) {
            val text = resources.getString(StringIds.requestOtpIn)
            viewModel.updateTimerText(text)
        } else if (viewModel.observeBottomSheetType().value == BottomSheetType.SEND_NEW_CODE) {
            val text = resources.getString(StringIds.otpSendNewCode)
            viewModel.updateTimerText(text)
        } else {
            val text = resources.getString(StringIds.otpDidntGetCode)
            viewModel.updateTimerText(text)
        }
    }

    private fun setupListeners() {
        mViewDataBinding.submitButton.setOnClickListener {
            hideSoftKeyboard()
            // Mobile-number lookups verify the merge code. Every other lookup verifies the new
            // mobile number, passing the flow only for the two email flows and "" otherwise.
            if (lookUpType == LookupType.MOBILE_NUMBER.value) {
                viewModel.verifyCode(lookUpType ?: "")
            } else {
                val flow = if (flowType == FlowType.EMAIL_CODE.value ||
                    flowType == FlowType.EMAIL_SIGN_IN.value
                ) {
                    flowType
                } else null
                viewModel.verifyMobileNumberHelper(flow ?: "")
            }
        }

        mViewDataBinding.codeInput.setEditTextListener(object : EditTextListener {
            override fun onTextChanged(text: String) {
                // Example: "12345" only clears the verifying flag and leaves the stored code as it
                // was. "123456" stores the text and sets verifying.
                if (text.length >= 6) {
                    viewModel.getCodeInput().set(text)
                    viewModel.setVerifying(true)
                } else {
                    viewModel.setVerifying(false)
                }
            }

        })

        // A sent code signals a completed number change: the success snackbar appears and a
        // SignOut logout notification is posted.
        viewModel.getCodeSent().observe(viewLifecycleOwner) { value ->
            if (value) {
                val key = getString(StringIds.mobileNumber).lowercase()
                viewModel.showMessage(key)
                SeSnackBarUtil.show(
                    getString(StringIds.mobileNumberUpdatedMsg),
                    false,
                    requireActivity(),
                    null,
                    toastType = MessageType.SUCCESS
                )
                LogoutNotificationManager.notifyLogout(LogoutCommand.SignOut)
            }
        }


        // The input is cleared before the sheet opens, so a previous code is not resubmitted after
        // a resend.
        viewModel.getShowCodeInput().observe(viewLifecycleOwner) { value ->
            if (value) {
                mViewDataBinding.codeInput.setTextToView("")
                showBottomSheet()
            }
        }

        // The title can be tapped only while no countdown is running.
        viewModel.getTimerRunning().observe(viewLifecycleOwner) { isRunning ->
            mViewDataBinding.title.isClickable = !isRunning
        }
        // Each countdown tick rebuilds the resend label, so it switches text as soon as the timer
        // stops.
        viewModel.getCountdownSeconds().observe(viewLifecycleOwner) {
            updateResendLabel()
        }

        // Failed and Idle leave the screen unchanged. TooManyAttempts offers a retry dialog whose
        // back action returns to backDestination.
        viewModel.getViewState().observe(viewLifecycleOwner) { state ->
            when (state) {
                ViewState.Verified -> showNumberInUseDialog()
                ViewState.TooManyAttempts -> showRetryDialog(onBackAction)
                ViewState.Expired -> Utils.showUnknownErrorMessage(requireActivity())
                ViewState.Failed -> {}
                ViewState.Idle -> {}
            }
        }

        // This only changes the label while the timer is stopped, so a running countdown's text is
        // not overwritten by a sheet-type change.
        viewModel.observeBottomSheetType().observe(viewLifecycleOwner) { sheetType ->
            if (!viewModel.isTimerRunning()) {
                when (sheetType) {
                    BottomSheetType.SEND_NEW_CODE ->
                        viewModel.updateTimerText(resources.getString(StringIds.otpSendNewCode))

                    BottomSheetType.DIDNT_GET_CODE ->
                        viewModel.updateTimerText(resources.getString(StringIds.otpDidntGetCode))

                    else -> Unit
                }
            }
        }

        // getContentIfNotHandled gives the response only if it has not been handled yet.
        // Navigation happens only for an ok status code.
        viewModel.loginResult.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { response ->
                if (response.statusResponse?.statusCode == HttpStatus.ok) {
                    // EMAIL_SIGN_IN maps to its final-phone-OTP flow. Every other flowType, null
                    // included, maps to EMAIL_CODE_FINAL_PHONE_OTP.
                    val flowToBeSent =
                        if (flowType == FlowType.EMAIL_SIGN_IN.value) FlowType.EMAIL_SIGN_IN_FINAL_PHONE_OTP.value else FlowType.EMAIL_CODE_FINAL_PHONE_OTP.value
                    val bundle = bundleOf(
                        "flowType" to flowToBeSent, "key_phone" to phoneNumber,
                        "otpMethod" to OtpMethod.PHONE.value
                    )
                    findNavController().navigate(ViewIds.finalPhoneOtpDestination, bundle)
                }
            }
        }

        // Collection runs in the view lifecycle's scope, so it stops when the view is destroyed
        // and starts again in the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getEvents().collect { result ->
                when (result) {
                    is AccountResult.MergeSuccess -> {
                        showAccountMergeSuccess(result.response.victimRewardPoints)
                    }
                    AccountResult.MergeExpired -> showExitDialog()
                    AccountResult.MergeNone -> showRetryDialog(onBackAction)
                    AccountResult.MergeCancelled -> Utils.showUnknownErrorMessage(requireActivity())
                    else -> {}
                }
            }
        }
    }

    /**
     * Shared by the retry dialogs so that their back action returns to backDestination and not up
     * the whole flow.
     */
    private val onBackAction: () -> Unit = { popToBackDestination() }

    private fun bindArguments() {
        arguments?.let { args ->
            if (lookUpType == LookupType.MOBILE_NUMBER.value) {
                mViewDataBinding.timerLabel.text = resources.getString(StringIds.otpTimerMobile)
            } else {
                mViewDataBinding.timerLabel.text = resources.getString(StringIds.otpTimerEmail)
            }
            args.getString("key_phone")?.let {
                val subTitle = resources.getString(StringIds.otpSubTitle)
                viewModel.setContactInfo(it)
                // The span covers the first occurrence of the number. With a 12-character
                // subtitle, the number starts at index 13 (after the space) and ends at 13 +
                // length.
                val spannable = SpannableString("$subTitle $it")
                spannable.setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    spannable.indexOf(it),
                    (spannable.indexOf(it)) + it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    spannable.indexOf(it),
                    (spannable.indexOf(it)) + it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mViewDataBinding.resendLabel.text = spannable
            }
            // getInt returns 0 when errorCode is absent, so the retry dialog appears only when the
            // argument matches internalServerError.
            if (args.getInt("errorCode") == HttpStatus.internalServerError) {
                showRetryDialog(onBackAction)
            }
        }
    }

    /**
     * Each button closes the alert before it navigates. Call support dials support and then pops.
     * Change number returns an "email_code" result in the EMAIL_CODE flow and pops otherwise. OK
     * only pops.
     */
    private fun showNumberInUseDialog() {
        val dialogManager = AlertDialogManager()
        val positiveClickListener = {
            closeAlert(dialogManager)
            callCustomerSupport()
            popToBackDestination()
        }

        val neutralClickListener = {
            closeAlert(dialogManager)
            if (flowType == FlowType.EMAIL_CODE.value) {
                goBackWithEmailCode()
            } else {
                popToBackDestination()
            }
        }

        val negativeClickListener = {
            closeAlert(dialogManager)
            popToBackDestination()
        }

        val phoneNumber = viewModel.getContactInfo()
        // The contact info is formatted into the description and then coloured and bolded at its
        // first occurrence, in the same way as the subtitle in bindArguments.
        val description = String.format(
            getString(StringIds.numberInUseAlertDescription),
            phoneNumber
        )
        val spannable = SpannableString(description)
        spannable.setSpan(
            ForegroundColorSpan(Color.BLACK),
            spannable.indexOf(phoneNumber),
            spannable.indexOf(phoneNumber) + phoneNumber.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            spannable.indexOf(phoneNumber),
            spannable.indexOf(phoneNumber) + phoneNumber.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dialogManager.showStyleableDialog(
            requireActivity(),
            getString(StringIds.numberInUseTitle),
            spannable,
            null,
            false,
            getString(StringIds.callSupportLabel),
            positiveClickListener,
            getString(StringIds.changeNumberLabel),
            neutralClickListener,
            getString(StringIds.okLabel),
            negativeClickListener,
            isCancelableOnOutsideTouch = true
        )
    }

    // Bottom sheet
    private fun showBottomSheet() {
        // Nothing is shown when the sheet type is null. The listener is attached before show, so
        // the sheet's buttons reach bottomSheetListener.
        val tag = "BottomSheet"
        viewModel.observeBottomSheetType().value?.let { BottomSheetFragment.newInstance(it) }?.apply {
            this.listener = bottomSheetListener
            this.show(childFragmentManager, tag)
        }

    }

    /**
     * Both buttons restart the countdown, request a new code and register the SMS listener again,
     * because onKeyUpdated unregisters the SMS receiver once a code arrives.
     */
    private val bottomSheetListener = object : BottomSheetListener {
        override fun onPrimaryClick() {
            viewModel.restartCountdown()
            // A null lookUpType is not MOBILE_NUMBER, so it takes the resendOTPHelper branch.
            if (lookUpType == LookupType.MOBILE_NUMBER.value) {
                // A mobile lookup resends the merge code with true; any other lookup resends the
                // code for the new mobile number, also with true.
                viewModel.resendCode(lookUpType ?: "", true)
            } else {
                viewModel.resendOTPHelper(true)
            }
            setupSmsListener()
        }

        override fun onCancelButtonClickListener() {
        }

        override fun onRetryClick() {
            // The secondary button also restarts the countdown and requests a code, here with
            // false.
            viewModel.restartCountdown()
            if (lookUpType == LookupType.MOBILE_NUMBER.value) {
                viewModel.resendCode(lookUpType ?: "", false)
            } else {
                viewModel.resendOTPHelper(false)
            }
            setupSmsListener()
        }
    }

    private fun setupSmsListener() {
        SmsManager.setSMSListener(requireActivity(), this)
    }

    override fun configureToolbar(screenState: ScreenState?) {
        // The state is reset first so that values set by an earlier screen do not carry over.
        // clickable is set to true in every branch.
        screenState?.reset()
        screenState?.visible?.set(true)
        screenState?.apply {
            // Only EMAIL_SIGN_IN also shows the error state, disables the toolbar and offsets it
            // by 5 on both axes. EMAIL_CODE only whitens the title.
            if (flowType == FlowType.EMAIL_CODE.value) {
                titleColor.set(Color.WHITE)
            } else if (flowType == FlowType.EMAIL_SIGN_IN.value) {
                titleColor.set(Color.WHITE)
                errorShown.set(true)
                enabled.set(false)
                offsetY.set(5)
                offsetX.set(5)
            } else if (flowType == FlowType.MERGE.value) {
                title.set(StringIds.mergeTitle)
            } else {
                title.set(StringIds.mobileNumber)
            }
            clickable.set(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result is handed to SmsManager.
        SmsManager.onActivityResult(requireActivity(), requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The local binding is only given to initView. The view returned comes from
        // mViewDataBinding, so this line depends on initView having set it up.
        val binding = PhoneOtpVerificationBinding.inflate(inflater)
        initView(binding)
        // These fields have to be set before onViewCreated, because bindArguments and
        // setupListeners branch on them.
        lookUpType = arguments?.getString("lookUpType")
        flowType = arguments?.getString("flowType")
        phoneNumber = arguments?.getString("key_phone")
        registerBackHandler()
        return mViewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        syncCountdown()
        // Only the two email flows take focus and open the keyboard. The 200 ms delay posts the
        // keyboard call to the main looper after the view has focus.
        if (flowType == FlowType.EMAIL_CODE.value || flowType == FlowType.EMAIL_SIGN_IN.value) {
            mViewDataBinding.codeInput.requestFocus()
            Handler(Looper.getMainLooper()).postDelayed({ showSoftKeyboard() }, 200)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stamped here so that the next onResume can subtract the time spent in the background
        // from the countdown.
        lastMillis = System.currentTimeMillis()
    }

    override fun onStart() {
        super.onStart()
        // Registered on every start, because onStop clears the listener.
        setupSmsListener()
    }

    override fun onStop() {
        super.onStop()
        // The SMS listener is cleared when the fragment stops. onStart sets it again.
        SmsManager.resetListener()
        // The keyboard is hidden as well, so it does not stay open over the next screen.
        hideSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is bound before bindArguments runs. bindArguments may open a retry
        // dialog, and setupListeners then starts observing.
        mViewDataBinding.setVariable(BindingVariables.viewModel, viewModel)
        bindArguments()
        setupListeners()

    }

    override fun setupViewModel() {
        // Validation rules are added to the view model here, before the user can submit.
        viewModel.addValidationRules()
    }

    override fun onKeyUpdated(code: String) {
        // An SMS code that arrives is put into the input, and the broadcast receiver is
        // unregistered until the next resend registers it again.
        mViewDataBinding.codeInput.setTextToView(code)
        SmsManager.unregisterSMSBroadcastReceiver(requireActivity())
    }

    override fun onKeyRemoved(message: String) {
    }
}
