/*
 * Lets the user enter an email address or phone number to find an account to merge, then sends
 * them to a verification screen or explains the result in a dialog. The navigation argument sets
 * lookupType, and lookupType picks the validation and input format and later the verification
 * screen. As the user types, the text watcher revalidates the input, and the button starts
 * lookUpAccount. observeLookupEvents collects the view model's uiState and maps each AccountResult
 * to a navigation, a dialog, a further mergeAccount call or nothing. onStop parks the state at
 * MergeFailed, which the collector ignores.
 */
package com.ralsator.android.userframework.view.fragments

import account.AccountResult
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding2.MergeAccountsLookupBinding
import app.fragments.MergeAccountsLookupFragmentBase
import app.model.InputType
import app.res.BindingVariables
import app.resources.StringIds
import app.resources.ViewIds
import app.viewmodel.ScreenState
import com.ralsator.android.secommon.util.callCustomerSupport
import com.ralsator.android.userframework.util.FlowType
import com.ralsator.android.userframework.util.LookupType
import com.ralsator.android.userframework.util.bindTextFormatter
import com.ralsator.android.userframework.viewmodel.MergeAccountsLookupViewModel
import kotlinx.coroutines.launch

class MergeAccountsLookupFragment :
    MergeAccountsLookupFragmentBase<MergeAccountsLookupBinding>() {

    /**
     * Scoped to this fragment, so it is created for this screen and kept across configuration
     * changes while the fragment lives.
     */
    private val viewModel: MergeAccountsLookupViewModel by viewModels()

    /**
     * One of the LookupType values, first read from the arguments and possibly rewritten by
     * AccountHasEmail. The dialogs, the navigation helpers and the view model calls all read this
     * current value.
     */
    var lookupType: String? = null



    /**
     * Any lookupType other than EMAIL, null included, gets the phone label and the phone retry
     * text. The span covers only the first occurrence of the typed text in the message; for input
     * "ab" found at index 10, both spans cover characters 10 to 12.
     */
    private fun showNoAccountFoundDialog() {
        val lookupInputText = mViewDataBinding.inputText.text.toString()

        val message = String.format(getString(StringIds.noAccountFoundMessage), this.getString(
            if (lookupType == LookupType.EMAIL.value) StringIds.emailLabel else StringIds.phoneLabel), lookupInputText)
        val spannable = SpannableString(message)
        spannable.setSpan(ForegroundColorSpan(Color.BLACK), spannable.indexOf(lookupInputText),
            spannable.indexOf(lookupInputText) + lookupInputText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), spannable.indexOf(lookupInputText),
            spannable.indexOf(lookupInputText) + lookupInputText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Retry only closes the dialog, so the user stays on this screen to edit the input.
        // Dismiss closes it and leaves the screen.
        alertDialogManager.showStyleableDialog(
            activity = requireActivity(),
            title = getString(StringIds.noAccountFoundTitle),
            styledMessage = spannable,
            footerText = null,
            isCancelable = false,
            positiveText = getString(if (lookupType == LookupType.EMAIL.value) StringIds.retryEmailButton else StringIds.retryPhoneButton),
            negativeText = null,
            neutralText = getString(StringIds.dismissLabel),
            positiveAction = { closeAlert(alertDialogManager) },
            negativeAction = null,
            neutralAction = { closeAlert(alertDialogManager); navigateBack() },
            isCancelableOnOutsideTouch = true
        )
    }

    /**
     * Builds its message the same way as the no-account dialog, except that non-email lookups use
     * the mobile label.
     */
    private fun showAnotherAccountDialog() {
        val lookupInputText = mViewDataBinding.inputText.text.toString()
        val message = String.format(getString(StringIds.anotherAccountFoundMessage), this.getString(
            if (lookupType == LookupType.EMAIL.value) StringIds.emailLabel else StringIds.mobileLabel), lookupInputText)
        val spannable = SpannableString(message)
        spannable.setSpan(ForegroundColorSpan(Color.BLACK), spannable.indexOf(lookupInputText),
            spannable.indexOf(lookupInputText) + lookupInputText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), spannable.indexOf(lookupInputText),
            spannable.indexOf(lookupInputText) + lookupInputText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Contact support closes the dialog before calling support, and the user stays on this
        // screen; dismiss closes the dialog and leaves.
        alertDialogManager.showStyleableDialog(
            activity = requireActivity(),
            title = getString(StringIds.anotherAccountTitle),
            styledMessage = spannable,
            footerText = null ,
            isCancelable = false,
            positiveText = getString(StringIds.contactSupportLabel),
            negativeText = null,
            neutralText = getString(StringIds.dismissLabel),
            positiveAction = { closeAlert(alertDialogManager); callCustomerSupport() },
            negativeAction = null,
            neutralAction = { closeAlert(alertDialogManager); navigateBack() },
            isCancelableOnOutsideTouch = true
        )
    }

    /**
     * Retry just closes the dialog; the input is kept for another attempt.
     */
    private fun showGenericErrorDialog() {
        alertDialogManager.showDialog(
            activity = requireActivity(),
            title = getString(StringIds.genericErrorTitle),
            message = getString(StringIds.genericErrorMessage),
            isCancelable = true,
            positiveText = getString(StringIds.retryLabel),
            negativeText = null,
            neutralText = null,
            positiveAction = { closeAlert(alertDialogManager) },
            negativeAction = null,
            neutralAction = null,
            isCancelableOnOutsideTouch = true
        )
    }

    override fun configureToolbar(state: ScreenState?) {
        // The reset comes first so no toolbar settings from an earlier screen carry over before
        // this screen sets its own.
        state?.reset()
        state?.visible?.set(true)
        state?.title?.set(StringIds.toolbarTitle)
        state?.clickable?.set(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The view returned below is mViewDataBinding's root rather than this local binding's, so
        // later listeners and the observer work on whatever initView leaves in mViewDataBinding.
        val mBinding: MergeAccountsLookupBinding =
            MergeAccountsLookupBinding.inflate(inflater).apply {
                initView(this)
            }
        return mViewDataBinding.root
    }

    override fun onStop() {
        super.onStop()
        hideSoftKeyboard()
        // Overwrites the last state with MergeFailed, which the collector treats as a no-op. If
        // the view model hands the latest state to a new collector when the user returns, an
        // earlier NavigateToOTP or dialog state is then not acted on a second time.
        viewModel.setState(AccountResult.MergeFailed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the arguments first means lookupType and the validation rules are in place
        // before the watcher and the collector can use them. Input type, filters and the formatter
        // are also set before the watcher is attached.
        configureInputFromArguments()
        setupListeners()
        observeLookupEvents()
    }

    private fun navigateToVerification(email: String? = null, phone: String? = null) {
        // For EMAIL lookups the typed text is the email and key_phone stays null. key_phone
        // carries a phone only when lookupType is PHONE_HAS_EMAIL.
        val bundle = bundleOf(
            "email" to email,
            "flowType" to FlowType.MERGE,
            "lookUpType" to lookupType,
            if (lookupType == LookupType.PHONE_HAS_EMAIL.value) {
                "key_phone" to phone
            } else "key_phone" to null
        )
        findNavController().navigate(ViewIds.emailVerificationAction, bundle)
    }

    /**
     * Used only for MOBILE_NUMBER lookups; the typed, formatted phone text is passed as key_phone.
     */
    private fun navigateToPhoneVerification(phone: String?) {
        val bundle = bundleOf(
            "key_phone" to phone,
            "flowType" to FlowType.MERGE,
            "lookUpType" to lookupType
        )
        findNavController().navigate(ViewIds.phoneVerificationAction, bundle)
    }

    override fun setupViewModel() {
        super.setupViewModel()
        // Binding the view model and a lifecycle owner lets layout expressions read its observable
        // values and update as they change.
        mViewDataBinding.setVariable(BindingVariables.viewModel, viewModel)
        mViewDataBinding.setLifecycleOwner(viewLifecycleOwner)
    }

    private fun setupListeners() {
        mViewDataBinding.apply {
            // The listener returns false, so after focus is cleared the keyboard's default
            // handling for the action still runs.
            inputText.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    inputText.clearFocus()
                }
                false
            })
            inputText.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Revalidates on every edit. Valid input turns progress visibility on. Invalid
                // input clears every error display and forces isValid false, so an error left by a
                // failed lookup disappears as soon as the user edits.
                override fun afterTextChanged(s: Editable?) {
                    viewModel?.validator?.validate(true)
                    if (viewModel?.validator?.result?.isValid?.get() == true) {
                        viewModel?.setProgressVisible(true)
                    } else {
                        inputText.error = null
                        mergeLookupInputLayout.isErrorEnabled = false
                        inlineErrorLayout.text = ""
                        viewModel?.validator?.result?.isValid?.set(false)
                        viewModel?.setProgressVisible(false)
                    }
                }

            })

            // Sends the current lookupType, which may still be the value the arguments set.
            progressButton.setOnClickListener {
                hideSoftKeyboard()
                inputText.clearFocus()
                viewModel?.lookUpAccount(lookupType)
            }
        }
    }

    private fun observeLookupEvents() {
        // Collection runs in the view lifecycle's scope and is cancelled when the view is
        // destroyed, so a late state cannot touch a binding that no longer exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    is AccountResult.NavigateToOTP -> {
                        // Picks the target from lookupType. With PHONE_HAS_EMAIL, the email comes
                        // from the response and the typed text is passed as the phone. Any other
                        // value navigates nowhere.
                        if (lookupType == LookupType.EMAIL.value) {
                            navigateToVerification(mViewDataBinding.inputText.getText().toString())
                        } else if (lookupType == LookupType.PHONE_HAS_EMAIL.value) {
                            navigateToVerification(state.response.email,
                                mViewDataBinding.inputText.getText().toString())
                        } else if (lookupType == LookupType.MOBILE_NUMBER.value) {
                            navigateToPhoneVerification(mViewDataBinding.inputText.getText().toString())
                        }
                    }
                    // An idle state after a lookup moves the flow straight on to the merge
                    // request.
                    AccountResult.MergeIdle -> viewModel.mergeAccount(lookupType)
                    AccountResult.MergeLoading -> {
                        // Puts the field into its error state without showing message text
                        mViewDataBinding.mergeLookupInputLayout.isErrorEnabled = true
                        mViewDataBinding.mergeLookupInputLayout.error = " "
                    }
                    is AccountResult.AccountHasEmail -> {
                        // Rewrites lookupType before the second mergeAccount call, so a later
                        // NavigateToOTP takes the matching branch. For example, hasEmail true
                        // gives PHONE_HAS_EMAIL, which leads to email verification with the
                        // response's email and the typed phone.
                        lookupType = if (state.hasEmail) LookupType.PHONE_HAS_EMAIL.value else LookupType.MOBILE_NUMBER.value
                        viewModel.mergeAccount(lookupType)
                    }
                    // The lookup error dialog's retry button leaves the screen rather than keeping
                    // the user here.
                    AccountResult.MergeLocked -> showLookupErrorDialog()
                    AccountResult.MergeRetry -> showNoAccountFoundDialog()
                    AccountResult.MergeDeclined,
                    AccountResult.MergeUnlinked -> showAnotherAccountDialog()
                    // Too many lookups (429): the merge is abandoned and the screen closes.
                    AccountResult.MergeExpired -> navigateBack()
                    AccountResult.MergeNone -> showGenericErrorDialog()
                    AccountResult.MergeFailed -> {}
                    else -> {}
                }
            }
        }
    }

    private fun configureInputFromArguments() {
        arguments?.let {
            // Reads the key "lookUpType", the same key the navigation bundles pass on. With no
            // arguments, or any value other than EMAIL or MOBILE_NUMBER, neither validation nor
            // special input setup is applied.
            lookupType = it.getString("lookUpType")
            when (lookupType) {
                LookupType.EMAIL.value -> {
                    viewModel.applyEmailValidation()
                    mViewDataBinding.mergeLookupSubtitle.text = getString(StringIds.emailInputLabel)
                    mViewDataBinding.mergeLookupDescription.visibility = View.GONE
                    mViewDataBinding.inputText.inputType =
                        android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }
                LookupType.MOBILE_NUMBER.value -> {
                    viewModel.applyMobileValidation()
                    mViewDataBinding.mergeLookupSubtitle.text = getString(StringIds.phoneInputLabel)
                    mViewDataBinding.mergeLookupDescription.visibility = View.VISIBLE
                    // The prefix view is stretched to the field's height and centred so that "+1 "
                    // lines up vertically with the typed digits.
                    mViewDataBinding.mergeLookupInputLayout.setPrefixText("+1 ")
                    mViewDataBinding.mergeLookupInputLayout.prefixTextView.apply {
                        val params = layoutParams
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams = params
                    }
                    mViewDataBinding.mergeLookupInputLayout.prefixTextView.gravity =
                        Gravity.CENTER
                    bindTextFormatter(mViewDataBinding.inputText, InputType.PHONE_NUMBER)
                    mViewDataBinding.inputText.inputType =
                        android.text.InputType.TYPE_CLASS_PHONE

                    // The filter counts every character in the field, including any the formatter
                    // inserts, so the limit is 10 + 4 = 14 characters in total.
                    mViewDataBinding.inputText.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(10 + 4))
                }
            }
        }
        // Focus and the soft keyboard are requested for every lookupType, so the field is ready
        // for typing as soon as the screen opens.
        mViewDataBinding.inputText.apply {
            isFocusableInTouchMode = true
            requestFocus()
        }
        showSoftKeyboard()
    }

    private fun showLookupErrorDialog() {
        // Reached for MergeLocked; retry both closes the dialog and navigates back.
        alertDialogManager.showDialog(
            activity = requireActivity(),
            title = getString(StringIds.lookupErrorTitle),
            message = getString(StringIds.lookupErrorMessage),
            isCancelable = true,
            positiveText = getString(StringIds.retryLabel),
            negativeText = null,
            neutralText = null,
            positiveAction = { closeAlert(alertDialogManager) ; navigateBack() },
            negativeAction = null,
            neutralAction = null,
            isCancelableOnOutsideTouch = true
        )
    }
}
