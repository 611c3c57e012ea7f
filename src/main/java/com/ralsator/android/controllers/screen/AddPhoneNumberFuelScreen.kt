/*
 * A form screen for adding a phone number, bound through data binding to
 * AddPhoneNumberFuelViewModel. It reacts to outcomes from the account-combining flow. In
 * onViewCreated it hands the view model a CombineAccountCallback through formModel. That callback
 * shows a toast when the email is verified, or an alert when the phone number is already
 * registered. mViewModel is lateinit, so setupViewModel must run before onViewCreated or
 * configureToolbar reads it.
 */
package com.ralsator.android.controllers.screen

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralsator.android.R
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.databinding.AddPhoneNumberFuelBinding
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.viewmodels.AddPhoneNumberFuelViewModel
import javax.inject.Inject
import lib.app.core.managers.AlertDialogPresenter
import lib.shared.app.managers.CombineAccountsManager
import com.ralsator.android.managers.AlertDialogManager
import base.shared.core.common.utils.ToastUtils

class AddPhoneNumberFuelScreen : BaseBindingScreen<AddPhoneNumberFuelBinding>() {
    /**
     * Injecting in init runs at construction, so combineAccountsManager is set before any
     * lifecycle callback can use it.
     */
    init {
        ApplicationComponent2.component().inject(this)
    }

    @Inject
    lateinit var combineAccountsManager: CombineAccountsManager

    private lateinit var mViewModel: AddPhoneNumberFuelViewModel

    /**
     * Used as the second button of showAlertDialog; choosing it only dismisses the soft keyboard.
     */
    inner class MergeLaterListener : AlertDialogManager.DialogCallback {
        override fun onAction() {
            hideKeyboard()
        }
    }

    /**
     * Keeps the Context that was current when the dialog was built, and passes it to the manager
     * when the first dialog button is chosen.
     */
    inner class SecondaryLoginOptionsListener(private val context: Context) : AlertDialogManager.DialogCallback {
        override fun onAction() {
            combineAccountsManager.showLoadingWithOkAndContactUs(context)
        }
    }

    /**
     * This method needs an attached fragment: a null activity turns the non-null cast into an
     * exception. The flag value 0 asks for no extra hide flags.
     */
    private fun hideKeyboard() {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            this.view?.windowToken,
            0
        )
    }

    /**
     * The Context is captured once, when the callback is built. If it is null, UI feedback is
     * skipped, but the verified flag is still recorded.
     */
    inner class CombineAccountCallback(private val context: Context?)
        : CombineAccountsManager.AccountCallback {
        /**
         * This screen only acts on verified-email and already-registered-phone outcomes; the other
         * callbacks do nothing.
         */
        override fun onPhoneNumberAvailable() = Unit
        override fun onEmailSuccessfullyVerified() {
            context?.let { showEmailVerifiedMessage(it) }
            // Set even when no context was available to show the toast.
            combineAccountsManager.isEmailVerified = true
        }

        override fun onPhoneNumberRegistered() {
            context?.let { showCombineAlert(it) }
        }

        override fun onInvalidEmail() = Unit
        override fun onEmailAlreadyRegistered(emailValidationState: CombineAccountsManager.EmailValidationState) = Unit
        override fun onPhoneNumberInvalid() = Unit
    }

    /**
     * Reads the fragment's context when it is called; onViewCreated calls it while the fragment is
     * attached.
     */
    private fun createListener(): CombineAccountsManager.AccountCallback {
        return CombineAccountCallback(context)
    }

    /**
     * The title text is read from the heading LiveData's value at the moment this runs. If heading
     * has no value yet, the text is null. A non-String value would fail the cast.
     */
    override fun configureToolbar(toolbarConfig: ToolbarConfig?) {
        super.configureToolbar(toolbarConfig)
        toolbarConfig?.apply {
            title.set(0)
            titleString.set(mViewModel.heading().value as String?)
            backEnabled.set(true)
            backgroundColor.set(resources.getColor(R.color.white))
            titleColor.set(resources.getColor(R.color.black))
            dividerEnabled.set(true)
            navigationIcon.set(2131231246)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = initView(inflater, container, R.layout.add_phone_number_fuel)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is stored in the view model before setupValidator runs.
        mViewModel.formModel.value = createListener()

        // An observer tied to the view lifecycle keeps heading active for as long as the view
        // exists.
        mViewModel.heading().observe(viewLifecycleOwner, Observer {
        })

        mViewModel.setupValidator()

        // Focus gained or lost on the phone field is forwarded to the view model.
        mViewDataBinding.inputPhoneNumber.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                mViewModel.onFocusChange(hasFocus)
            }
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment. Setting the lifecycle owner
     * lets the binding observe the view model's LiveData.
     */
    override fun setupViewModel() {
        mViewModel = ViewModelProvider(this).get(AddPhoneNumberFuelViewModel::class.java)
        // 93 is the generated binding id of the layout's view model variable
        mViewDataBinding.setVariable(93, mViewModel)
        mViewDataBinding.setLifecycleOwner(this)
    }

    /**
     * A long, centred toast confirming the email was verified.
     */
    private fun showEmailVerifiedMessage(context: Context) {
        ToastUtils.showToast(
            context,
            context.getString(R.string.email_verification_success),
            Toast.LENGTH_LONG,
            true,
            Gravity.CENTER
        )
    }

    /**
     * A two-choice dialog: the first button runs SecondaryLoginOptionsListener and the second runs
     * MergeLaterListener.
     */
    private fun showAlertDialog(context: Context, title: String, message: String) {
        val okButton = AlertDialogManager.DialogButton(R.string.contact_us_title, SecondaryLoginOptionsListener(context))
        val cancelButton = AlertDialogManager.DialogButton(R.string.combine_accounts_lookup_merge_later, MergeLaterListener())
        val buttons = AlertDialogManager.DialogButtons(okButton, cancelButton)
        AlertDialogPresenter().present(context, title, message, buttons, true)
    }

    /**
     * A single OK button whose callback does nothing, so choosing it only closes the alert.
     */
    private fun showCombineAlert(context: Context) {
        val title = context.getString(R.string.combine_accounts_lookup_alert_1_title)
        val message = context.getString(R.string.combine_accounts_lookup_alert_1)
        val okButton = AlertDialogManager.DialogButton(R.string.ok, object : AlertDialogManager.DialogCallback {
            override fun onAction() {}
        })
        val buttons = AlertDialogManager.DialogButtons(okButton)
        AlertDialogPresenter().present(context, title, message, buttons, true)
    }

    companion object {
        private val TAG = AddPhoneNumberFuelScreen::class.java.simpleName
    }
}
