/*
 * Screen for changing the account email address: it takes the current address from its arguments,
 * checks each edit of the input field and sends the typed address to the view model for
 * verification. Typed text goes through the text watcher, and on submit it goes to
 * verifyEmailHelper. Outcomes return through two LiveData observers, which open the confirmation
 * screen, show a dialog or snackbar, or pop back. The email field, set in readArguments, is the
 * baseline the text watcher compares edits against. onViewCreated binds the view model first, then
 * reads arguments and attaches listeners, so validation rules exist before typing starts.
 */
package com.ralsator.android.userframework.view.fragments

import account.AccountStep
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ralsator.android.secommon.managers.AlertDialogManager
import com.ralsator.android.secommon.util.SeSnackBarUtil
import com.ralsator.android.userframework.util.Utils
import com.ralsator.android.userframework.viewmodel.EmailUpdateViewModel
import app.binding2.EmailLoginComponent
import app.fragments.EmailUpdateFragmentBase
import app.model.MessageType
import com.ralsator.android.BR
import res.R
import app.status.HttpStatus
import app.viewmodel.ScreenState
import java.util.HashMap

/**
 * A simple [Fragment] subclass.
 */
class EmailUpdateFragment : EmailUpdateFragmentBase<EmailLoginComponent>() {

    /**
     * Created lazily through the viewModels delegate on first access, which happens in
     * onViewCreated.
     */
    private val viewModel by viewModels<EmailUpdateViewModel>()
    /**
     * Stays empty when no "key_email" argument arrives, so any non-empty input then counts as a
     * change in afterTextChanged.
     */
    private var email: String = ""

    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.reset()
        screenState?.visible?.set(true)
        screenState?.title?.set(R.string.email)
        screenState?.textSize?.set(ResourcesCompat.getColor(resources, R.color.toolbar_color, null))
        screenState?.clickable?.set(true)
        screenState?.gravity?.set(Gravity.CENTER_HORIZONTAL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The returned root is read from mViewDataBinding after initView receives the freshly
        // inflated binding.
        initView(EmailLoginComponent.inflate(inflater))
        return mViewDataBinding.root
    }

    override fun onStop() {
        super.onStop()
        // Hides the soft keyboard whenever the screen stops, including while navigating away.
        hideSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding.setVariable(BR.viewModel, viewModel)
        // Setting the lifecycle owner lets layout expressions bound to viewModel observe LiveData
        // and update automatically.
        mViewDataBinding.lifecycleOwner = this
        readArguments()
        bindListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.verificationResult.observe(viewLifecycleOwner) {
            // Progress is hidden on every emission, true or false, so a failed verification also
            // stops the spinner.
            mViewDataBinding.submitButton.hideProgress()
            // Peek only: the flag is reset through setResult(false) after navigating
            if (!it.hasBeenHandled && it.peekContent()) {
                navigateToConfirmation()
                // Resetting to false means a re-delivered value, for example when returning from
                // confirmation, only hides progress and does not navigate a second time.
                viewModel.setResult(false)
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                // StepIdle is handled as success: it tracks the change under the lowercased email
                // label, shows a success snackbar and leaves the screen.
                AccountStep.StepIdle -> {
                    viewModel.trackAccountUpdateEvent(getString(R.string.email).lowercase())
                    SeSnackBarUtil.show(
                        getString(R.string.email_updated_msg),
                        false,
                        requireActivity(),
                        null,
                        false,
                        MessageType.SUCCESS
                    )
                    findNavController().popBackStack()
                }
                AccountStep.StepVerify -> {
                    mViewDataBinding.emailInputLayout.isErrorEnabled = true
                    // A single-space error puts the layout into its error state without showing
                    // any message text.
                    mViewDataBinding.emailInputLayout.error = " "
                }
                AccountStep.StepStart -> showEmailInUseDialog()
                AccountStep.StepComplete -> Utils.showUnknownErrorMessage(requireActivity())
                AccountStep.StepFailed -> {
                    // Opens confirmation with HttpStatus.unknown as errorCode, then moves the
                    // state to StepPending so a re-delivered StepFailed does not navigate again.
                    navigateToConfirmation(HttpStatus.unknown)
                    viewModel.updateState(AccountStep.StepPending)
                }
                AccountStep.StepPending -> {
                }
            }
        }
    }

    private fun readArguments() {
        arguments?.let { args ->
            args.getString("key_email")?.let {
                email = it
                viewModel.message.set(email)
            }
            viewModel.addValidationRules()
        }
        // After the bundle is emptied, a later call finds no key_email and leaves email and
        // message unchanged. addValidationRules still runs because the bundle object remains.
        arguments?.clear()
    }

    private fun showEmailInUseDialog() {
        val dialogManager = AlertDialogManager()
        val emptyAction: () -> Unit = {}
        val enteredEmail = mViewDataBinding.emailInput.text.toString()
        val message = SpannableString(
            String.format(getString(R.string.email_in_use_alert_description), enteredEmail)
        )
        // Highlight the entered address inside the description
        message.setSpan(
            ForegroundColorSpan(Color.BLACK),
            message.indexOf(enteredEmail),
            message.indexOf(enteredEmail) + enteredEmail.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        message.setSpan(
            StyleSpan(Typeface.BOLD),
            message.indexOf(enteredEmail),
            message.indexOf(enteredEmail) + enteredEmail.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The first button does nothing, and the second and third buttons both close the alert
        // through the same dialogManager.
        dialogManager.showStyleableDialog(
            requireActivity(),
            getString(R.string.email_in_use_alert_title),
            message,
            null,
            false,
            getString(R.string.email_in_use_alert_button_one),
            emptyAction,
            getString(R.string.email_in_use_alert_button_two),
            {
                closeAlert(dialogManager)
            },
            getString(R.string.email_in_use_alert_button_three),
            {
                closeAlert(dialogManager)
            },
            true
        )
    }

    /**
     * errorCode defaults to null on the success path. The bundle also carries the typed address
     * and the checkbox state for the confirmation screen.
     */
    private fun navigateToConfirmation(errorCode: Int?=null) {
        bundleOf(
            "email" to mViewDataBinding.emailInput.text.toString(),
            "key_is_checkbox_selected" to mViewDataBinding.checkBox.isChecked,
            "errorCode" to errorCode
        ).run {
            findNavController().navigate(R.id.action_to_email_confirmation, this)
        }
    }

    private fun bindListeners() {

        // The hint becomes visible on any focus change, including losing focus, and nothing here
        // hides it again.
        mViewDataBinding.emailInput.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus ->
                mViewDataBinding.emailHint.visibility = View.VISIBLE
            }

        mViewDataBinding.emailInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mViewDataBinding.emailInput.clearFocus()
            }
            // Returning false leaves the default IME handling in place after focus is cleared.
            false
        }
        mViewDataBinding.emailInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Unchanged text hides progress. Changed text is validated: a valid result shows
                // progress, and an invalid one clears error displays and hides progress.
                if (email != mViewDataBinding.emailInput.text.toString()) {
                    viewModel.validator?.validate(true)
                    if (viewModel.validator?.result?.isValid?.get() == true) {
                        viewModel.setProgressVisible(true)
                    } else {
                        mViewDataBinding.emailInput.error = null
                        mViewDataBinding.emailInputLayout.isErrorEnabled = false
                        mViewDataBinding.errorText.text = ""
                        // Marks the result invalid explicitly, so bindings reading isValid see
                        // false.
                        viewModel.validator?.result?.isValid?.set(false)
                        viewModel.setProgressVisible(false)
                    }
                } else {
                    viewModel.setProgressVisible(false)
                }
            }

        })

        mViewDataBinding.submitButton.setOnClickListener {
            hideSoftKeyboard()
            mViewDataBinding.emailInput.clearFocus()
            val map = HashMap<String, Any>()
            // The typed address is sent under the key "linked_id", the only entry in the map.
            map["linked_id"] = mViewDataBinding.emailInput.text.toString()
            viewModel.verifyEmailHelper(map)
        }
    }

}
