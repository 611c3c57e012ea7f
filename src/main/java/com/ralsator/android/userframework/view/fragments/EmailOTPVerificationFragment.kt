/*
 * Drives a screen where the user types a code sent by email, either to confirm an email address
 * or, when a lookUpType argument is present, to verify a lookup. Arguments read in onCreateView
 * and populateArguments set the titles, the linked address and view model flags; setupListeners
 * then wires the submit button and code field to the view model and reacts to its LiveData and
 * event stream with dialogs, a bottom sheet, a snackbar or navigation. The resend countdown lives
 * in the view model: onStop stamps the time and onResume subtracts the time spent away before
 * restarting it.
 */
package com.ralsator.android.userframework.view.fragments

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import account.AccountResult
import app.fragments.EmailOtpVerificationFragmentBase
import app.bottomsheet.SheetCallback as BottomSheetListener
import app.bottomsheet.VerificationBottomSheet as ResendEmailOTPBottomSheet
import com.ralsator.android.secommon.util.SeSnackBarUtil
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel
import com.ralsator.android.userframework.util.BottomSheetType
import com.ralsator.android.userframework.util.LookupType
import com.ralsator.android.userframework.util.Utils
import com.ralsator.android.userframework.viewmodel.EmailOTPVerificationViewModel
import app.binding2.OtpVerificationBinding
import kotlinx.coroutines.launch
import app.model.MessageType
import app.res.BindingVariables
import app.resources.StringIds
import app.resources.ViewIds
import app.status.HttpStatus
import app.viewmodel.ScreenState
import app.account.viewmodel.OtpVerificationViewModel
import listeners.EditTextListener

class EmailOTPVerificationFragment :
    EmailOtpVerificationFragmentBase<OtpVerificationBinding>() {

    private val viewModel by viewModels<EmailOTPVerificationViewModel>()

    private val sharedViewModel: DashboardSharedViewModel by activityViewModels()

    /**
     * Set in onStop and never cleared; it stays 0 until the first stop, so the first
     * updateCountdown subtracts nothing.
     */
    private var startTimeMillis: Long = 0
    private var currentTimeMillis: Long = 0
    /**
     * Null means the plain email flow; any value switches titles, submit handling and resend
     * requests to the lookup flow.
     */
    private var lookUpType: String? = null

    /**
     * A null toolbar is left alone; otherwise it is reset and given the lookup title whenever
     * lookUpType is set.
     */
    override fun configureToolbar(toolbar: ScreenState?) {
        toolbar?.let {
            it.reset()
            it.visible.set(true)
            if (lookUpType != null) it.title.set(StringIds.lookup_toolbar_title) else it.title.set(StringIds.email)
            it.clickable.set(true)
            it.dismissed.set(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fresh binding is handed to initView, and the method returns the root of
        // mViewDataBinding rather than of this local.
        val binding = OtpVerificationBinding.inflate(inflater)
        initView(binding)
        // Read here, before onViewCreated, so populateArguments and setupListeners already see the
        // lookup type.
        lookUpType = arguments?.getString("lookUpType")
        return mViewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        updateCountdown()
    }

    override fun onStop() {
        super.onStop()
        // Stamped on every stop so the next onResume can subtract the time spent in the background
        // from the countdown.
        startTimeMillis = System.currentTimeMillis()
        hideSoftKeyboard()
        viewModel.emitEvent(AccountResult.MergeFailed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are applied to the view model before the listeners and observers are wired.
        populateArguments()
        setupListeners()
    }

    override fun setupViewModel() {
        mViewDataBinding.setVariable(BindingVariables.viewModel, viewModel)
        viewModel.addValidationRules()
    }

    private fun populateArguments() {
        // With no arguments bundle nothing in this block runs, so titles, linkedId and
        // acceptsComms are left unset.
        arguments?.let { arguments ->
            if (lookUpType != null) {
                // Only PHONE_HAS_EMAIL passes the phone number to the view model; other lookup
                // types just get the lookup title.
                if (lookUpType == LookupType.PHONE_HAS_EMAIL.value) viewModel.setContactInfo(
                    "${arguments.getString(
                        "key_phone"
                    )}"
                )
                mViewDataBinding.timerText.text =
                    resources.getString(StringIds.lookup_otp_title)
            } else {
                mViewDataBinding.timerText.text = resources.getString(StringIds.email_otp_title)
            }

            // Bundle.getBoolean returns false when the key is missing.
            viewModel.acceptsComms = arguments.getBoolean("key_is_checkbox_selected")

            val linkedId = arguments.getString("email")
            linkedId?.let { id ->
                viewModel.linkedId = id
                val formattedText =
                    SpannableString("${resources.getString(StringIds.otp_sub_title)} $id")
                val boldSpan = StyleSpan(Typeface.BOLD)
                val colorSpan = ForegroundColorSpan(Color.BLACK)

                formattedText.setSpan(
                    colorSpan,
                    formattedText.indexOf(id),
                    formattedText.indexOf(id) + id.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                formattedText.setSpan(
                    boldSpan,
                    formattedText.indexOf(id),
                    formattedText.indexOf(id) + id.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                mViewDataBinding.resendText.text = formattedText
            }
            // getInt yields 0 for a missing key, so only an explicit server-error code opens the
            // retry dialog, whose action navigates up.
            val errorCode = arguments.getInt("errorCode")
            if (errorCode == HttpStatus.internalServerError) navigateBackAction.let {
                showRetryDialog(
                    it
                )
            }
        }
    }

    /**
     * Shared by every retry dialog in this class; it pops this screen off the navigation stack.
     */
    private val navigateBackAction: () -> Unit = {
        navigateUp()
    }

    /**
     * Shown when the view state turns Verified; the linked address is bolded and coloured at its
     * first occurrence in the formatted description.
     */
    private fun showEmailInUseAlert() {
        val linkedId = viewModel.linkedId
        val fullText =
            String.format(
                getString(StringIds.email_in_use_alert_description),
                linkedId
            )
        val spannableString = SpannableString(fullText)
        val colorSpan = ForegroundColorSpan(Color.BLACK)
        val boldSpan = StyleSpan(Typeface.BOLD)

        spannableString.setSpan(
            colorSpan,
            spannableString.indexOf(linkedId),
            spannableString.indexOf(linkedId) + linkedId.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            boldSpan,
            spannableString.indexOf(linkedId),
            spannableString.indexOf(linkedId) + linkedId.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // OK runs an empty action, go back navigates up and the dismiss button calls closeAlert.
        alertDialogManager.showStyleableDialog(
            requireActivity(),
            getString(StringIds.email_in_use_alert_title),
            spannableString,
            null,
            false,
            getString(StringIds.email_in_use_alert_ok),
            {},
            getString(StringIds.email_in_use_alert_go_back),
            { navigateUp() },
            getString(StringIds.email_in_use_alert_dismiss),
            { closeAlert(alertDialogManager) },
            true,
        )
    }

    private fun showResendSheet() {
        // Nothing is shown while the bottom sheet type has no value; the sheet gets the current
        // type and lookUpType and reports back through bottomSheetListener.
        viewModel.observeBottomSheetType().value?.let {
            val sheet = ResendEmailOTPBottomSheet.newInstance(it, lookUpType)
            sheet.apply {
                listener = bottomSheetListener
                show(childFragmentManager, "ResendEmailOTPBottomSheet")
            }
        }
    }

    private val bottomSheetListener = object : BottomSheetListener {

        override fun onCancelButtonClickListener() {
            //No OP
        }

        // The countdown restarts before the request goes out; the lookup flow resends through
        // sendLookupRequest with its type, the email flow through resendOtp.
        override fun onConfirmClick() {
            viewModel.restartCountdown()
            lookUpType?.let {
                viewModel.sendLookupRequest(it)
            } ?: viewModel.resendOtp()
        }
    }
    private fun navigateUp() {
        findNavController().navigateUp()
    }

    /**
     * Checked in order: a running timer wins, then SEND_NEW_CODE, and anything else, including a
     * null type, falls back to the didn't-get-a-code text.
     */
    private fun refreshResendLabel() {
        if (viewModel.isTimerRunning()) {
            viewModel.updateTimerText(resources.getString(StringIds.request_otp_in))
        } else if (viewModel.observeBottomSheetType().value == BottomSheetType.SEND_NEW_CODE) {
            viewModel.updateTimerText(resources.getString(StringIds.otp_send_new_code))
        } else {
            viewModel.updateTimerText(resources.getString(StringIds.otp_didnt_get_a_code))
        }
    }

    /**
     * Called from onResume: with 45000 ms remaining and 20000 ms since the last stop the view
     * model gets 25000; after 60000 ms away the result of -15000 is clamped to 0, and a missing
     * remaining value counts as 0.
     */
    private fun updateCountdown() {
        currentTimeMillis = System.currentTimeMillis()
        val elapsedMillis = if (startTimeMillis > 0L) currentTimeMillis - startTimeMillis else 0L
        // Calculate remaining time
        val remainingTimeMillis = (viewModel.getRemainingMillis().value ?: 0) - elapsedMillis

        // Remaining time never goes below zero
        if (remainingTimeMillis >= 0) {
            viewModel.setRemainingMillis(remainingTimeMillis)
        } else {
            viewModel.setRemainingMillis(0L)
        }
        // Restarted only if the view model still reports the timer running once the new remaining
        // time is set.
        if (viewModel.isTimerRunning()) viewModel.startCountdown()
    }

    private fun setupListeners() {
        mViewDataBinding.submitButton.setOnClickListener {
            hideSoftKeyboard()
            // Any other lookup value, including null, goes to verifyEmail.
            if (lookUpType == LookupType.EMAIL.value || lookUpType == LookupType.PHONE_HAS_EMAIL.value) {
                lookUpType?.let { it1 -> viewModel.verifyLookupCode(it1) }
            } else {
                viewModel.verifyEmail()
            }
        }
        mViewDataBinding.codeInput.setEditTextListener(object : EditTextListener {
            override fun onTextChanged(text: String) {
                // At six or more characters the code is stored and verifying turns on; shorter
                // text only turns verifying off and leaves the last stored code in place.
                if (text.length >= 6) {
                    viewModel.getCodeInput().set(text)
                    viewModel.setVerifying(true)
                } else {
                    viewModel.setVerifying(false)
                }
            }
        })

        // Observers are tied to viewLifecycleOwner, so they are dropped with the view and wired
        // again when onViewCreated runs on a recreated view.
        viewModel.getCodeSent().observe(viewLifecycleOwner, Observer {
            if (it) {
                viewModel.showMessage(getString(StringIds.email).lowercase())
                // After a sent code the user sees a success snackbar, then the stack pops back to
                // email_update_pop_up_target with inclusive false, so that destination stays on
                // screen.
                SeSnackBarUtil.show(
                    getString(StringIds.email_updated_msg),
                    activity = requireActivity(),
                    anchor = null,
                    toastType = MessageType.SUCCESS
                )
                findNavController().popBackStack(ViewIds.email_update_pop_up_target, false)
            }

        })

        viewModel.getShowCodeInput().observe(viewLifecycleOwner, Observer {
            // The typed code is cleared before the resend sheet is offered.
            if (it) {
                mViewDataBinding.codeInput.setTextToView("")
                showResendSheet()
            }
        })

        viewModel.getTimerRunning().observe(viewLifecycleOwner, Observer {
            // The hint is tappable only while no countdown runs.
            mViewDataBinding.hintText.isClickable = !it
        })

        viewModel.getCountdownSeconds().observe(viewLifecycleOwner, Observer {
            // Each countdown change rebuilds the label through refreshResendLabel.
            refreshResendLabel()
        })

        viewModel.getViewState().observe(viewLifecycleOwner, Observer {
            // Verified opens the email-in-use alert, TooManyAttempts the retry dialog that
            // navigates up, Expired the generic error message; other states do nothing.
            when (it) {
                OtpVerificationViewModel.ViewState.Verified -> showEmailInUseAlert()
                OtpVerificationViewModel.ViewState.TooManyAttempts -> showRetryDialog(navigateBackAction)
                OtpVerificationViewModel.ViewState.Expired -> Utils.showUnknownErrorMessage(requireActivity())
                else -> Unit
            }
        })

        // Observer for bottom sheet type to update timer text
        viewModel.observeBottomSheetType().observe(viewLifecycleOwner) { bottomSheetType ->
            if (!viewModel.isTimerRunning()) {
                // Unlike refreshResendLabel, types other than these two leave the text as it is,
                // and nothing changes while the timer runs.
                when (bottomSheetType) {
                    BottomSheetType.SEND_NEW_CODE -> {
                        viewModel.updateTimerText(resources.getString(StringIds.otp_send_new_code))
                    }

                    BottomSheetType.DIDNT_GET_CODE -> {
                        viewModel.updateTimerText(resources.getString(StringIds.otp_didnt_get_a_code))
                    }

                    else -> {
                    }
                }
            }
        }

        // The view's lifecycleScope follows the view, so this collector ends when the view is
        // destroyed and starts again when it is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            // Events other than the four merge results matched here, including the MergeFailed
            // that onStop emits, fall through to no action.
            viewModel.getEvents().collect { uiEvent ->
                when (uiEvent) {
                    is AccountResult.MergeSuccess -> showAccountMergeSuccess(uiEvent.response.victimRewardPoints)
                    AccountResult.MergeExpired -> showExitDialog()
                    AccountResult.MergeNone -> showRetryDialog(navigateBackAction)
                    AccountResult.MergeCancelled -> Utils.showUnknownErrorMessage(
                        requireActivity()
                    )

                    else -> Unit
                }
            }
        }
    }
}
