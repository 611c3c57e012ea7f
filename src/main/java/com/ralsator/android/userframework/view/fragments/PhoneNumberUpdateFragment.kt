/*
 * Drives a screen where the user enters a new mobile number and submits it through
 * PhoneNumberUpdateViewModel. onViewCreated picks a flow from a recorded fragment result or the
 * "flowType" argument and stores it in viewModel.phoneNumber, and the toolbar, the labels and the
 * listeners all branch on that value. Text watchers revalidate the input and toggle the submit
 * button, and the submit click sends the formatted number under "linked_id". Observers on the
 * verification event and the account step state then navigate to the email code screen, show
 * messages or a dialog, or request a sign-out.
 */
package com.ralsator.android.userframework.view.fragments

import account.AccountStep
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ralsator.android.core.commands.LogoutCommand
import com.ralsator.android.core.managers.LogoutNotificationManager
import com.ralsator.android.secommon.managers.AlertDialogManager
import com.ralsator.android.secommon.util.SeSnackBarUtil
import com.ralsator.android.userframework.util.FlowType
import com.ralsator.android.userframework.util.PhoneOTPTextWatcher
import com.ralsator.android.userframework.util.Utils
import com.ralsator.android.userframework.viewmodel.PhoneNumberUpdateViewModel
import app.binding2.PhoneNumberUpdateBinding
import app.viewmodel.ScreenState
import app.fragments.BaseFragment
import app.model.InputType
import app.model.MessageType
import app.res.BindingVariables
import app.fuel.res.ColorIds
import res.IntegerIds
import app.resources.StringIds
import app.resources.ViewIds
import app.status.HttpStatus
import java.util.HashMap

class PhoneNumberUpdateFragment : BaseFragment<PhoneNumberUpdateBinding>() {
    private val viewModel: PhoneNumberUpdateViewModel by viewModels()
    /**
     * Holds the "key_phone" argument formatted for the US, or stays empty in the email code flow.
     * afterTextChanged compares the input with it, so an unchanged prefilled number keeps submit
     * disabled.
     */
    private var formattedPhoneNumber = ""
    /**
     * Set only by onFragmentResults when an "email_code" result arrives, and read by onViewCreated
     * ahead of the arguments.
     */
    private var resultCode: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initView(PhoneNumberUpdateBinding.inflate(inflater))
        return mViewDataBinding.root
    }

    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.apply {
            reset()
            visible.set(true)
            // viewModel.phoneNumber holds a flow value here, not a number. The email sign-in
            // branch sets no title after reset() and disables the toolbar instead.
            when (viewModel.phoneNumber) {
                FlowType.EMAIL_CODE.value -> {
                    title.set(StringIds.email_code_flow_title)
                }

                FlowType.EMAIL_SIGN_IN.value -> {
                    titleColor.set(-1)
                    errorShown.set(true)
                    enabled.set(false)
                    offsetY.set(5)
                    offsetX.set(4)
                }

                else -> {
                    title.set(StringIds.mobile_number)
                }
            }
            textSize.set(ResourcesCompat.getColor(resources, ColorIds.toolbar_color, null))
            clickable.set(true)
            dismissed.set(false)
            maxLines.set(IntegerIds.toolbar_max_lines)
            gravity.set(Gravity.CENTER_HORIZONTAL)
        }
    }

    /**
     * Every result key other than "email_code" is ignored.
     */
    override fun onFragmentResults(resultCode: String, bundle: Bundle?) {
        when (resultCode) {
            "email_code" -> this.resultCode = resultCode
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recorded result is used only if it equals FlowType.EMAIL_CODE.value. Otherwise the
        // flow comes from the "flowType" argument, which is null once initPhoneNumber has cleared
        // the arguments.
        if (resultCode == FlowType.EMAIL_CODE.value) {
            viewModel.phoneNumber = resultCode
        } else {
            viewModel.phoneNumber = arguments?.getString("flowType")
            if (viewModel.phoneNumber == FlowType.EMAIL_CODE.value) {
                // The success snackbar appears only when the email code flow arrives through the
                // argument, not through a fragment result.
                SeSnackBarUtil.showSeSnackBar(
                    getString(StringIds.account_verified_toast_message),
                    false,
                    requireActivity(),
                    null,
                    true,
                    MessageType.SUCCESS,
                    20,
                    2000
                )
            }
        }
        // Only the email sign-in flow makes labelOne and helperText visible. The default flow
        // hides labelOne and labelThree.
        when (viewModel.phoneNumber) {
            FlowType.EMAIL_CODE.value -> {
                mViewDataBinding.labelThree.text = getString(StringIds.email_code_flow_description)
                mViewDataBinding.labelThree.visibility = View.VISIBLE
            }

            FlowType.EMAIL_SIGN_IN.value -> {
                mViewDataBinding.labelThree.text = getString(StringIds.email_sign_in_flow_description)
                mViewDataBinding.labelThree.visibility = View.VISIBLE
                mViewDataBinding.labelOne.text = getString(StringIds.email_sign_in_flow_header)
                mViewDataBinding.labelOne.visibility = View.VISIBLE
                mViewDataBinding.helperText.visibility = View.VISIBLE
                mViewDataBinding.helperText.text = getString(StringIds.email_sign_in_flow_helper)
            }

            else -> {
                mViewDataBinding.labelThree.visibility = View.GONE
                mViewDataBinding.labelOne.visibility = View.GONE
            }
        }
        mViewDataBinding.setVariable(BindingVariables.viewModel, viewModel)
        mViewDataBinding.lifecycleOwner = this
        // initPhoneNumber runs first, so formattedPhoneNumber and the validation rules exist
        // before the watchers that read them are attached.
        initPhoneNumber()
        bindInputListeners()
        observeViewModel()
    }

    override fun onStop() {
        super.onStop()
        hideSoftKeyboard()
    }

    override fun onResume() {
        super.onResume()
        hideSoftKeyboard()
        mViewDataBinding.phoneInput.requestFocus()
        // Focus moves to phoneInput at once, and the keyboard is posted on the main looper 200 ms
        // later.
        Handler(Looper.getMainLooper()).postDelayed({ showSoftKeyboard() }, 200)
    }

    private fun bindInputListeners() {
        // In the email sign-in flow no focus listener is attached, so focusing the field neither
        // resets validation nor changes helperText.
        if (viewModel.phoneNumber != FlowType.EMAIL_SIGN_IN.value)
            mViewDataBinding.phoneInput.setOnFocusChangeListener { v, hasFocus ->
                mViewDataBinding.helperText.visibility = View.VISIBLE
                viewModel.resetValidation()
            }
        mViewDataBinding.phoneInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mViewDataBinding.phoneInput.clearFocus()
            }
            false
        }
        mViewDataBinding.phoneInput.removeTextChangedListener(PhoneOTPTextWatcher())
        // PhoneOTPTextWatcher is added before the validating watcher below, so it is notified
        // first on each change.
        mViewDataBinding.phoneInput.addTextChangedListener(PhoneOTPTextWatcher())
        mViewDataBinding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Submit is enabled only when the text differs from the prefilled number and the
                // validator reports it valid. Text equal to formattedPhoneNumber always disables
                // submit.
                if (formattedPhoneNumber != mViewDataBinding.phoneInput.text.toString()) {
                    viewModel.validator?.validate(true)
                    if (viewModel.validator?.result?.isValid?.get() == true) {
                        viewModel.setSubmitEnabled(true)
                    } else {
                        // Invalid input clears the error display and labelTwo instead of showing
                        // an error, and forces isValid to false.
                        mViewDataBinding.phoneInputLayout.error = null
                        mViewDataBinding.phoneInputLayout.isErrorEnabled = false
                        mViewDataBinding.labelTwo.text = ""
                        viewModel.validator?.result?.isValid?.set(false)
                        viewModel.setSubmitEnabled(false)
                    }
                } else {
                    viewModel.setSubmitEnabled(false)
                }
            }
        })

        mViewDataBinding.submitButton.setOnClickListener {
            hideSoftKeyboard()
            mViewDataBinding.phoneInput.clearFocus()
            // The request body carries one entry, "linked_id", with the input formatted by
            // InputType.PHONE_NUMBER.
            val body = HashMap<String, Any>()
            body["linked_id"] =
                InputType.PHONE_NUMBER.format(mViewDataBinding.phoneInput.text.toString())
            viewModel.submitMobileNumber(body)
        }
    }

    /**
     * code is null after a successful verification event and HttpStatus.internalServerError after
     * StepFailed. The "email_code" request key matches the one onFragmentResults keeps, which is
     * how this screen learns it should reopen in the email code flow.
     */
    private fun navigateToEmailCode(code: Int? = null) {
        val toPhoneCode = bundleOf(
            "key_phone" to mViewDataBinding.phoneInput.text.toString(),
            "errorCode" to code,
            "flowType" to viewModel.phoneNumber
        )
        navigateToFragmentForResults("email_code", ViewIds.email_code_destination, toPhoneCode)
    }


    private fun observeViewModel() {
        // contentIfNotHandled yields the event's content only once. The progress indicator is
        // hidden on every event, but navigation happens only when the content is true.
        viewModel.getVerificationEvent().observe(viewLifecycleOwner) { event ->
            val activate = event.contentIfNotHandled
            mViewDataBinding.submitButton.hideProgress()
            if (activate == true) {
                navigateToEmailCode()
            }
        }
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                // After a successful update, the change is tracked with the lowercased mobile
                // number label, a success snackbar is shown, and a SignOut logout is broadcast.
                AccountStep.StepIdle -> {
                    viewModel.trackAccountUpdateEvent(getString(StringIds.mobile_number).lowercase())
                    SeSnackBarUtil.show(
                        getString(StringIds.mobile_number_updated_msg),
                        activity = requireActivity(),
                        anchor = null,
                        toastType = MessageType.SUCCESS
                    )
                    LogoutNotificationManager.notifyLogout(LogoutCommand.SignOut)
                }

                AccountStep.StepVerify -> {
                    mViewDataBinding.phoneInputLayout.isErrorEnabled = true
                    // The error text is a single space, so the layout enters its error state with
                    // no readable message.
                    mViewDataBinding.phoneInputLayout.error = " "
                }

                AccountStep.StepStart -> {
                    showNumberInUseDialog()
                }

                AccountStep.StepComplete -> Utils.showUnknownErrorMessage(requireActivity())

                AccountStep.StepFailed -> {
                    // Moving the state to StepPending, which the observer ignores, stops a
                    // redelivered StepFailed from navigating a second time when the LiveData is
                    // observed again.
                    navigateToEmailCode(HttpStatus.internalServerError)
                    viewModel.updateState(AccountStep.StepPending)
                }

                AccountStep.StepPending -> {

                }
            }
        })
    }

    private fun initPhoneNumber() {
        // The email code flow shows an empty number, adds no validation rules and returns after
        // clearing the arguments.
        if (viewModel.phoneNumber == FlowType.EMAIL_CODE.value) {
            formattedPhoneNumber = ""
            viewModel.message.set(formattedPhoneNumber)
            arguments?.clear()
            return
        } else {
            // Validation rules are added whenever arguments exist, even without "key_phone". With
            // null arguments no rules are added and the prefix view keeps its layout.
            arguments?.let { args ->
                args.getString("key_phone")?.let {
                    formattedPhoneNumber = PhoneNumberUtils.formatNumber(it, "US")
                    viewModel.message.set(formattedPhoneNumber)
                }
                mViewDataBinding.phoneInputLayout.apply {
                    // The input layout's prefix view is stretched to full height and centered.
                    prefixTextView.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    prefixTextView.gravity = Gravity.CENTER
                }
                viewModel.addValidationRules()
            }
        }
        // The arguments are emptied after reading, so a later onViewCreated gets null for
        // "flowType" and "key_phone" unless resultCode is set.
        arguments?.clear()
    }

    private fun showNumberInUseDialog() {
        val alertDialogManager = AlertDialogManager()
        val phoneNumber = mViewDataBinding.phoneInput.text.toString()
        // The current input is substituted into the alert template. Black color and bold are then
        // applied at the first occurrence of that text in the message.
        val text = String.format(
            getString(StringIds.number_in_use_alert_description), phoneNumber
        )
        val messageText = SpannableString(text)
        messageText.setSpan(
            ForegroundColorSpan(Color.BLACK),
            messageText.indexOf(phoneNumber),
            messageText.indexOf(phoneNumber) + phoneNumber.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        messageText.setSpan(
            StyleSpan(Typeface.BOLD),
            messageText.indexOf(phoneNumber),
            messageText.indexOf(phoneNumber) + phoneNumber.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The secondary and tertiary actions both dismiss the dialog through showingDialog.
        alertDialogManager.showStyleableDialog(
            requireActivity(),
            getString(StringIds.number_in_use_alert_title),
            messageText,
            null,
            false,
            getString(StringIds.number_in_use_primary_action),
            {

            },
            getString(StringIds.number_in_use_secondary_action),
            { alertDialogManager.showingDialog?.dismiss() },
            getString(StringIds.number_in_use_tertiary_action),
            { alertDialogManager.showingDialog?.dismiss() },
            true
        )
    }
}
