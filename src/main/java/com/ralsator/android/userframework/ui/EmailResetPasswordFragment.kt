/*
 * Shows a single-field form where the user enters an email address to ask for a password reset
 * link. The submit button appears only while the view model accepts the typed text as an email.
 * Tapping it hides the keyboard, shows progress on the button and hands a request built from the
 * text to the view model. The outcome comes back through the view model's status events, which
 * stop the progress and, on an OK status, show a success snackbar. The binding is created in
 * onCreateView and must exist before the observer, the watcher or the click handler touch it.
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
import androidx.fragment.app.viewModels
import com.ralsator.android.secommon.managers.IAlertDialogManager
import com.ralsator.android.secommon.util.SeSnackBarUtil
import com.ralsator.android.userframework.viewmodel.EmailUserFrameworkViewModel
import app.binding2.ProgressFormBinding
import app.resources.StringIds
import app.fragment.inject.EmailResetPasswordFragmentBase
import app.model.MessageType
import app.status.HttpStatus
import app.viewmodel.ScreenState

class EmailResetPasswordFragment : EmailResetPasswordFragmentBase<ProgressFormBinding>() {

    /**
     * Scoped to this fragment. ContinueButtonWatcher and onContinueClick reach it through the
     * fragment reference to validate the input and to submit it.
     */
    private val viewModel: EmailUserFrameworkViewModel by viewModels()
    private lateinit var binding: ProgressFormBinding
    /**
     * Filled from the flowType argument in onViewCreated, or set to an empty string when that
     * argument is absent.
     */
    lateinit var flowType: String

    @JvmField var alertDialogManager: IAlertDialogManager? = null

    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.apply {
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Show the keyboard when this screen opens
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // Get the ProgressFormBinding instance
        val b = ProgressFormBinding.inflate(inflater)
        // Initialize the screen
        initView(b)
        // Show the soft keyboard
        showSoftKeyboard()

        // This is the binding whose root is returned and whose views get the listeners below, and
        // the observer, watcher and click handler all use it.
        binding = ProgressFormBinding.inflate(inflater, container, false)
        binding.submitButton.setText(getString(StringIds.reset_password_button))
        binding.footerText.visibility = View.VISIBLE
        binding.titleText.text = getString(StringIds.reset_password_title)
        binding.submitButton.setOnClickListener {
            onContinueClick(this, it)
        }

        // Keeps the submit button hidden until the field holds text the view model accepts as an
        // email.
        binding.inputEditText.addTextChangedListener(ContinueButtonWatcher(binding, this))

        // Only the new vertical position matters: the divider shows once the content is scrolled
        // down by any amount and hides again at the top.
        binding.scrollView.setOnScrollChangeListener { view, i, i2, i3, i4 ->
            if (i2 > 0) {
                binding.divider.visibility = View.VISIBLE
            } else {
                binding.divider.visibility = View.GONE
            }
        }
        binding.inputEditText.requestFocus()
        return binding.root
    }

    override fun setupViewModel() {
    }

    override fun onStop() {
        super.onStop()
        // Hide the soft keyboard
        hideSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNetworkStateLiveData(viewModel.networkExceptionLiveData)
        flowType = arguments?.getString("flowType") ?: ""
        observeResetStatus()
    }

    private fun observeResetStatus() {
        // Progress stops for every emitted event, even one already consumed. Only an unconsumed
        // event with an OK status shows the snackbar, and other status codes show nothing here.
        viewModel.statusEventsLiveData.observe(viewLifecycleOwner) { event ->
            binding.submitButton.hideProgress()
            event.getContentIfNotHandled()?.apply {
                when (statusResponse.statusCode) {
                    HttpStatus.ok -> {
                        showResetLinkSentMessage()
                    }
                }
            }
        }
    }

    private fun showResetLinkSentMessage() {
        SeSnackBarUtil.show(
            message = getString(StringIds.reset_password_link_sent_message),
            activity = requireActivity(),
            anchor = null,
            toastType = MessageType.SUCCESS
        )
    }

    class ContinueButtonWatcher(
        private val binding: ProgressFormBinding,
        private val fragment: EmailResetPasswordFragment
    ) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * A null Editable leaves the button as it was. Otherwise the button is shown for a valid
         * email and removed from layout (GONE) for anything else, including an empty field.
         */
        override fun afterTextChanged(text: Editable?) {
            text?.let {
                binding.submitButton.visibility =
                    if (fragment.viewModel.isValidEmail(text)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }
    }

    companion object {
        /**
         * Runs from the submit button's click listener. The raw field text goes into the request
         * untrimmed, and the progress shown here is cleared by the status observer when the view
         * model responds.
         */
        fun onContinueClick(fragment: EmailResetPasswordFragment, it: View) {
            fragment.hideSoftKeyboard()
            fragment.binding.submitButton.showProgress()
            fragment.viewModel.submitEmailResetPassword(
                fragment.viewModel.createResetPasswordRequest(
                    fragment.binding.inputEditText.text.toString()
                )
            )
        }
    }
}
