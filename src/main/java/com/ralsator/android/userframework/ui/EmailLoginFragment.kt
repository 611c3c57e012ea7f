/*
 * Drives an email login screen: the user types an email, the submit button shows only while the
 * text passes the view model's email check, and a tap asks the view model to generate an OTP. Two
 * LiveData streams answer the request. Error codes either open an error screen or show a dialog.
 * OTP events either move on to the next destination with the email or show a mobile-login dialog.
 * The binding is created and stored in onCreateView, so the observers wired in onViewCreated, and
 * the click listener, depend on that order.
 */
package com.ralsator.android.userframework.ui

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.fragment.inject.EmailLoginFragmentBase
import com.ralsator.android.secommon.managers.IAlertDialogManager
import com.ralsator.android.userframework.model.response.shortprofile.ProgressiveProfile
import com.ralsator.android.userframework.util.GrantTypes
import com.ralsator.android.userframework.viewmodel.EmailUserFrameworkViewModel
import app.binding2.ProgressFormBinding
import app.viewmodel.ScreenState
import app.fuel.res.ColorIds
import app.resources.MenuIds
import app.resources.StringIds
import app.resources.ViewIds
import app.status.HttpStatus

class EmailLoginFragment : EmailLoginFragmentBase<ProgressFormBinding>() {

    /**
     * Must be assigned before either error dialog is shown; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var alertDialogManager: IAlertDialogManager
    private lateinit var binding: ProgressFormBinding
    @JvmField var progressiveProfile: ProgressiveProfile? = null
    var flowType = ""

    private val viewModel by viewModels<EmailUserFrameworkViewModel>()

    /**
     * Styles the five characters starting at the first asterisk as bold black. For example, an
     * asterisk at index 10 gives spans over indices 10 to 14.
     */
    private fun styleAsteriskText(message: String): SpannableString {
        val spannableString = SpannableString(message)
        val asteriskIndex = spannableString.indexOf("*")
        spannableString.setSpan(
            ForegroundColorSpan(Color.BLACK),
            asteriskIndex,
            asteriskIndex + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            asteriskIndex,
            asteriskIndex + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    private fun dismissShowingDialog(alertDialogManager: IAlertDialogManager) {
        alertDialogManager.showingDialog?.dismiss()
    }

    /**
     * Colors, sets the typeface of, and centers the whole login title; each span covers 0 until
     * length.
     */
    private fun buildStyledTitle(): SpannableString {
        val title = getString(StringIds.loginTitle)
        return SpannableString(title).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), ColorIds.titleColor)),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val typeface =
                Typeface.create(ResourcesCompat.getFont(requireContext(), MenuIds.menuMain), 0)
            setSpan(TypefaceSpan(typeface), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * A null state is left untouched; reset runs first so only the values set below apply.
     */
    override fun configureToolbar(state: ScreenState?) {
        state?.apply {
            reset()
            visible.set(true)
            clickable.set(true)
            titleColor.set(Color.WHITE)
            errorShown.set(true)
            enabled.set(false)
            offsetY.set(5)
            offsetX.set(1)
            checked.set(false)
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun dismissAndNavigateBack(alertDialogManager: IAlertDialogManager) {
        alertDialogManager.showingDialog?.dismiss()
        findNavController().navigateUp()
    }

    /**
     * If arguments is null, the email is not stored and navigation gets null arguments.
     */
    private fun navigateWithEmail() {
        arguments?.putString("key_email", binding.inputEditText.text.toString())
        findNavController().navigate(ViewIds.nextDestination, arguments)
    }

    private fun observeViewModel() {
        // Only internal server error and not found are handled; any other code is ignored. Both
        // handled branches stop the button spinner before reacting.
        viewModel.errorCodeLiveData.observe(viewLifecycleOwner) { httpResponse ->
            when (httpResponse) {
                HttpStatus.internalServerError -> {
                    binding.submitButton.hideProgress()
                    val bundle = Bundle().apply {
                        putInt("errorCode", httpResponse)
                    }
                    findNavController().navigate(ViewIds.errorDestination, bundle)
                    viewModel.resetErrorCode()
                }
                HttpStatus.notFound -> {
                    binding.submitButton.hideProgress()
                    showLoginErrorDialog()
                    viewModel.resetErrorCode()
                }
            }
        }

        // The spinner stops on every event, even one already handled; getContentIfNotHandled
        // yields the content only once per event.
        viewModel.otpResponseEventsLiveData.observe(viewLifecycleOwner, { event ->
            binding.submitButton.hideProgress()
            event.getContentIfNotHandled()?.let {
                // Only a bad-request status is acted on, and then only for the two error strings
                // below; any other error string does nothing.
                if (it.statusResponse.statusCode == HttpStatus.badRequest) {
                    when (it.error) {
                        "password_verification" -> navigateWithEmail()
                        "mobile_login" -> showMobileErrorDialog(it.errorResponse?.message)
                    }
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // This first inflated binding is used only for initView; the one inflated below is the one
        // returned and stored.
        val baseBinding = ProgressFormBinding.inflate(inflater)
        initView(baseBinding)
        showSoftKeyboard()

        // The "key_phone" argument becomes the pending value that each submit passes to
        // createEmailOtpRequest.
        viewModel.setPendingEmailValue(arguments?.getString("key_phone"))

        val binding = ProgressFormBinding.inflate(inflater, container, false)

        // Reads this.binding, which is assigned before the view is returned, so it is set by the
        // time a click can happen.
        binding.submitButton.setOnClickListener {
            hideSoftKeyboard()
            this.binding.submitButton.showProgress()
            val request = viewModel.createEmailOtpRequest(
                this.binding.inputEditText.text.toString(),
                viewModel.getPendingEmailValue(),
                GrantTypes.PASSWORD.value
            )
            viewModel.generateEmailOtp(request)
        }

        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The submit button is visible only while the current text passes isValidEmail; a null
            // Editable leaves visibility unchanged.
            override fun afterTextChanged(s: Editable?) {
                s?.let { it ->
                    binding.submitButton.visibility =
                        if (viewModel.isValidEmail(it)) View.VISIBLE else View.GONE
                }
            }
        })

        // The divider appears only once the content is scrolled away from the top (scrollY > 0).
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 0) {
                binding.divider.visibility = View.VISIBLE
            } else {
                binding.divider.visibility = View.GONE
            }
        }

        binding.inputEditText.requestFocus()
        // Must be assigned before observeViewModel runs in onViewCreated, since its observers use
        // binding.
        this.binding = binding
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        hideSoftKeyboard()
    }

    override fun setupViewModel() {
        // No implementation needed
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initNetworkStateLiveData(viewModel.networkExceptionLiveData)

        // A missing flowType argument becomes the empty string.
        flowType = arguments?.getString("flowType") ?: ""
        observeViewModel()
    }

    private fun showLoginErrorDialog() {
        // The positive button only navigates up and the cancel button only dismisses the dialog;
        // the final flag is passed as true.
        alertDialogManager.showStyleableDialog(
            requireActivity(),
            getString(StringIds.loginErrorTitle),
            buildStyledTitle(),
            null,
            false,
            getString(StringIds.loginErrorButton),
            { navigateBack() },
            null,
            null,
            getString(StringIds.cancelButton),
            { dismissShowingDialog(alertDialogManager) },
            true
        )
    }

    private fun showMobileErrorDialog(message: String?) {
        alertDialogManager.showStyleableDialog(
            requireActivity(),
            getString(StringIds.mobileErrorTitle),
            styleAsteriskText(String.format(getString(StringIds.mobileErrorMessage), message ?: "")),
            null,
            false,
            getString(StringIds.mobileErrorButton),
            { dismissAndNavigateBack(alertDialogManager) },
            null,
            null,
            getString(StringIds.cancelButton),
            { dismissShowingDialog(alertDialogManager) },
            true
        )
    }
}
