/*
 * Runs the screen where a user types the one-time code sent to them to confirm a phone or email
 * during social sign-in. Fragment arguments pick the auth type, the shown contact and the masked
 * destination. The fragment then mostly observes LiveData on the verification view model: loading,
 * progress, error, countdown, resend, throttle, submit and account data each drive a view change,
 * a dialog or a tracking call. A resend countdown is held in the view model; the fragment stops it
 * on pause and starts it again on resume, less the time spent away. Small nested listener classes
 * hold the screen and call back into its private methods when dialogs, the bottom sheet or the
 * drop-down are used.
 */
package com.ralsator.android.views.screen

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.NewRelic
import com.ralsator.android.BR
import com.ralsator.android.R
import com.ralsator.android.controllers.activity.BaseActivity
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.controllers.screen.BaseScreen
import com.ralsator.android.databinding.UserAuthenticationSocialVerificationScreenBinding
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.viewmodels.UserAuthenticationGlobalViewModel
import com.ralsator.android.viewmodels.UserAuthenticationGlobalViewModel.UserAuthenticationState
import com.ralsator.android.viewmodels.UserAuthenticationSocialVerificationViewModel
import com.ralsator.android.views.activity.UserLoginEmailActivity
import com.ralsator.android.views.activity.UserLoginPhoneActivity
import com.ralsator.android.binding.adapter.BindingAdapters
import com.ralsator.android.managers.AlertDialogManager
import common.app.base.managers.BottomSheetFragment
import app.core.common.manager.FacebookLoginManager
import lib.app.core.managers.PushNotificationManager
import common.app.base.managers.SecondaryLoginOptionsDialog
import common.app.base.managers.SecondaryLoginOptionsDialog.SecondaryLoginOptionsDialogFactory
import shared.widgets.ui.core.dialogs.DropDownDialogManager
import com.ralsator.android.secommon.managers.SmsManager
import base.shared.core.common.utils.ToastUtils
import lib.mobile.core.common.analytics.ScreenTracker
import androidx.lifecycle.map
import com.pelvitec.eleven.sevenwallet.utils.toast.DropDownDialogFragment
import javax.inject.Inject

class UserAuthenticationSocialVerificationScreen : BaseScreen<UserAuthenticationSocialVerificationScreenBinding>() {

    /**
     * All injected fields are filled by the init block at construction, so they are ready before
     * any lifecycle callback uses them.
     */
    @Inject lateinit var pushNotificationManager: PushNotificationManager
    @Inject lateinit var smsManager: SmsManager
    @Inject lateinit var dropDownDialogManager: DropDownDialogManager
    //Social media
    @Inject lateinit var facebookLoginManager: FacebookLoginManager
    @Inject lateinit var alertDialogManager: AlertDialogManager

    companion object {
        /**
         * Sent as the "type" argument when the user opens the troubleshooting screen from the
         * "having trouble" link.
         */
        private const val PAYLOAD_TYPE_ACCOUNT_REFRESH: String = "account refresh"
    }

    private lateinit var viewModel: UserAuthenticationSocialVerificationViewModel
    private lateinit var globalViewModel: UserAuthenticationGlobalViewModel
    /**
     * Zero means the screen has not been paused yet, and updateTimeLeft then takes no time off the
     * countdown.
     */
    private var pausedTime: Long = 0L
    private var resumedTime: Long = 0L
    /**
     * Placeholder used in the "code sent to" message when the arguments carry no MASKED_DATA
     * string.
     */
    private var maskedData: String = "(***)***-****"

    init {
        // Injection runs in the constructor rather than in onAttach or onCreate, so the lateinit
        // managers exist as soon as the fragment object does.
        ApplicationComponent2.getInstance().inject(this)
    }

    /**
     * Reads globalViewModel, so it needs setupViewModel to have run first or the lateinit access
     * throws.
     */
    override fun configureToolbar(toolbarConfig: ToolbarConfig?) {
        super.configureToolbar(toolbarConfig)
        if (toolbarConfig != null) {
            // With a null config the base setup still runs, but none of these title, colour or
            // icon settings are applied.
            toolbarConfig.title.set(R.string.combine_accounts_phone_verification)
            toolbarConfig.backEnabled.set(true)
            toolbarConfig.backgroundColor.set(ContextCompat.getColor(requireContext(), R.color.white))
            toolbarConfig.dividerEnabled.set(true)
            toolbarConfig.titleColor.set(ContextCompat.getColor(requireContext(), R.color.black))
            toolbarConfig.navigationIcon.set(R.drawable.ic_cross_blacksmall)
        }
        globalViewModel.stateLiveData.value
    }

    private fun recordOtpPopulatedEvent() {
        // The event records only whether a code was present, never the code itself; both null and
        // an empty string count as not populated.
        val otp = viewModel.pinInput.get()
        val map = mapOf<String, Boolean>(
            "OTPCodePopulated" to !otp.isNullOrEmpty()
        )
        NewRelic.recordCustomEvent(
            "AppMetrics",
            "SighInWithPhoneViewOTPFBButtonClick",
            map)
    }

    fun onSubmitPressedAction() {
        viewModel.onSubmitPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
        initView(inflater, container, R.layout.user_authentication_social_verification_screen)

    /**
     * The countdown is cancelled while the screen is hidden and the pause time is saved so
     * onResume can take the elapsed time off.
     */
    override fun onPause() {
        super.onPause()
        pausedTime = System.currentTimeMillis()
        viewModel.cancelTimer()
    }

    override fun onResume() {
        super.onResume()
        updateTimeLeft()
    }

    // Deducts the time spent paused from the remaining countdown
    private fun updateTimeLeft() {
        resumedTime = System.currentTimeMillis()
        // Example: paused at 10,000 ms, resumed at 13,000 ms, with 5,000 ms left, gives 2,000 ms;
        // with only 2,000 ms left the result of -1,000 is clamped to 0.
        val timeDelta = if (pausedTime == 0L) 0L else resumedTime - pausedTime
        // A missing value is treated as no time left.
        var timeVal = viewModel.timeLeftMillis.value ?: 0L

        timeVal -= timeDelta
        if (timeVal < 0) timeVal = 0

        viewModel.setTimeLeftMillis(timeVal)

        // The timer is only restarted if the view model still counts it as active after the
        // adjusted time is set.
        if (viewModel.isTimerActive()) {
            viewModel.startTimer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing "social" key reads as false.
            val socialOnly = it.getBoolean("social")
            viewModel.setNavigateNext(socialOnly)
            it.getString("MASKED_DATA")?.also {
                maskedData = it
            }

            // When both phone and email are given, email becomes the display value and the type is
            // the combined one; with neither, the auth type, display value and phone number are
            // not set here.
            if (it.getString("phone") != null &&
                    it.getString("email") != null) {
                viewModel.setUserAuthType("user_authentication_phone_email")
                viewModel.setDisplayValue(it.getString("email").toString())
                viewModel.setPhoneNumber(it.getString("phone").toString())
            } else if (it.getString("phone") != null) {
                viewModel.setPhoneNumber(it.getString("phone").toString())
                viewModel.setUserAuthType("user_authentication_phone")
            } else if (it.getString("email") != null) {
                viewModel.setDisplayValue(it.getString("email").toString())
                viewModel.setUserAuthType("user_authentication_email")
            }
        }
        // Runs after the arguments are read, so the message uses the MASKED_DATA value if one was
        // passed, otherwise the placeholder.
        viewModel.setMaskedMessage(resources.getString(R.string.combine_accounts_code_send_to_text), maskedData)

        //Show the loader
        viewModel.loading.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it) {
                showProgressDialog(getString(R.string.validate_otp_progress_message))
            } else {
                dismissProgressDialog()
            }
        })

        // While a request is in progress the whole screen is made unclickable and the inline
        // spinner is shown; both are undone when it ends.
        viewModel.inProgress.observe(viewLifecycleOwner, Observer<Boolean> {
            when (it) {
                false -> {
                    navigationManager.setClickableScreen("true")
                    BindingAdapters.setVisible(mViewDataBinding.root.findViewById<View>(R.id.otpProgress), false)
                }
                true -> {
                    navigationManager.setClickableScreen("false")
                    BindingAdapters.setVisible(mViewDataBinding.root.findViewById<View>(R.id.otpProgress), true)
                }
            }
        })

        // The Int value is not used; each countdown tick only re-applies the countdown template so
        // the message can pick up the new time.
        viewModel.getTimeLeft().observe(viewLifecycleOwner, Observer<Int> {
            viewModel.setMessageTemplate(getString(R.string.combine_accounts_resend_code_text))
        })

        // The error state drives two views together: the PIN field background and the inline error
        // message.
        viewModel.errorVisible.observe(viewLifecycleOwner, Observer<Boolean> {
            mViewDataBinding.pinInput.setBackgroundResource(
                if (!it) {
                    R.drawable.edit_text_bg
                } else {
                    R.drawable.edit_text_bg_error
                })
            if (!it) {
                mViewDataBinding.root.findViewById<View>(R.id.otpErrorMessage).visibility = View.GONE
            } else {
                mViewDataBinding.root.findViewById<View>(R.id.otpErrorMessage).visibility = View.VISIBLE
            }
        })

        // When the countdown is hidden, the message falls back to the plain resend text.
        viewModel.showCountdown.observe(viewLifecycleOwner, Observer<Boolean> {
            if(!it) {
                val message = getString(R.string.combine_accounts_resend_code_default_text)
                viewModel.setMessageTemplate(message)
            }
        })

        val ctxt = requireContext()
        // The SMS listener is started with the pinInput field, tying a received code to the same
        // field the submit flow reads.
        smsManager.startSmsListener(ctxt, viewModel.pinInput)

        viewModel.canResend.observe(viewLifecycleOwner, Observer { canResend ->
            when (canResend) {
                true -> {
                    // With resending allowed, the template depends on whether the countdown is
                    // still on screen.
                    if (!viewModel.showCountdown.value!!) {
                        var message = getString(R.string.combine_accounts_resend_code_default_text)
                        viewModel.setMessageTemplate(message)
                    } else {
                        var message = getString(R.string.combine_accounts_resend_code_text)
                        viewModel.setMessageTemplate(message)
                    }
                }
                else -> {
                }
            }
        })

        // A true showRetry opens the throttle dialog; false does nothing.
        viewModel.showRetry.observe(viewLifecycleOwner, Observer { showRetry ->
            if (showRetry) {
                showThrottleDialog()
            }
        })

        // A restarted timer clears any error background left on the PIN field.
        viewModel.timerActive.observe(viewLifecycleOwner, Observer { isActive ->
            if (isActive) {
                mViewDataBinding.pinInput.setBackgroundResource(R.drawable.edit_text_bg)
            }
        })

        // Once submit is enabled, the populated code is tracked and any old error is hidden, both
        // through the view model and directly on the message view.
        viewModel.submitEnabled.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it) {
                PushNotificationManager.setProperty("otpPopulated")
                PushNotificationManager.track()
                viewModel.setErrorVisible(false)
                BindingAdapters.setVisible(mViewDataBinding.root.findViewById<View>(R.id.otpErrorMessage), false)
            }
        })

        // Each account data value is wrapped in AccountData; a missing or empty gid shows a toast
        // and skips all tracking.
        viewModel.accountData.map { AccountData(it) }.observe(viewLifecycleOwner, Observer<AccountData> {
            if (it.gid.isNullOrEmpty()) {
                showSomethingLostToast()
            } else {
                UserAuthenticationEventsHelper.trackUserData(it,
                        reachedPlans = viewModel.reachedPlans()
                )
                // The screen view is tracked once, by the contacts present: both email and phone
                // win over email alone, which wins over phone alone.
                if (!it.email.isNullOrEmpty() && !it.phone.isNullOrEmpty()) {
                    ScreenTracker.trackScreenViewUserPhoneEmailVerify(activity, viewModel.userAuthType, UserAuthenticationType.TEXT.name)
                } else if (!it.email.isNullOrEmpty()) {
                    ScreenTracker.trackScreenViewUserEmailVerify(activity, viewModel.userAuthType, UserAuthenticationType.TEXT.name)
                } else if (!it.phone.isNullOrEmpty()) {
                    ScreenTracker.trackScreenViewUserMobileVerify(activity, viewModel.userAuthType, UserAuthenticationType.TEXT.name)
                }
            }
        })

        // set clickable text for other ways
        val args = bundleOf("type" to PAYLOAD_TYPE_ACCOUNT_REFRESH)

        // Only the span gets the dark green colour and the listener; tapping it opens the
        // troubleshooting screen with the refresh type.
        BindingAdapters.setClickableText(mViewDataBinding.otpHavingTrouble,
                getString(R.string.otp_trouble_shoot),
                ContextCompat.getColor(requireContext(), R.color.mtl_dark_green),
                16,  object : ClickableSpanListener {
            override fun didClickableItemPressed() {
                navigationManager.navigateTo(SecurityCodeTroubleShootActivity::class.java, args)
            }
        })

        mViewDataBinding.pinInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any edit to the PIN clears the error state, so the error only stays until the user
            // starts typing again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setErrorVisible(false)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * The bottom sheet gets the same choices as the secondary login dialog through
     * BottomSheetListener.
     */
    private fun showBottomSheet(): Unit {
        val bottomSheet = BottomSheetFragment.create()
        bottomSheet.setListener(bottomSheetListener)
        bottomSheet.show(childFragmentManager, "BottomSheet")
    }

    private fun navigateToLogin() {
        // The state is set before the bundles are built, so CancelledState is the value passed on.
        globalViewModel.state = UserAuthenticationState.CancelledState
        when {
            // Email login is preferred when a display value exists; only without one is the phone
            // login used. With neither, nothing opens, but submit is still enabled below.
            viewModel.displayValue.isNotEmpty() -> {
                val args = bundleOf(
                        "user_authentication_state" to
                                globalViewModel.state,
                        "email" to viewModel.displayValue,
                        "registration_source" to
                                globalViewModel.status)
                // 702 and 703 are the request codes that tell the email and phone login results
                // apart.
                navigationManager.navigateTo(UserLoginEmailActivity::class.java, args,
                        702)
            }
            viewModel.phoneNumber.isNotEmpty() -> {
                val args = bundleOf(
                        "user_authentication_state" to
                                globalViewModel.state,
                        "phone" to viewModel.phoneNumber,
                        "registration_source" to
                                globalViewModel.status)
                navigationManager.navigateTo(UserLoginPhoneActivity::class.java, args,
                        703)
            }
        }
        // Runs on every path out of this method, so submit is enabled again after the user chooses
        // password login.
        viewModel.enableSubmit()
    }

    /**
     * Both listeners hold the screen itself so they can call its private methods.
     */
    private val secondaryLoginListener = SecondaryLoginListener(this)

    private val bottomSheetListener = BottomSheetListener(this)

    /**
     * Launch the dialog to show alternative login options
     */
    private fun showSecondaryLoginOptions() {
        val dialog : SecondaryLoginOptionsDialog = SecondaryLoginOptionsDialogFactory.create()
        dialog.setListener(secondaryLoginListener)
        dialog.show(childFragmentManager, "SecondaryLoginOptions")
    }

    private fun updateResendText() {
        val message : String

        // The active timer picks the countdown text and one colour; otherwise the plain resend
        // text and another colour are used.
        if (viewModel.isTimerActive()) {
            message = resources.getString(R.string.combine_accounts_resend_code_text)
            viewModel.setMessageTemplate(message)

            mViewDataBinding.resendTimer.setTextColor(Color.parseColor("#6a6a6a"))
        } else {
            message = resources.getString(R.string.combine_accounts_resend_code_default_text)
            viewModel.setMessageTemplate(message)
            mViewDataBinding.resendTimer.setTextColor(Color.parseColor("#197f62"))
        }

        val resendTimer = mViewDataBinding.resendTimer
        // The text is read back from the view model's messageText after the template is set,
        // rather than from the local message.
        resendTimer.text = viewModel.messageText.value
    }

    private fun showSomethingLostToast() {
        // Uses the long duration; the last argument is passed as false.
        ToastUtils.show(context, resources.getString(R.string.something_lost),
                Toast.LENGTH_LONG, false)
    }

    private fun showThrottleDialog() {
        val title = resources.getString(R.string.authentication_throttle_title)
        val message = resources.getString(R.string.authentication_throttle_message)
        // The only button is OK, wired to OtpActionObserver, which dismisses the dialog.
        val dialogButton = AlertDialogManager.DialogButton(R.string.ok,
                OtpActionObserver)
        val dialogButtons = AlertDialogManager.DialogButtons(dialogButton)
        alertDialogManager.show(activity, title, message, dialogButtons, false)
    }

    /**
     * Shows the phone verified drop down dialog below the toolbar.
     */
    private fun showDropDownDialog() {
        val dropDownDialogContent =
                DropDownDialogManager.DropDownDialogContent(
                        R.layout.drop_down_phone_verified_layout, OtpNavigationObserver(this))
        val dropDownDialogOptions =
                DropDownDialogManager.DropDownDialogOptions(R.layout.drop_down_dialog_layout)
        dropDownDialogOptions.setContent(dropDownDialogContent)
        // Nothing is shown when the fragment has no activity; the cast assumes the host is a
        // BaseActivity, whose toolbar height places the drop-down below it.
        activity?.let { ctx ->
            dropDownDialogManager.show(ctx, dropDownDialogOptions,
                    true, true, false,
                    true, (ctx as BaseActivity).toolbarViewHeight)
            // The dismiss callback is registered after show, on the manager's dialog fragment, so
            // closing the drop-down refreshes the resend text.
            dropDownDialogManager.dialogFragment
                    .setManagerCallbackOnDismissOrCancel(OtpErrorObserver(this, dropDownDialogOptions))
        }
    }

    /**
     * Starts the SMS retriever again so a newly sent code can be picked up.
     */
    private fun resendSms() = smsManager.startSmsRetriever()

    override fun setupViewModel() {
        // The verification view model is scoped to this fragment, while the global one is scoped
        // to the activity and so is shared with other screens of the same sign-in flow.
        viewModel = ViewModelProvider(this).get(UserAuthenticationSocialVerificationViewModel::class.java)
        mViewDataBinding.setVariable(BR.viewModel, viewModel)
        // Setting the lifecycle owner lets the layout's bindings observe the view model's
        // LiveData.
        mViewDataBinding.setLifecycleOwner(this)
        globalViewModel = ViewModelProvider(requireActivity())
                .get(UserAuthenticationGlobalViewModel::class.java)
    }

    /**
     * Forwards activity results to the sms manager.
     */
    @SuppressLint("RestrictedApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The SMS manager sees every result first, before the base fragment handles it.
        smsManager.handleActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Names this screen's interaction for New Relic tracking as soon as the fragment is
        // created.
        NewRelic.setInteractionName("UserAuthenticationSocialVerificationScreen")
    }

    /** The other ways in: the password goes to the login screens, a new code is texted. */
    class SecondaryLoginListener(private val screen: UserAuthenticationSocialVerificationScreen) :
            SecondaryLoginOptionsDialog.Listener {
        override fun onSignInWithPassword() = screen.navigateToLogin()
        override fun onResendCode() {
            screen.resendSms()
            // The resend text is refreshed right after the retriever starts, from the timer state
            // at that moment.
            screen.updateResendText()
        }
    }

    /** The bottom sheet's choices, the same as the dialog's. */
    class BottomSheetListener(private val screen: UserAuthenticationSocialVerificationScreen) :
            SecondaryLoginOptionsDialog.Listener by SecondaryLoginListener(screen)

    /** The throttle dialog's OK: closes it. */
    object OtpActionObserver : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }

    /** A tap on the phone verified drop-down closes it. */
    class OtpNavigationObserver(private val screen: UserAuthenticationSocialVerificationScreen) : View.OnClickListener {
        override fun onClick(v: View?) = screen.dropDownDialogManager.dismiss()
    }

    /** Once the drop-down is gone, the resend text shows the timer's state again. */
    class OtpErrorObserver(private val screen: UserAuthenticationSocialVerificationScreen,
                           private val options: DropDownDialogManager.DropDownDialogOptions) :
            DropDownDialogFragment.ManagerCallback {
        override fun onDismissOrCancel() {
            // The check keeps updateResendText from running after the fragment is detached, when
            // its resources and binding may no longer be usable.
            if (screen.isAdded) screen.updateResendText()
        }
    }
}
