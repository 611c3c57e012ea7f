/*
 * Runs an email entry screen that starts an email OTP request, either for registration or for
 * login. A text watcher shows the continue button only while the view model accepts the typed
 * address. A click builds a register or login OTP request, depending on the "flowType" argument.
 * Two LiveData observers react to the result, and both navigate to the same next destination. The
 * fragment shares state through its arguments bundle, which it edits and passes on, and through an
 * OtpStateViewModel held by the OTP navigation graph.
 */
package com.ralsator.android.userframework.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.userframework.model.response.EmailOtpResponse
import com.ralsator.android.userframework.model.response.shortprofile.ProgressiveProfile
import com.ralsator.android.userframework.util.FlowType
import com.ralsator.android.userframework.util.GrantTypes
import com.ralsator.android.userframework.util.OtpMethod
import com.ralsator.android.userframework.viewmodel.EmailUserFrameworkViewModel
import app.fragment.inject.EmailFragmentBase
import app.binding2.RegistrationFormBinding
import androidx.hilt.navigation.HiltViewModelFactory
import app.resources.StringIds
import app.resources.ViewIds
import app.status.HttpStatus
import app.viewmodel.ScreenState
import app.account.viewmodel.OtpStateViewModel

class EmailFragment : EmailFragmentBase<RegistrationFormBinding>() {

    /**
     * Resets the shared screen state before setting each flag, so no values remain from an earlier
     * screen; a null config leaves the toolbar untouched.
     */
    override fun configureToolbar(navConfig: ScreenState?) {
        navConfig?.let {
            it.reset()
            it.visible.set(true)
            it.clickable.set(true)
            it.title.set(StringIds.emailToolbarTitle)
            it.errorShown.set(true)
            it.enabled.set(false)
            it.offsetY.set(5)
            it.offsetX.set(3)
            it.checked.set(false)
        }
    }

    /**
     * Assigned at the end of onCreateView, so anything that reads it before then throws.
     */
    private lateinit var binding: RegistrationFormBinding
    private lateinit var viewModel: EmailUserFrameworkViewModel
    /**
     * Not assigned in this class, so it must be set from outside before a successful OTP response
     * arrives.
     */
    lateinit var progressiveProfile: ProgressiveProfile
    /**
     * Set in onViewCreated; onContinueClicked compares against it, so a click cannot come before
     * that.
     */
    private lateinit var flowType: String
    var softKeyboardEnabled: Boolean = true

    // View model scoped to the back stack entry of the navigation graph
    private val viewModelDelegate: Lazy<OtpStateViewModel> = run {
        val navGraphId = ViewIds.otpGraph
        // Lazy, so findNavController is only called when the view model is first read, not while
        // the fragment is being constructed.
        val backStackEntry = lazy { findNavController().getBackStackEntry(navGraphId) }
        // The store and the Hilt factory both come from the otpGraph back stack entry, so
        // fragments in that graph get the same instance while the entry is alive.
        createViewModelLazy(
            OtpStateViewModel::class,
            { backStackEntry.value.viewModelStore },
            factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry.value) }
        )
    }
    fun getActivityViewModel() = viewModelDelegate.value


    /**
     * Only afterTextChanged does anything. A null Editable leaves the button's visibility as it
     * was.
     */
    class ContinueButtonWatcher(
        private val binding: RegistrationFormBinding,
        private val fragment: EmailFragment
    ) : TextWatcher {

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                binding.createAccountButton.isVisible =
                    fragment.viewModel.isValidEmail(it)
            }
        }
    }

    /**
     * The progress indicator started here is hidden by the observers in onViewCreated once a
     * response or server error arrives.
     */
    fun onContinueClicked(view: View) {
        softKeyboardEnabled = false
        hideSoftKeyboard()
        binding.createAccountButton.showProgress()
        if (flowType == FlowType.REGISTER.value) {
            // Only the register flow stores the checkbox state in the graph-scoped view model, so
            // later screens in otpGraph can read it.
            getActivityViewModel().isVerified = binding.passwordCheckbox.isChecked
            val emailOtpRequest =
                viewModel.createEmailRegisterRequest(
                    binding.textInputEditText.text.toString(),
                    viewModel.getPendingEmailValue()
                )
            viewModel.generateEmailRegisterOtp(emailOtpRequest)
        } else {
            // Any flowType other than the register value, including the empty default, takes this
            // login path with the OTP grant type.
            val otpRequest =
                viewModel.createEmailOtpRequest(
                    binding.textInputEditText.text.toString(),
                    viewModel.getPendingEmailValue(),
                    GrantTypes.OTP.value
                )
            viewModel.generateEmailOtp(otpRequest)
        }
    }

    private fun onScrollChanged(
        binding: RegistrationFormBinding,
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Any downward scroll shows the spacer, for example scrollY 1; it is hidden again only
        // when scrollY returns to 0.
        if (scrollY > 0) {
            binding.spacerView.visibility = View.VISIBLE
        } else {
            binding.spacerView.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Asks the window to show the keyboard as soon as the screen appears.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        initView(RegistrationFormBinding.inflate(inflater))
        // viewModel must already be assigned through setupViewModel, because the next statement
        // uses it.
        showSoftKeyboard()

        // Keep the phone argument in the view model
        viewModel.setPendingEmailValue(arguments?.getString("key_phone"))
        return RegistrationFormBinding.inflate(inflater, container, false).apply {
            createAccountButton.setOnClickListener {
                onContinueClicked(it)
            }
            textInputEditText.addTextChangedListener(ContinueButtonWatcher(this, this@EmailFragment))
            scroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(
                    this,
                    v,
                    scrollX,
                    scrollY,
                    oldScrollX,
                    oldScrollY
                )
            }
        }.apply {
            // Focuses the email field so typed input goes straight into it.
            textInputEditText.requestFocus()
            binding = this
        }.root
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard when the screen stops, so it does not stay open over the next
        // destination.
        hideSoftKeyboard()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initNetworkStateLiveData(viewModel.networkExceptionLiveData)
        // A missing argument becomes an empty string, which selects the login header and the login
        // request.
        flowType = arguments?.getString("flowType") ?: ""
        if (flowType == FlowType.REGISTER.value) {
            binding.textViewTop.text = getText(StringIds.emailRegisterHeader)
        } else {
            binding.textViewTop.text = getText(StringIds.emailLoginHeader)
        }

        // Observe the error code
        viewModel.errorCodeLiveData.observe(viewLifecycleOwner,
            Observer { errorCode ->
                if (errorCode != null && errorCode == HttpStatus.internalServerError) {
                    // Only an internal server error is handled; other codes leave the screen as it
                    // is.
                    binding.createAccountButton.hideProgress()
                    val bundle = Bundle().apply { putInt("errorCode", errorCode) }
                    findNavController().navigate(
                        ViewIds.nextDestination,
                        bundle
                    )
                    // Clearing the code stops the observer from navigating again when the same
                    // value is delivered later.
                    viewModel.resetErrorCode()
                }
            })

        // Observe the OTP response events
        viewModel.otpResponseEventsLiveData.observe(
            viewLifecycleOwner,
            Observer { event: Event<EmailOtpResponse> ->
                binding.createAccountButton.hideProgress()
                // The event returns its content only once, so a redelivered event does not
                // navigate twice; the progress indicator is hidden either way.
                event.getContentIfNotHandled()?.let {
                    it.statusResponse.statusCode.run {
                        if (this == HttpStatus.ok) {
                            // On success the email goes into the profile and the arguments bundle,
                            // and that same edited bundle is passed to the next destination.
                            progressiveProfile.email = binding.textInputEditText.text.toString()
                            arguments?.putString("key_email", binding.textInputEditText.text.toString())
                            arguments?.putString("otpMethod", OtpMethod.EMAIL.value)

                            findNavController().navigate(ViewIds.nextDestination, this@EmailFragment.arguments
                            )
                        } else if (this == HttpStatus.badRequest && it.challenge == "verify_email") {
                            // A bad request with the "verify_email" challenge also navigates, and
                            // it adds the pending value under "key_phone". Any other status does
                            // not navigate.
                            arguments?.putString("key_email", binding.textInputEditText.text.toString())
                            arguments?.putString("otpMethod", OtpMethod.EMAIL.value)
                            arguments?.putString("key_email", binding.textInputEditText.text.toString())
                            arguments?.putString("key_phone", viewModel.getPendingEmailValue())
                            findNavController().navigate(
                                ViewIds.nextDestination, this@EmailFragment.arguments
                            )

                        }
                    }
                }
            }
        )
    }

    override fun setupViewModel() {
        // Scoped to this fragment, unlike the view model shared across the OTP graph.
        viewModel = ViewModelProvider(this).get(EmailUserFrameworkViewModel::class.java)
    }
}
