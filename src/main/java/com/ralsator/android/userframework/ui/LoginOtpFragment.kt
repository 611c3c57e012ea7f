/*
 * Drives the one-time-code screen shared by several sign-in, registration and phone-update flows.
 * It picks its behaviour from two strings, otpMethod and flowType, which are read from the
 * arguments and switched at runtime as server challenges arrive. Submits go to an activity-scoped
 * view model, whose LiveData results are observed in onViewCreated and routed to token storage,
 * further verification, profile loading or navigation to the next registration step. A 30-second
 * resend countdown is saved to secure storage in onPause and restored in onResume, and an SMS
 * listener registered in onStart can fill the code field. onCreateView must run before
 * onViewCreated and onResume because it sets the lateinit flow fields they read.
 */
package com.ralsator.android.userframework.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralsator.android.userframework.util.BottomSheetType
import app.resources.StringIds
import app.fragment.inject.FailedOtpDirections
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.ralsator.android.navigation.NavigationFlow
import com.ralsator.android.navigation.navigateToFlow
import com.ralsator.android.secommon.managers.AlertDialogManager
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.managers.SmsManager
import com.ralsator.android.secommon.util.callCustomerSupport
import com.ralsator.android.userframework.model.request.AddUserRequest
import com.ralsator.android.userframework.model.request.EmailUpdateRequest
import com.ralsator.android.userframework.model.response.OTPVerificationResponse
import com.ralsator.android.userframework.model.response.shortprofile.ProgressiveProfile
import com.ralsator.android.userframework.util.FlowType
import com.ralsator.android.userframework.util.OtpMethod
import com.ralsator.android.userframework.util.Utils
import com.ralsator.android.userframework.viewmodel.OtpUserFrameworkViewModel
import auth.TokenManager
import app.bottomsheet.OtpCodeSheet as EmailOtpBottomSheet
import app.bottomsheet.GuideSheet as HelpBottomSheet
import app.bottomsheet.PhoneCodeOptionsSheet as PhoneOtpBottomSheet
import cache2.ObjectCache
import app.binding2.FormLayoutBinding
import navigation.Navigator
import app.cache3.CacheListener
import listeners.EditTextListener
import notifications.NotificationStore
import resources.R
import app.fragment.inject.LoginOtpFragmentArgs
import app.fragment.inject.LoginOtpFragmentBase
import app.status.HttpStatus
import app.viewmodel.ScreenState
import app.session.LoyaltyAnalyticsManager

/**
 * Leaves a failed OTP for the phone login screen, passing true as its argument.
 */
private class NavigateAction(private val fragment: LoginOtpFragment) : () -> Unit {
    override fun invoke() {
        val directions = FailedOtpDirections.goToLoginPhoneScreenAfterFailedOtp(true)
        fragment.findNavController().navigate(directions)
    }
}

/**
 * Returns the fragment's arguments bundle, or throws an IllegalStateException that names the
 * fragment when none was set.
 */
private class ArgumentsProvider(private val f: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        f.arguments ?: throw IllegalStateException("Fragment $f has null arguments")
}

class LoginOtpFragment : LoginOtpFragmentBase<FormLayoutBinding>(),
    CacheListener {

    private val args: LoginOtpFragmentArgs by navArgs()

    /**
     * True from the moment a countdown starts until its onFinish. onPause saves it so that
     * onResume knows whether to resume the countdown.
     */
    private var isTimerRunning = false
    /**
     * Whole seconds left on the countdown as of its last tick, which is milliseconds left divided
     * by the tick interval. It is persisted across pause and resume.
     */
    private var timerElapsedTime = 0L


    //Final Wait time for users to re-type the code
    private var remainingSeconds: Long = 30 * 1000
    /**
     * Tick interval for countdowns started by the loading observer. onResume restarts a countdown
     * with a literal one-second interval instead.
     */
    private var countdownIntervalMillis: Long = 1 * 1000

    /**
     * Cleared on each submit and set again when a profile loads with an OK status.
     */
    private var isSubmitAllowed = true

    /**
     * Holds only the most recently started countdown, so the cancel calls in onResume, onStop and
     * showVerifyChallenge stop that one.
     */
    private var oTpTimer: CountDownTimer? = null

    /**
     * Must be assigned before onPause and onResume, which write and read the countdown state
     * through its secure storage. The phone-update flow also uses it to swap tokens.
     */
    lateinit var tokenManager: TokenManager

    override fun setupViewModel() {
        // Scoped to the host activity. The instance, with its retry counters, phone number and
        // bottomSheetType, therefore outlives this fragment's view and is shared with anything
        // else that requests it from the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(OtpUserFrameworkViewModel::class.java)
    }



    /**
     * Shared profile object. This screen writes the phone number, the email and the short-profile
     * fields into it, and its required_data decides the next registration step.
     */
    lateinit var progressiveProfile: ProgressiveProfile
    /**
     * Holds a pending deep-link target. When it is non-empty after a successful verification, it
     * takes precedence over every flow-specific route and is cleared before navigating, so it is
     * used once.
     */
    lateinit var deepLinkLocation: Navigator
    lateinit var seDataCache: ObjectCache
    lateinit var userFrameworkEventTrackingManager: LoyaltyAnalyticsManager
    private lateinit var otpMedium: String
    private lateinit var phoneNumber: String
    private lateinit var emailAddress: String
    private lateinit var otpMethod: String
    private lateinit var flowType: String
    private lateinit var viewModel: OtpUserFrameworkViewModel

    /**
     * Shared action for every retry dialog on this screen: it returns to the phone login screen
     * through the failed-OTP direction with its default argument.
     */
    private val retryAction: () -> Unit = { openStartFlow() }

    /**
     * Only writes to standard output. The screen state does not change.
     */
    override fun onKeyRemoved(message: String) {
        System.out.println("OTP message failed")
    }

    /**
     * The two final-phone-OTP flows get no back icon (resource 0) and a toolbar that is neither
     * clickable nor enabled, matching the back handler, which pops for those flows instead of
     * navigating up. The horizontal offset differs only between SIGN_IN and every other flow.
     */
    override fun configureToolbar(toolbar: ScreenState?) {
        if (toolbar != null) {
            toolbar.reset()
            toolbar.visible.set(true)
            val isFinalPhoneOtp = flowType == FlowType.EMAIL_CODE_FINAL_PHONE_OTP.value ||
                flowType == FlowType.EMAIL_SIGN_IN_FINAL_PHONE_OTP.value
            toolbar.clickable.set(!isFinalPhoneOtp)
            toolbar.iconRes.set(if (isFinalPhoneOtp) 0 else R.drawable.ic_back_arrow)
            toolbar.titleColor.set(-1)
            toolbar.errorShown.set(false)
            toolbar.enabled.set(!isFinalPhoneOtp)
            toolbar.checked.set(false)
            toolbar.offsetY.set(5)
            if (flowType != FlowType.SIGN_IN.value) {
                toolbar.offsetX.set(3)
            } else {
                toolbar.offsetX.set(2)
            }
            toolbar.selected.set(false)
        }
    }

    private fun registerBackHandler() {
        // Enabled from creation and registered with viewLifecycleOwner, so it is removed when the
        // view is destroyed. flowType is read only when back is pressed, by which time
        // onCreateView has set it.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (flowType == FlowType.EMAIL_CODE_FINAL_PHONE_OTP.value || flowType == FlowType.EMAIL_SIGN_IN_FINAL_PHONE_OTP.value) {
                    popBackStack()
                } else {
                    findNavController().navigateUp()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    /**
     * Marks the entered code as invalid and relabels the resend button. Setting bottomSheetType
     * makes the next resend click open the SEND_NEW_CODE sheet.
     */
    private fun applySendNewCodeState() {
        mViewDataBinding.inputField.setInlineError(getString(R.string.otp_invalid_code))
        mViewDataBinding.cancelButton.setText(getString(R.string.otp_send_new_code))
        viewModel.bottomSheetType = BottomSheetType.SEND_NEW_CODE
    }

    private fun navigateToRegister() {
        arguments?.putString("flowType", FlowType.REGISTER.value)
        arguments?.putString("key_phone", viewModel.phoneNumber)
        args.toBundle().putString("flowType",FlowType.REGISTER.value)
        val b = args.toBundle()
        b.putString("key_phone",viewModel.phoneNumber)
        // The flowType and phone values written into arguments above reach the registration
        // screen, because arguments is the bundle passed to navigate.
        findNavController().navigate(R.id.goToRegistrationAfterEmailOTP, arguments)
    }

    private fun popBackStack() {
        // Pops down to the loginOtpBack destination and keeps that destination on the stack, since
        // inclusive is false.
        findNavController().popBackStack(R.id.loginOtpBack, false)
    }

    private fun openStartFlow() {
        val action = FailedOtpDirections.goToLoginPhoneScreenAfterFailedOtp()
        return findNavController().navigate(action)
    }
    /**
     * Called only when a login result comes back with an OK status.
     */
    private fun openHomeFlow() {
        val action = FailedOtpDirections.actionToRetry()
        return findNavController().navigate(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView receives this binding. The rest of the method works through mViewDataBinding.
        val binding = FormLayoutBinding.inflate(inflater)
        initView(binding)

        registerBackHandler()

        // Each of the four values prefers the raw arguments bundle under the companion keys and
        // falls back to the generated navArgs only when that key is missing.
        phoneNumber = arguments?.getString(KEY_PHONE) ?: args.phoneNumber
        emailAddress = arguments?.getString(KEY_EMAIL) ?: args.emailAddress
        otpMethod = arguments?.getString(OTP_METHOD) ?: args.oTpMethod
        flowType = arguments?.getString(FLOW_TYPE) ?: args.flowType
        requireActivity().getWindow()
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)


        mViewDataBinding.cancelButton.setOnClickListener() {
            onResendClick(it)
        }

        mViewDataBinding.errorText.setOnClickListener() {
            onHelpClick(it)
        }

        mViewDataBinding.submitButton.setOnClickListener() {
            onSubmitClick(it)
        }

        mViewDataBinding.inputField.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }

        mViewDataBinding.submitButton.visibility = View.GONE

        // Six or more characters reveal submit and copy the field's text into viewModel.mobileOtp,
        // while fewer characters hide submit again. A code shortened after reaching six characters
        // therefore keeps the last stored mobileOtp.
        mViewDataBinding.inputField.setEditTextListener(object : EditTextListener {
            override fun onTextChanged(text: String) {
                if (text.length >= 6) {
                    mViewDataBinding.submitButton.visibility = View.VISIBLE
                    viewModel.mobileOtp =
                        "%s".format(
                            mViewDataBinding.inputField.getText()
                        )

                } else {
                    mViewDataBinding.submitButton.visibility = View.GONE
                }
            }

        })

        mViewDataBinding.dividerView.setOnClickListener() {
            onBackgroundClick(it)
        }

        // The final-phone-OTP flows get the verify title, and every other flow gets the enter-code
        // title.
        if (flowType == FlowType.EMAIL_CODE_FINAL_PHONE_OTP.value || flowType == FlowType.EMAIL_SIGN_IN_FINAL_PHONE_OTP.value) {
            mViewDataBinding.titleText.setText(getString(R.string.otp_verify_title))

        } else {
            mViewDataBinding.titleText.setText(getString(R.string.otp_enter_code_title))
        }
        // The view model gets the unformatted number, while the phoneNumber field keeps the form
        // it arrived in for display and for the bottom sheets.
        viewModel.phoneNumber = Utils.getUnFormattedPhoneNumber(phoneNumber)
        mViewDataBinding.inputField.requestFocus()

        return mViewDataBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Records the pause time, the running flag and the seconds left, so that onResume can work
        // out how much of the countdown passed while the screen was away.
        tokenManager.secureStorage.setValue("COUNTDOWN_TIMER_STOPPED_AT", System.currentTimeMillis())
        tokenManager.secureStorage.setValue("COUNTDOWN_TIMER_RUNNING", isTimerRunning)
        tokenManager.secureStorage.setValue("COUNTDOWN_TIMER_ELAPSED_TIME", timerElapsedTime)

    }

    override fun onResume() {
        super.onResume()
        // Stops any countdown still running. A new one is started below from the saved state only
        // when time remains.
        oTpTimer?.cancel()
        mViewDataBinding.actionButton.visibility = View.GONE
        mViewDataBinding.cancelButton.visibility = View.VISIBLE
        isTimerRunning =
            tokenManager.secureStorage.getValue("COUNTDOWN_TIMER_RUNNING", false)

        // Restore a countdown that was still running when the screen was paused
        val timerStopedTime = System.currentTimeMillis()
        val statedTime = tokenManager.secureStorage.getValue("COUNTDOWN_TIMER_STOPPED_AT", -1L)
        timerElapsedTime =
            tokenManager.secureStorage.getValue("COUNTDOWN_TIMER_ELAPSED_TIME", -1L)
        // Seconds left at pause minus whole seconds spent paused. For example, 20 left and a
        // resume 8 s later gives 12, which restarts a 12 000 ms timer. After 25 s the result is -5
        // and the resend button returns. With nothing saved, both defaults are -1 and the result
        // is negative.
        remainingSeconds = timerElapsedTime-((timerStopedTime-statedTime)/1000)

        // The upper bound of 30 matches the full countdown length in seconds, and the running flag
        // must also be set.
        if(remainingSeconds in 0..30L && isTimerRunning)
        {
            mViewDataBinding.actionButton.visibility=View.VISIBLE
            mViewDataBinding.cancelButton.visibility=View.GONE
            startCountdownTimer(remainingSeconds*1000,1000)
        }
        else{
            mViewDataBinding.actionButton.visibility=View.GONE
            mViewDataBinding.cancelButton.visibility=View.VISIBLE

        }

        Handler(Looper.getMainLooper()).postDelayed({
            showSoftKeyboard()
        }, 200)


        // For phone codes the display number is also pushed to the view model and the shared
        // profile, replacing the unformatted value set in onCreateView.
        if (otpMethod == OtpMethod.PHONE.value) {
            viewModel.phoneNumber = phoneNumber
            progressiveProfile.mobile_number = phoneNumber
        }
        // Flow names are compared ignoring case here, unlike the exact comparisons elsewhere.
        // Every branch ends with updateOtpTargetText, and the two early returns just call it
        // sooner.
        if (otpMethod == OtpMethod.PHONE.value && flowType.equals(
                FlowType.UPDATE_PHONE.value,
                ignoreCase = true
            )
        ) {
            mViewDataBinding.captionText.setText(getString(R.string.otp_caption_update_phone))
            updateOtpTargetText()
            return
        } else if (otpMethod == OtpMethod.EMAIL.value && flowType.equals(
                FlowType.REGISTER.value, ignoreCase = true
            )
        ) {
            mViewDataBinding.captionText.setText(getString(R.string.otp_caption_email))
            updateOtpTargetText()
            return
        } else if (otpMethod == OtpMethod.EMAIL.value && flowType.equals(
                FlowType.EMAIL_SIGN_IN.value, ignoreCase = true
            )
        ) {
            mViewDataBinding.captionText.setText(getString(R.string.otp_caption_email))
        } else if (otpMethod == OtpMethod.EMAIL.value) {
            mViewDataBinding.captionText.setText(getString(R.string.otp_caption_default))
        } else {
            mViewDataBinding.captionText.setText(getString(R.string.otp_caption_default))
        }


        updateOtpTargetText()
    }

    override fun onStart() {
        super.onStart()
        // A received SMS code arrives through onKeyUpdated; onStop resets the listener.
        SmsManager.setSMSListener(requireActivity(), this)
    }

    override fun onStop() {
        super.onStop()
        oTpTimer?.cancel()
        // Counterpart of onStart. The countdown is cancelled, but isTimerRunning keeps the value
        // onPause already saved.
        SmsManager.resetListener()
        hideSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An internalServerError code in the arguments opens the retry dialog as soon as the view
        // exists. getInt yields 0 for a missing key.
        arguments?.let {
            if (HttpStatus.internalServerError == it.getInt("errorCode")) {
                showRetryDialog(retryAction)
            }
        }


        // Email registration re-reads the contact values and seeds the view model's email. The
        // hint shows the raw email argument, or stays blank when that argument is missing.
        if (flowType == FlowType.REGISTER.value && otpMethod == OtpMethod.EMAIL.value) {
            otpMedium = arguments?.getString("otpMedium") ?: ""
            phoneNumber = arguments?.getString(KEY_PHONE) ?: args.phoneNumber
            emailAddress = arguments?.getString(KEY_EMAIL) ?: args.emailAddress
            viewModel.email = emailAddress
            showMaskedEmail(arguments?.getString(KEY_EMAIL) ?: "")
            arguments?.let {
                if (HttpStatus.internalServerError == it.getInt("errorCode")) {
                    // Returning here also skips every observer registered below.
                    return
                }
            }
        }

        initNetworkStateLiveData(viewModel.networkExceptionLiveData)


        mViewDataBinding.scrollView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(
                view,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        }

        // Result of any code verification. An OK result stores both tokens first, and the route
        // then depends on the pending deep link, then on flowType and otpMethod.
        viewModel.otpVerificationResultLiveData.observe(viewLifecycleOwner) {
                event ->
            event.getContentIfNotHandled()?.let {
                // hide loading on ui
                mViewDataBinding.submitButton.hideProgress()
                hideSoftKeyboard()

                when (it.statusResponse.statusCode) {
                    HttpStatus.ok -> {
                        storeTokens(it.access_token, it.refresh_token)

                        if (!deepLinkLocation.getClickable().isNullOrEmpty()) {
                            val clickable = deepLinkLocation.getClickable()
                            deepLinkLocation.setClickable("")
                            navigateToFlowByName(clickable)
                        } else if (flowType == FlowType.UPDATE_PHONE.value && otpMethod == OtpMethod.EMAIL.value) {
                            Utils.showToast(getString(R.string.otp_account_verified), requireActivity())
                            tokenManager.secureStorage.setValue(
                                "EMAIL_OTP_TOKEN",
                                tokenManager.secureStorage.getValue("Authorization", "")
                            )
                            val action = FailedOtpDirections.goToUpdatePhoneAfterEmailOtp(true)
                            findNavController().navigate(action)
                        } else if (flowType == FlowType.UPDATE_PHONE.value && otpMethod == OtpMethod.PHONE.value) {
                            tokenManager.clearTokens()
                            tokenManager.saveTokens(
                                tokenManager.secureStorage.getValue("EMAIL_OTP_TOKEN", "").replace("Bearer ", ""),
                                null
                            )
                            progressiveProfile.mobile_number?.let { mobileNumber ->
                                viewModel.updatePhoneNumber(AddUserRequest(Utils.getUnFormattedPhoneNumber(mobileNumber)))
                            }
                        } else if (flowType == FlowType.REGISTER.value && otpMethod == OtpMethod.EMAIL.value) {
                            // The email update result is handled by emailUpdateResultLiveData,
                            // which loads the short profile on OK.
                            viewModel.updateEmail(EmailUpdateRequest(emailAddress, true))
                        } else {
                            // Every other flow loads the short profile, and that result drives the
                            // next step in progressiveProfileResultLiveData.
                            mViewDataBinding.submitButton.showProgress()
                            viewModel.getShortProfile(flowType)
                        }
                    }
                    HttpStatus.badRequest -> {
                        showVerifyChallenge(it)
                    }
                    HttpStatus.internalServerError -> showRetryDialog(retryAction)
                    HttpStatus.serviceUnavailable -> {
                        showRetryDialog(retryAction)
                    }
                    else -> {
                        // The failure is logged only in the SIGN_IN flow. Every status not listed
                        // above shows the invalid-code state.
                        if (flowType == FlowType.SIGN_IN.value && flowType != FlowType.REGISTER.value)
                            viewModel.logAuthEvent(null, false, it.statusResponse.statusCode.toString())
                        applySendNewCodeState()

                    }

                }
            }
        }

        // Each true loading flag counts one code request against the email or phone counter that
        // onResendClick checks. It then swaps the resend button for the countdown view, clears the
        // field and starts a fresh 30 s countdown.
        viewModel.loadingFlagLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                if (otpMethod == OtpMethod.EMAIL.value) {
                    viewModel.maxRetryCount = viewModel.maxRetryCount + 1
                } else {
                    viewModel.retryCount = viewModel.retryCount + 1
                }

                mViewDataBinding.cancelButton.visibility = View.INVISIBLE
                mViewDataBinding.actionButton.visibility = View.VISIBLE
                mViewDataBinding.inputField.setText("")

                startCountdownTimer(30000L, countdownIntervalMillis)

            }
        }
        // Progress stops for every event, consumed or not. Only a fresh event is acted on.
        viewModel.progressiveProfileResultLiveData.observe(viewLifecycleOwner) { event ->

            // hide loading
            mViewDataBinding.submitButton.hideProgress()

            event.getContentIfNotHandled()?.let {
                when (it?.statusResponse?.statusCode) {

                    HttpStatus.ok -> {
                        progressiveProfile.email = it!!.email
                        progressiveProfile.first_name = it.first_name
                        progressiveProfile.country = it.country
                        progressiveProfile.mobile_number = it.mobile_number
                        progressiveProfile.required_data = it.required_data
                        isSubmitAllowed = true
                        userFrameworkEventTrackingManager.trackLoyaltyId(it.loyaltyId)


                        // A profile without an email switches the arguments to REGISTER, and that
                        // bundle is what the email registration route below carries.
                        if (progressiveProfile.email.isNullOrBlank()) {
                            arguments?.putString("flowType", FlowType.REGISTER.value)
                            args.toBundle().putString("flowType",FlowType.REGISTER.value)
                        }

                        // Missing profile steps are checked in a fixed priority: mobile number,
                        // email, first and last name, first name, last name, country, postal code,
                        // then location services. Only when none of them applies is the user
                        // marked logged in and sent to the main flow.
                        if (flowType != FlowType.EMAIL_CODE.value) {
                            if (hasRequiredStep("mobile_number")) {
                                navigateToFlowTypeOf(flowType)

                            } else if (hasRequiredStep("email")) {
                                findNavController().navigate(R.id.goToRegistrationAfterEmailOTP, arguments)
                            } else if (hasRequiredStep("first_name") && hasRequiredStep("last_name")) {
                                findNavController().navigate(R.id.goToRegistrationAfterPhoneOTP)
                            } else if (hasRequiredStep("first_name")) {
                                findNavController().navigate(R.id.goToRegistrationAfterPhoneOTP)
                            } else if (hasRequiredStep("last_name")) {
                                // When only the last name is missing, the known first name is
                                // passed along.
                                val lastName = bundleOf(
                                    "key_first_name" to progressiveProfile.first_name
                                );
                                findNavController().navigate(R.id.goToRegistrationAfterPhoneOTP, lastName)

                            } else if (hasRequiredStep("country")) {
                                findNavController().navigate(R.id.goToPostalCodeAfterPhoneOTP)
                            } else if (hasRequiredStep("postal_code")) {
                                findNavController().navigate(R.id.goToPostalCodeAfterPhoneOTP)
                            } else if (!SELocationManager.isLocationEnabled()) {
                                findNavController().navigate(R.id.goToLocationPermissionAfterPhoneOTP)
                            } else {
                                seDataCache.saveObjectToCache("isUserLoggedIn", true)
                                findNavController().navigateToFlow(NavigationFlow.MainFlow(false))
                                NotificationStore.setVisible(true)
                            }

                        } else {
                            // The EMAIL_CODE flow ignores the required steps. A profile without a
                            // wallet goes back to phone login in EMAIL_CODE mode, and a profile
                            // with a wallet gets the contact-support dialog.
                            if (!viewModel.hasWallet(it)) {
                                navigateToFlowTypeOf(FlowType.EMAIL_CODE.value)
                            } else {
                                showContactSupportDialog()
                            }
                        }


                    }
                    // Switches this screen to email codes and sets the resend label to the
                    // DIDNT_GET_CODE value. It then requests a new code for the view model's phone
                    // number.
                    HttpStatus.badRequest -> {
                        mViewDataBinding.cancelButton.visibility = View.VISIBLE
                        mViewDataBinding.cancelButton.setText(BottomSheetType.DIDNT_GET_CODE.value)
                        otpMethod = OtpMethod.EMAIL.value
                        progressiveProfile.email = it!!.email
                        progressiveProfile.mobile_number = viewModel.phoneNumber
                        requestOtpForNumber(viewModel.phoneNumber)

                    }
                    else -> {
                            // Any other status, including a null response or status, shows the
                            // generic error.
                            Utils.showUnknownErrorMessage(requireActivity())
                    }
                }
            }
        }


        // Result of requesting an email code. OK fades the screen in and shows the masked address.
        viewModel.emailOtpResultLiveData.observe(viewLifecycleOwner) {

                event ->

            event.getContentIfNotHandled()?.let {
                when (it.statusResponse.statusCode) {
                    HttpStatus.ok -> {
                        playFadeAnimation()
                        showMaskedEmail(it.maskedEmail ?: "")
                    }
                    HttpStatus.badRequest -> {

                        // A verify_email challenge with a masked address switches to the
                        // EMAIL_CODE flow with email codes. The keyboard is hidden and reopened
                        // 100 ms later, and returning from the observer skips the error mapping
                        // below.
                        if (it.challenge == "verify_email" && !it.maskedEmail
                                .isNullOrEmpty()
                        ) {
                            playFadeAnimation()
                            showMaskedEmail(it.maskedEmail ?: "")
                            flowType = FlowType.EMAIL_CODE.value
                            otpMethod = OtpMethod.EMAIL.value

                            hideSoftKeyboard()
                            Handler(Looper.getMainLooper()).postDelayed({
                                showSoftKeyboard()
                            }, 100)

                            return@observe
                        }

                        // Other bad requests map two error strings to dialogs. Any other error
                        // string shows nothing.
                        if (it.error == "unable_to_verify") {
                            showNotFoundEmailDialog()
                        } else if (it.error == "contact_support") {
                            showNotFoundEmailSupportDialog()
                        }
                    }
                    HttpStatus.serviceUnavailable -> {
                        showRetryDialog(retryAction)
                    }
                    HttpStatus.internalServerError -> showRetryDialog(retryAction)
                    else -> {
                        Utils.showUnknownErrorMessage(requireActivity())
                    }
                }
            }
        }


        viewModel.loginResultLiveData.observe(viewLifecycleOwner) {
                event ->
            if (event != null) {
                event.getContentIfNotHandled()?.let {
                    when (it.statusResponse.statusCode) {
                        HttpStatus.ok -> {
                            openHomeFlow()
                        }
                        HttpStatus.conflict -> {
                            // The number is built into the text, so indexOf finds it and both
                            // spans cover exactly its characters. For example, a 10-character
                            // number starts at index 14, after the 14-character prefix, so the
                            // spans run from 14 to 24.
                            val textToTarget =
                                "Mobile number $phoneNumber is in use on another account."
                            val numberSearch = phoneNumber

                            var s = SpannableString(textToTarget)
                            s.setSpan(
                                ForegroundColorSpan(Color.BLACK), s.indexOf(numberSearch),
                                s.indexOf(numberSearch) + phoneNumber.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                            s.setSpan(StyleSpan(Typeface.BOLD), s.indexOf(numberSearch),
                                s.indexOf(numberSearch) + phoneNumber.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            );

                            // Closing this dialog with OK leads to the retry dialog.
                            AlertDialogManager().showStyleableDialog(
                                requireActivity(),
                                getString(R.string.mobile_number_in_use_title),
                                s,
                                getString(R.string.mobile_number_in_use_hint), false,
                                getString(R.string.ok),
                                { showRetryDialog(retryAction) },
                                null,
                                null,
                                null,
                                null,
                                true)
                        }
                        else -> {
                            Utils.showUnknownErrorMessage(requireActivity())
                        }
                    }
                }
            }
        }

        // The result is read with a plain let rather than ?.let, so the block also runs for a null
        // or already-consumed event, and the when then matches nothing. OK loads the short
        // profile, and a bad request shows the invalid-code state.
        viewModel.emailUpdateResultLiveData.observe(viewLifecycleOwner) {

                event ->
            event?.getContentIfNotHandled().let {
                when (it?.statusResponse?.statusCode) {
                    HttpStatus.ok -> {
                        mViewDataBinding.submitButton.showProgress()
                        viewModel.getShortProfile(flowType)
                    }

                    HttpStatus.badRequest -> {
                        applySendNewCodeState()
                    }
                }
            }
        }


    }

    /**
     * Handles a bad-request verification result by its challenge. verify_email turns the screen
     * into an email-code step in the SIGN_IN flow, using the response's mobile number and masked
     * email, stopping the countdown and offering the didn't-get-a-code resend. The email challenge
     * sends the user to registration. Any other challenge, or none, shows the invalid-code state,
     * except that EMAIL_CODE with contact_support and no challenge opens the support dialog.
     */
    private fun showVerifyChallenge(it: OTPVerificationResponse) {
        it.challenge?.let { ch ->
            if (ch == "verify_email") {
                otpMethod = OtpMethod.EMAIL.value
                flowType = FlowType.SIGN_IN.value
                viewModel.phoneNumber = it.mobileNumber ?: ""
                showMaskedEmail(it.maskedEmail ?: "")

                Handler(Looper.getMainLooper()).postDelayed({
                    showSoftKeyboard()
                }, 100)

                oTpTimer?.cancel()
                mViewDataBinding.actionButton.visibility = View.INVISIBLE
                mViewDataBinding.cancelButton.visibility = View.VISIBLE
                mViewDataBinding.cancelButton.setText(BottomSheetType.DIDNT_GET_CODE.value)
                mViewDataBinding.captionText.setText(getString(R.string.otp_caption_verify_email))
                mViewDataBinding.titleText.setText(getString(R.string.otp_verify_title))

            } else if (ch == "email") {
                navigateToRegister()
            } else {
                if (flowType == FlowType.SIGN_IN.value && flowType != FlowType.REGISTER.value)
                    viewModel.logAuthEvent(null, false, it.statusResponse.statusCode.toString())
                applySendNewCodeState()

            }

        } ?: kotlin.run {
            if (flowType == FlowType.EMAIL_CODE.value && it.error == "contact_support") {
                showContactSupportDialog()
            } else {
                if (flowType == FlowType.SIGN_IN.value && flowType != FlowType.REGISTER.value)
                    viewModel.logAuthEvent(null, false, it.statusResponse.statusCode.toString())
                applySendNewCodeState()

            }
        }
    }




    /**
     * Fills the field with the code passed in by the SMS listener, then unregisters the SMS
     * broadcast receiver.
     */
    override fun onKeyUpdated(code: String) {
        mViewDataBinding.inputField.setTextToView(code)
        SmsManager.unregisterSMSBroadcastReceiver(requireActivity())

    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        // Forwards every activity result to SmsManager.
        SmsManager.onActivityResult(requireActivity(), requestCode, resultCode, result)
    }

    /**
     * Five or more counted requests for the current method (a counter above 4) stop further
     * resends: the button is hidden and the retry dialog is shown. Otherwise the field is cleared
     * and the sheet chosen by bottomSheetType opens, where any value other than DIDNT_GET_CODE
     * gives SEND_NEW_CODE.
     */
    private fun onResendClick(view: View) {

        if (viewModel.retryCount > 4 && otpMethod == OtpMethod.PHONE.value) {
            mViewDataBinding.cancelButton.visibility = View.INVISIBLE
            showRetryDialog(retryAction)
            return
        }
        if (viewModel.maxRetryCount > 4 && otpMethod == OtpMethod.EMAIL.value) {
            mViewDataBinding.cancelButton.visibility = View.INVISIBLE
            showRetryDialog(retryAction)
            return
        }
        hideSoftKeyboard()
        mViewDataBinding.inputField.setText("")

        if (viewModel.bottomSheetType == BottomSheetType.DIDNT_GET_CODE) {
            showBottomSheet(BottomSheetType.DIDNT_GET_CODE)
        } else {
            showBottomSheet(BottomSheetType.SEND_NEW_CODE)
        }
    }

    private fun onHelpClick(view: View) {
        activity?.supportFragmentManager?.let {
            HelpBottomSheet().show(it, tag)
        }
    }

    /**
     * Used by the EMAIL_SIGN_IN flow and sends the email together with the typed code.
     */
    private fun signInWithEmailOtp(emailAddress: String, code: String) {
        mViewDataBinding.submitButton.showProgress()
        val request = viewModel.buildEmailSignInMfaRequest(emailAddress, code)
        viewModel.verifyEmailMFAOtp(request)
    }

    /**
     * Verifies a code in the EMAIL_CODE flow. The view model is given the display phone number
     * before it builds the request.
     */
    private fun verifyEmailCode() {
        mViewDataBinding.submitButton.showProgress()
        viewModel.phoneNumber = phoneNumber
        val request = viewModel.buildOtpEmailCodeVerificationRequest()
        viewModel.verifyEmailCodeOtp(request, flowType)
    }

    private fun verifyPhoneOtp() {
        mViewDataBinding.submitButton.showProgress()
        val request = viewModel.buildOtpVerificationRequest()
        viewModel.verifySmsOtp(request, flowType)
    }


    /**
     * Dispatch checks otpMethod first, so a phone method always verifies by SMS whatever the flow.
     * Email codes in SIGN_IN, UPDATE_PHONE and REGISTER all go through verifyEmailOtpUpdatePhone
     * with different request fields. The EMAIL_CODE and EMAIL_SIGN_IN flows are then matched by
     * flowType alone, and any other combination sends nothing.
     */
    private fun onSubmitClick(view: View) {
        hideSoftKeyboard()
        isSubmitAllowed = false
        if (otpMethod == OtpMethod.PHONE.value) {

            progressiveProfile.mobile_number = phoneNumber
            viewModel.phoneNumber = Utils.getUnFormattedPhoneNumber(phoneNumber)
            verifyPhoneOtp()

        } else if (otpMethod == OtpMethod.EMAIL.value && flowType == FlowType.SIGN_IN.value) {
            viewModel.verifyEmailOtpUpdatePhone(
                viewModel.buildEmailOtpVerificationRequest(
                    phone = Utils.getUnFormattedPhoneNumber(phoneNumber),
                    code = "%s".format(
                        mViewDataBinding.inputField.getText()
                    )
                )
            )
        } else if (otpMethod == OtpMethod.EMAIL.value && flowType == FlowType.UPDATE_PHONE.value) {
            progressiveProfile.email = emailAddress
            viewModel.verifyEmailOtpUpdatePhone(
                viewModel.buildEmailOtpVerificationRequest(
                    phone = Utils.getUnFormattedPhoneNumber(phoneNumber),
                    code = "%s".format(mViewDataBinding.inputField.getText())
                )
            )

        } else if (otpMethod == OtpMethod.EMAIL.value && flowType == FlowType.REGISTER.value) {
            progressiveProfile.email = emailAddress
            // REGISTER sends the view model's current phone value, not the field, together with
            // the email.
            val phone = viewModel.phoneNumber
            val opt = "%s".format(mViewDataBinding.inputField.getText())
            viewModel.verifyEmailOtpUpdatePhone(viewModel.buildEmailOtpVerificationRequest(phone, emailAddress, opt))
            return

        } else if (flowType == FlowType.EMAIL_CODE.value) {
            verifyEmailCode()

        } else if (flowType == FlowType.EMAIL_SIGN_IN.value) {
            signInWithEmailOtp(
                emailAddress, "%s".format(
                    mViewDataBinding.inputField.getText()
                )
            )
        }
    }

    private fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        var handled = true
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                // The Done key submits only at exactly six characters, through the same path as
                // the submit button.
                if (mViewDataBinding.inputField.getText()?.length == 6) {
                    onSubmitClick(textView)
                }
            }
            else -> handled = false
        }
        return handled
    }

    private fun onBackgroundClick(view: View) {
        hideSoftKeyboard()
    }

    /**
     * Unknown or null names fall back to the dashboard, the same as Dashboard.
     */
    private fun navigateToFlowByName(flowName: String?) {
        when (flowName) {
            "Wallet" -> findNavController().navigateToFlow(NavigationFlow.WalletFlow(""))
            "MCO" -> findNavController().navigateToFlow(NavigationFlow.MCOFlow(""))
            "Fuel" -> findNavController().navigateToFlow(NavigationFlow.FuelFlow(""))
            "Dashboard" -> findNavController().navigateToFlow(NavigationFlow.DashboardFlow)
            "Loyalty" -> findNavController().navigateToFlow(NavigationFlow.LoyaltyFlow(""))
            else -> findNavController().navigateToFlow(NavigationFlow.DashboardFlow)
        }
    }

    /**
     * Reopens phone login with the given flow type stored under FLOW_TYPE.
     */
    private fun navigateToFlowTypeOf(flowType: String) =
        findNavController().navigate(R.id.phoneLoginFlowType, bundleOf().apply { putString(FLOW_TYPE, flowType) })


    /**
     * Four method-and-type pairs pick the phone or the email sheet, each given the display and
     * unformatted numbers, and the email sheets also get flowType. An otpMethod that is neither
     * phone nor email falls through to a phone SEND_NEW_CODE sheet whatever type was asked for.
     */
    private fun showBottomSheet(type: BottomSheetType) {
        if (type == BottomSheetType.DIDNT_GET_CODE && otpMethod == OtpMethod.PHONE.value) {
            activity?.supportFragmentManager?.let {

                PhoneOtpBottomSheet.newInstance(
                    type,
                    phoneNumber,
                    Utils.getUnFormattedPhoneNumber(phoneNumber)
                ).show(it, tag)
            }
            return
        }

        if (type == BottomSheetType.SEND_NEW_CODE && otpMethod == OtpMethod.PHONE.value) {
            activity?.supportFragmentManager?.let {
                PhoneOtpBottomSheet.newInstance(
                    type,
                    phoneNumber,
                    Utils.getUnFormattedPhoneNumber(phoneNumber)
                ).show(it, tag)

            }
            return

        }

        if (type == BottomSheetType.DIDNT_GET_CODE && otpMethod == OtpMethod.EMAIL.value) {

            activity?.supportFragmentManager?.let {
                EmailOtpBottomSheet.newInstance(
                    type,
                    phoneNumber,
                    Utils.getUnFormattedPhoneNumber(phoneNumber),
                flowType
                ).show(it, tag)
                // Only the email didn't-get-a-code path relabels the resend button.
                mViewDataBinding.cancelButton.setText(getString(R.string.otp_didnt_get_a_code))

            }
            return
        }

        if (type == BottomSheetType.SEND_NEW_CODE && otpMethod == OtpMethod.EMAIL.value) {

            activity?.supportFragmentManager?.let {
                EmailOtpBottomSheet.newInstance(
                    type,
                    phoneNumber,
                    Utils.getUnFormattedPhoneNumber(phoneNumber),
                flowType

                ).show(it, tag)
            }
            return
        }

        activity?.supportFragmentManager?.let {
            PhoneOtpBottomSheet.newInstance(
                BottomSheetType.SEND_NEW_CODE,
                phoneNumber,
                Utils.getUnFormattedPhoneNumber(phoneNumber)

            ).show(it, tag)
        }
    }

    private fun onScrollChanged(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (scrollY > 0) {
            mViewDataBinding.dividerView.visibility = View.VISIBLE
            return
        } else {
            mViewDataBinding.dividerView.visibility = View.GONE
        }


    }


    /**
     * Also clears the entered code, so a new code starts from an empty field.
     */
    private fun showMaskedEmail(maskedEmail: String) {
        mViewDataBinding.titleText.setText(getString(R.string.otp_enter_code_title))
        mViewDataBinding.hintText.setText(maskedEmail)
        mViewDataBinding.inputField.setTextToView("")
    }

    /**
     * Call support closes the dialog, dials support and pops back to loginOtpBack. Cancel closes
     * the dialog and returns to phone login.
     */
    private fun showContactSupportDialog() {
        val dialogManager = AlertDialogManager()
        fun restartFlow() {
            closeAlert(dialogManager)
            callCustomerSupport()
            popBackStack()
        }

        fun actionToStart() {
            closeAlert(dialogManager)
            openStartFlow()
        }

        val description = SpannableString(getString(R.string.contact_support_for_assistance))
        dialogManager.showStyleableDialog(
            requireActivity(),
            getString(R.string.contact_support_title),
            description,
            null,
            false,
            getString(R.string.call_support),
            { restartFlow() },
            null,
            null,
            getString(R.string.cancel),
            { actionToStart() },
            true
        )

    }

    /**
     * Same two actions as the contact-support dialog, with call support and start over offered on
     * the email-not-found message.
     */
    private fun showNotFoundEmailSupportDialog() {
        val dialogManager = AlertDialogManager()
        fun restartFlow() {
            closeAlert(dialogManager)
            callCustomerSupport()
            popBackStack()
        }

        fun actionToStart() {
            closeAlert(dialogManager)
            openStartFlow()
        }

        val description = SpannableString(getString(R.string.not_able_fo_find_email))
        dialogManager.showStyleableDialog(
            requireActivity(),
            getString(R.string.unable_to_find_email_title),
            description,
            getString(R.string.contact_support_hint),
            false,
            getString(R.string.call_support),
            { restartFlow() },
            getString(R.string.start_over),
            { actionToStart() },
            null,
            null,
            true
        )

    }

    /**
     * Single-action variant: OK closes the dialog and returns to phone login.
     */
    private fun showNotFoundEmailDialog() {
        val dialogManager = AlertDialogManager()
        fun actionToStart() {
            closeAlert(dialogManager)
            openStartFlow()
        }

        val description = SpannableString(getString(R.string.not_able_fo_find_email))

        dialogManager.showStyleableDialog(
            requireActivity(),
            getString(R.string.unable_to_find_email_title),
            description,
            getString(R.string.email_not_found_hint),
            false,
            getString(R.string.ok),
            { actionToStart() },
            null,
            null,
            null,
            null,
            true
        )

    }

    /**
     * The hint shows the phone number or the email for those two methods, and otpMedium for any
     * other method.
     */
    private fun updateOtpTargetText() {
        Log.d("LoginOTPFragment", "9642 - updateOTPTargetText() otpMethod = $otpMethod")
        if (otpMethod == OtpMethod.PHONE.value) {
            mViewDataBinding.hintText.text = phoneNumber

        } else if (otpMethod == OtpMethod.EMAIL.value) {
            mViewDataBinding.hintText.text = emailAddress
        } else {
            mViewDataBinding.hintText.text = otpMedium
        }
    }

    /**
     * Attaches to the root view a set holding a 1 s fade-in from transparent to opaque that
     * decelerates.
     */
    private fun playFadeAnimation() {
        val fadeIn: AlphaAnimation = AlphaAnimation(0.0f, 1.0f)
        fadeIn.interpolator = DecelerateInterpolator()
        fadeIn.duration = 1000
        val fadeOut: AlphaAnimation = AlphaAnimation(1.0f, 0.0f)
        fadeOut.interpolator = AccelerateInterpolator()
        fadeOut.duration = 1000
        val animation: AnimationSet = AnimationSet(false)
        animation.addAnimation(fadeIn)
        mViewDataBinding.root.setAnimation(animation)
    }

    /**
     * Clears the field and asks for a new code for the given number through a login request built
     * by the view model.
     */
    private fun requestOtpForNumber(phoneNumber: String) {
        mViewDataBinding.inputField.setTextToView("")
        viewModel.phoneNumber = phoneNumber
        viewModel.requestOtp(viewModel.buildUserLoginRequest())
    }

    /**
     * Linear search of the profile's required steps. A null required_data or steps list, or a step
     * with a null name, counts as not required.
     */
    private fun hasRequiredStep(stepToCheck: String?): Boolean {

        progressiveProfile.required_data
            ?.steps?.forEach {
                if (it.step != null && it.step == stepToCheck) {

                    return true
                }
            }

        return false
    }


    /**
     * Each tick stores the whole seconds left. For example, with a 30 000 ms timer and a 1000 ms
     * interval, a tick at 12 400 ms left stores 12. The running flag is set after start and
     * cleared in onFinish, which also brings back the resend button.
     */
    private fun startCountdownTimer(millisInFuture: Long, countDownInterval: Long) {
        oTpTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                timerElapsedTime = millisUntilFinished / countDownInterval
            }

            override fun onFinish() {
                isTimerRunning = false
                mViewDataBinding.actionButton.visibility = View.GONE
                mViewDataBinding.cancelButton.visibility = View.VISIBLE
            }
        }
        oTpTimer?.start()
        isTimerRunning = true


    }

    private fun storeTokens(accessToken: String?, refreshToken: String?) {
        tokenManager.saveTokens(accessToken, refreshToken)
    }

    /**
     * Keys read from the arguments bundle. FLOW_TYPE also names the flow in navigateToFlowTypeOf.
     */
    companion object {
        private const val KEY_PHONE = "key_phone"
        private const val KEY_EMAIL = "key_email"
        private const val OTP_METHOD = "otpMethod"
        private const val FLOW_TYPE = "flowType"
    }

}
