/*
 * Collects a phone number for sign-in, registration or a phone update, submits it through the view
 * model and routes to the OTP screen according to the response. onCreateView wires the input,
 * button and keyboard, and in the email-code flow submits a phone passed in the arguments straight
 * away; onViewCreated then starts the observers that react to login results and messages.
 * isUpdatePhoneFlow, taken from the nav args, and flowType, taken from the raw arguments bundle,
 * select labels, toolbar offset and which OTP direction is used.
 */
package com.ralsator.android.userframework.ui

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import auth.TokenManager
import com.ralsator.android.secommon.util.StatusBarUtils
import com.ralsator.android.secommon.util.showSystemUI
import com.ralsator.android.BR
import com.ralsator.android.userframework.R
import com.ralsator.android.userframework.model.response.shortprofile.ProgressiveProfile
import com.ralsator.android.userframework.util.FlowType
import com.ralsator.android.userframework.util.OtpMethod
import com.ralsator.android.userframework.util.Utils
import com.ralsator.android.userframework.util.onAction
import com.ralsator.android.userframework.util.validateForPhoneNumber
import com.ralsator.android.userframework.viewmodel.MyPhoneNumberUserFrameworkViewModel
import app.binding2.PhoneNumberBinding
import app.fragment.inject.LoginPhoneFragmentArgs
import app.fragment.inject.LoginPhoneFragmentBase
import app.fragment.inject.LoginPhoneFragmentDirections
import app.viewmodel.ScreenState
import app.status.HttpStatus
import app.account.viewmodel.OtpStateViewModel

class LoginPhoneFragment: LoginPhoneFragmentBase<PhoneNumberBinding>() {

    /**
     * The toolbar state is reset before each field is set, so nothing from an earlier screen
     * carries over; offsetX is 3 in the update flow and 1 otherwise.
     */
    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.apply {
            reset()
            visible.set(true)
            clickable.set(true)
            titleColor.set(Color.WHITE)
            errorShown.set(true)
            enabled.set(false)
            offsetY.set(5)
            offsetX.set(if (isUpdatePhoneFlow) 3 else 1)
            checked.set(false)
        }
    }

    /**
     * Assigned only in setupViewModel, which has to run before onCreateView binds it to the layout
     * and before onViewCreated observes it.
     */
    lateinit var viewModel: MyPhoneNumberUserFrameworkViewModel

    /**
     * Used by navigateToOtp and the Up handler; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tokenManager: TokenManager
    /**
     * Read in onResume in the update flow only, to prefill the phone field.
     */
    lateinit var progressiveProfile: ProgressiveProfile
    var isUpdatePhoneFlow: Boolean = false
    var flowType: String? = null
    /**
     * Scoped to the timeoutSessionDialog navigation graph, so other destinations in that graph
     * share this instance; the booleanResult observer writes isExpired into it.
     */
    private val loginViewModel: OtpStateViewModel by hiltNavGraphViewModels(R.id.timeoutSessionDialog)

    private val navArgs: LoginPhoneFragmentArgs by navArgs()

    private var canResend = true

    private fun navigateToAlternateFlow() {
        findNavController().navigate(LoginPhoneFragmentDirections.toAlternateFlowFragment())
    }

    /**
     * The direction is chosen in order: the update flow always sends the phone with UPDATE_PHONE;
     * otherwise a non-empty maskedEmail sends the masked email with EMAIL_CODE and the phone as a
     * fourth argument; otherwise the phone goes with REGISTER for a new user or SIGN_IN. An empty
     * maskedEmail counts like null and falls to the last branch.
     */
    private fun navigateToOtp(isNewUser: Boolean, statusCode: Int = 0, maskedEmail: String? = null) {
        canResend = true
        // The three countdown timer entries are removed from secure storage before every
        // navigation to the OTP screen.
        tokenManager.secureStorage.remove("COUNTDOWN_TIMER_STOPPED_AT")
        tokenManager.secureStorage.remove("COUNTDOWN_TIMER_ELAPSED_TIME")
        tokenManager.secureStorage.remove("COUNTDOWN_TIMER_RUNNING")

        val formattedPhone = mViewDataBinding.phoneInput.text.toString()

        // The field is cleared after its text is captured. In the update flow onResume sets the
        // profile number into the field again on return.
        mViewDataBinding.phoneInput.setText("")

        val direction = if (isUpdatePhoneFlow) {
            LoginPhoneFragmentDirections.toLoginOtpFragment(
                formattedPhone,
                OtpMethod.PHONE.value,
                FlowType.UPDATE_PHONE.value
            )
        } else if (!maskedEmail.isNullOrEmpty()) {
            LoginPhoneFragmentDirections.toLoginOtpFragment(
                maskedEmail,
                OtpMethod.EMAIL.value,
                FlowType.EMAIL_CODE.value,
                formattedPhone
            )
        } else {
            LoginPhoneFragmentDirections.toLoginOtpFragment(
                formattedPhone,
                OtpMethod.PHONE.value,
                if (isNewUser) FlowType.REGISTER.value else FlowType.SIGN_IN.value
            )
        }

        findNavController().navigate(direction)
    }

    /**
     * Two paths: in the email-code flow a non-empty argument phone is submitted as given with no
     * progress shown; every other call reads the field and shows progress on the button. Both
     * store the formatted text on the view model and send the unformatted form.
     */
    private fun requestOtp(formattedPhone: String? = null) {
        hideSoftKeyboard()

        // In the email-code flow with a given phone, that phone is submitted directly, without
        // showing progress.
        if (flowType == FlowType.EMAIL_CODE.value && !formattedPhone.isNullOrEmpty()) {
            viewModel.formattedPhoneNumber = formattedPhone
            viewModel.submitPhoneNumber(Utils.getUnFormattedPhoneNumber(formattedPhone))
        } else {
            viewModel.formattedPhoneNumber = mViewDataBinding.phoneInput.text.toString()
            mViewDataBinding.progressButton.showProgress()
            viewModel.submitPhoneNumber(Utils.getUnFormattedPhoneNumber(mViewDataBinding.phoneInput.text.toString()))
        }
    }

    /**
     * The light-status-bar flag is OR-ed into the existing flags so other system UI flags stay
     * set, and the status bar is painted white.
     */
    private fun setLightStatusBar(activity: Activity) {
        val flags = activity.window.decorView.systemUiVisibility
        activity.window.decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        activity.window.statusBarColor = Color.WHITE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // flowType is read from the raw arguments under "flowType", not from navArgs.
        flowType = arguments?.getString("flowType")

        requireActivity().setTheme(R.style.ColorMain)

        showSystemUI()

        StatusBarUtils.showLightSystemBar(requireActivity())
        val window = requireActivity().window

        // Clearing FLAG_LAYOUT_NO_LIMITS keeps the window laid out within the system bars.
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        setLightStatusBar(requireActivity())

        initView(PhoneNumberBinding.inflate(inflater))
        showSoftKeyboard()
        // Set after initView but before onResume and any click, both of which depend on it.
        isUpdatePhoneFlow = navArgs.update
        mViewDataBinding.setVariable(BR.viewModel, viewModel)
        mViewDataBinding.progressButton.setOnClickListener {
            requestOtp()
        }
        mViewDataBinding.phoneInput.onAction(EditorInfo.IME_ACTION_DONE) {
            // The keyboard Done action submits only when the unformatted number has exactly 10
            // characters; any other length is ignored.
            if (Utils.getUnFormattedPhoneNumber(mViewDataBinding.phoneInput.text.toString()).length == 10) {
                requestOtp()
            }
        }
        mViewDataBinding.phoneInput.setFocusableInTouchMode(true)
        mViewDataBinding.phoneInput.requestFocus()

        // The button is visible only while the validator reports a valid number; its click handler
        // does no length check of its own.
        mViewDataBinding.phoneInput.validateForPhoneNumber { isValid ->
            mViewDataBinding.progressButton.setVisibility(if (isValid) View.VISIBLE else View.GONE)
        }

        mViewDataBinding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p: Editable?) {
            }

            override fun beforeTextChanged(p: CharSequence?, s: Int, c: Int, a: Int) {
            }

            // Any edit clears and hides the error label that the messages observer shows.
            override fun onTextChanged(p: CharSequence?, s: Int, b: Int, c: Int) {
                mViewDataBinding.labelText.setText("")
                mViewDataBinding.labelText.setVisibility(View.GONE)
            }
        })

        mViewDataBinding.container.setOnClickListener { hideSoftKeyboard() }

        // In the email-code flow a non-empty "key_phone" argument is submitted as soon as the view
        // is built, without a tap.
        if (flowType == FlowType.EMAIL_CODE.value) {
            val formattedPhone = arguments?.getString("key_phone")

            if (!formattedPhone.isNullOrEmpty())
                requestOtp(formattedPhone)
        }
        return mViewDataBinding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> {
                // Up in the update flow with a non-empty authorization goes to the retry-login
                // screen; otherwise it acts as a back press. The super result is returned in both
                // cases.
                if(isUpdatePhoneFlow && tokenManager.getAuthorization().isNotEmpty()) {
                    val action = LoginPhoneFragmentDirections.toRetryLogin()
                    findNavController().navigate(action)
                }

                else {
                    requireActivity().onBackPressed()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Error state is cleared on every resume so a message from before leaving the screen is
        // not shown again.
        mViewDataBinding.phoneInputLayout.setErrorEnabled(false)
        mViewDataBinding.labelText.setVisibility(View.GONE)
        mViewDataBinding.phoneInputLayout.setError("")

        // The update flow shows step two of two and prefills the field; the sign-in flow shows
        // step one of two.
        if (isUpdatePhoneFlow) {
            mViewDataBinding.actionText.setText(getString(R.string.account_id_plus_phone))
            mViewDataBinding.counterText.setText(getString(R.string.two_of_two))
            val phone = progressiveProfile.mobile_number
            // The profile number is formatted with US rules and set into an empty field.
            if (phone != null && mViewDataBinding.phoneInput.text.isNullOrEmpty()) mViewDataBinding.phoneInput.setText(
                PhoneNumberUtils.formatNumber(phone, "US")
            )
        } else {
            mViewDataBinding.actionText.setText(getString(R.string.signin_signup))
            mViewDataBinding.counterText.setText(getString(R.string.one_of_two))
        }
    }

    override fun setupViewModel() {
        // ViewModelProvider(this) scopes this view model to the fragment, unlike loginViewModel,
        // which is shared across the navigation graph.
        viewModel = ViewModelProvider(this).get(
            MyPhoneNumberUserFrameworkViewModel::class.java
        )
    }

    override fun onStop() {
        super.onStop()
        hideSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNetworkStateLiveData(viewModel.networkExceptionLiveData)
        observeViewModel()
    }

    private fun observeViewModel() {
        mViewDataBinding.hintText.setOnClickListener {
            navigateToAlternateFlow()
        }

        viewModel.loginResult.observe(viewLifecycleOwner) {
            // A null content returns early, so only unhandled results are acted on.
            val response = it.contentIfNotHandled ?: return@observe
            mViewDataBinding.progressButton.hideProgress()

            val statusCode = response.statusResponse.statusCode
            when {
                // On ok, OTP tracking is sent only for existing users, and the masked email is
                // passed so navigateToOtp can choose the email path.
                statusCode == HttpStatus.ok -> {
                    if (!response.isNewUser) {
                        viewModel.trackOtpSent(requireContext())
                    }
                    navigateToOtp(response.isNewUser, 0, response.maskedEmail)
                }
                // A 503 or 500 still leads to the OTP screen, with no masked email, so it takes
                // the phone path; any other status shows a generic error.
                statusCode == HttpStatus.serviceUnavailable || statusCode == HttpStatus.internalServerError -> {
                    if (!response.isNewUser) {
                        viewModel.trackOtpSent(requireContext())
                    }
                    navigateToOtp(response.isNewUser, HttpStatus.internalServerError)
                }
                else -> Utils.showUnknownErrorMessage(requireActivity())
            }
        }
        viewModel.messages.observe(viewLifecycleOwner) {
            mViewDataBinding.progressButton.hideProgress()
            if (!it.isNullOrEmpty()) {
                mViewDataBinding.phoneInputLayout.setErrorEnabled(true)
                // A single-space error switches the layout into its error look while the real
                // message is shown in labelText.
                mViewDataBinding.phoneInputLayout.setError(" ")
                mViewDataBinding.labelText.setText(it)
                mViewDataBinding.labelText.setVisibility(View.VISIBLE)
            }
        }

        viewModel.booleanResult.observe(viewLifecycleOwner) {
            loginViewModel.isExpired = it
        }

        // The separator is shown only once the content has scrolled below the top, i.e. scrollY
        // above 0.
        mViewDataBinding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            when {
                scrollY > 0 -> mViewDataBinding.separatorView.setVisibility(View.VISIBLE)
                else -> mViewDataBinding.separatorView.setVisibility(View.GONE)
            }
        }

        // The prefix view is stretched to the full height of the input layout and centred both
        // ways so it lines up with the typed number.
        val prefixTextView = mViewDataBinding.phoneInputLayout.getPrefixTextView()
        val prefixTextViewLayoutParams = prefixTextView.getLayoutParams()
        prefixTextViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        prefixTextView.setLayoutParams(prefixTextViewLayoutParams)
        mViewDataBinding.phoneInputLayout.getPrefixTextView().setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
    }
}
