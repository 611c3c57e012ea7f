/*
 * Collects the password for an email address passed in the arguments, sends it through the view
 * model as a password-grant OTP request, and routes on the result. onCreateView reads the email,
 * builds the form and wires the submit button, the back link, a text watcher and a scroll divider;
 * onViewCreated then reads the flow type and starts the observers. Server errors go to a generic
 * error screen, and a bad-request reply with a "verify_email" challenge goes to the email OTP
 * screen.
 */
package com.ralsator.android.userframework.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding2.InputFormBinding
import app.fragment.inject.EmailPasswordFragmentBase
import app.fragment.inject.LoginFlowDirections
import resources.R
import app.status.HttpStatus
import app.viewmodel.ScreenState
import com.ralsator.android.userframework.model.response.shortprofile.ProgressiveProfile
import com.ralsator.android.userframework.util.FlowType
import com.ralsator.android.userframework.util.GrantTypes
import com.ralsator.android.userframework.util.OtpMethod
import com.ralsator.android.userframework.viewmodel.EmailPasswordViewModel

class EmailPasswordFragment : EmailPasswordFragmentBase<InputFormBinding>() {
    private lateinit var binding: InputFormBinding
    private val viewModel: EmailPasswordViewModel by viewModels()
    @JvmField var progressiveProfile: ProgressiveProfile? = null
    private var flowType: String? = null
    private var email: String? = null
    /**
     * The state is reset before each value is set, so settings left by an earlier screen do not
     * carry over. A null state is ignored.
     */
    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.apply {
            reset()
            visible.set(true)
            clickable.set(true)
            titleColor.set(Color.WHITE)
            errorShown.set(true)
            enabled.set(false)
            textSize.set(5)
            offsetX.set(2)
            checked.set(false)
        }
    }

    override fun setupViewModel() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Asks for the soft keyboard to show when the window gets focus, which matches the focus
        // request on the input at the end of setup.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        val currentInflateId = InputFormBinding.inflate(inflater)
        initView(currentInflateId)
        showSoftKeyboard()
        email = arguments?.getString("key_email")
        binding = InputFormBinding.inflate(inflater, container, false).apply {
            titleText.text = email
            // Sends the email from the arguments, which may be null, and the typed text untrimmed,
            // with the password grant type. Only the otpResponse observer hides the progress
            // again.
            submitButton.setOnClickListener {
                //to hide keyboard
                hideSoftKeyboard()
                binding.submitButton.showProgress()
                viewModel.generateEmailOtp(
                    viewModel.createRequest(
                        email,
                        binding.amountInput.text.toString(),
                        GrantTypes.PASSWORD.value
                    )
                )
            }
            labelText.setOnClickListener {
                findNavController().navigate(LoginFlowDirections.goBackSignInOption())
            }
            // The watcher gets this new binding, so the submit button's visibility follows this
            // input's text.
            amountInput.addTextChangedListener(
                ContinueButtonWatcher(
                    this
                )
            )
            // A scrollY of 0 means the content is at the top, so the divider is hidden. Any
            // downward scroll shows it.
            scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > 0) {
                    divider.visibility = View.VISIBLE
                } else {
                    divider.visibility = View.GONE
                }
            }
            amountInput.requestFocus()
        }
        return binding.root
    }


    override fun onStop() {
        super.onStop()
        hideSoftKeyboard()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNetworkStateLiveData(viewModel.networkExceptionLiveData)
        // A missing flowType is stored as an empty string.
        flowType = arguments?.getString("flowType") ?: ""
        observeViewModel()

    }


    private fun observeViewModel() {
        // Only internal server errors are handled here. The code is reset after navigating, and
        // the button's progress is stopped first.
        viewModel.statusCode.observe(viewLifecycleOwner) {
            if (it != null && it == HttpStatus.internalServerError) {
                binding.submitButton.hideProgress()
                findNavController().navigate(
                    R.id.action_global_genericErrorFragment,
                    Bundle().apply {
                        putInt("errorCode", it)
                    })
                viewModel.resetStatusCode()
            }
        }
        // Progress stops on every emission, but navigation only uses content that
        // contentIfNotHandled returns as non-null.
        viewModel.otpResponse.observe(viewLifecycleOwner) { item ->
            binding.submitButton.hideProgress()
            item.contentIfNotHandled?.let {
                // Only this status and challenge pair navigates. Any other response just ends the
                // progress.
                if ((it.statusResponse.statusCode == HttpStatus.badRequest
                            && it.challenge == "verify_email")
                ) {
                    // The fragment's own arguments bundle is changed in place and passed on. The
                    // OTP screen receives the EMAIL method, the EMAIL_SIGN_IN flow type in place
                    // of the one read earlier, and the email.
                    arguments?.putString("otpMethod", OtpMethod.EMAIL.value)
                    arguments?.putString(
                        "flowType",
                        FlowType.EMAIL_SIGN_IN.value
                    )
                    arguments?.putString("key_email", email)
                    findNavController().navigate(
                        R.id.action_emailPasswordFragment_to_emailOtpFragment,
                        arguments
                    )
                }
            }
        }
    }


    class ContinueButtonWatcher(private val binding: InputFormBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Trimming makes whitespace-only input such as "   " hide the button, while "a " shows
            // it. A null Editable leaves the visibility unchanged.
            s?.let { binding.submitButton.isVisible = (it.trim().isNotEmpty()) }
        }
    }
}
