/*
 * Drives the phone-number step of user authentication. It injects its helpers at construction,
 * binds a fragment-scoped view model to the layout and uses a global view model scoped to the host
 * activity. Once the view exists, it reads the email and account type from the arguments, wires up
 * the phone field and observes two view-model streams. Login responses go straight to the global
 * view model, while account lookups become a success hand-off or one of several dialogs. Dialog
 * buttons are small listener classes, and confirmClose uses a flag so at most one close prompt is
 * open.
 */
package com.ralsator.android.views.screen

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.ralsator.android.R
import com.ralsator.android.controllers.application.AppInjector
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.controllers.screen.BaseScreen
import com.ralsator.android.databinding.UserAuthenticationPhoneNumberEntryScreenBinding
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.viewmodels.UserAuthenticationGlobalViewModel
import com.ralsator.android.viewmodels.UserAuthenticationPhoneNumberEntryViewModel
import javax.inject.Inject
import lib.app.core.analytics.Analytics
import com.ralsator.android.managers.AlertDialogManager
import lib.app.core.managers.AlertDialogPresenter
import lib.shared.app.managers.CombineAccountsManager
import lib.app.core.managers.PushNotificationManager
import lib.app.core.managers.PushNotificationManager.AccountCallback
import com.ralsator.android.managers.AlertDialogManager.DialogButton
import com.ralsator.android.managers.AlertDialogManager.DialogButtons
import core.data.remote.api.model.base.ApiError
import base.shared.core.common.utils.ToastUtils

class UserAuthenticationPhoneNumberEntryScreen : BaseScreen<UserAuthenticationPhoneNumberEntryScreenBinding>() {

    @Inject
    lateinit var alertDialogManager: AlertDialogManager

    @Inject
    lateinit var navigationHelper: PushNotificationManager

    @Inject
    lateinit var accountHelper: CombineAccountsManager

    private lateinit var viewModel: UserAuthenticationPhoneNumberEntryViewModel
    private lateinit var globalViewModel: UserAuthenticationGlobalViewModel
    /**
     * True while a close confirmation may be shown. confirmClose clears it before showing the
     * dialog and only CancelListener sets it back, so once Confirm is pressed no further close
     * prompt appears.
     */
    private var confirmationPending = true

    init {
        // Injection runs in the constructor, so the three @Inject fields are filled before any
        // lifecycle method below touches them.
        ApplicationComponent2.getComponent().inject(this)
    }

    override fun configureToolbar(toolbarConfig: ToolbarConfig?) {
        super.configureToolbar(toolbarConfig)
        // Toolbar settings are applied only when a config is supplied; a null config leaves the
        // base class setup as it is.
        toolbarConfig?.apply {
            title.set(R.string.phone_number)
            backEnabled.set(true)
            backgroundColor.set(
                    ContextCompat.getColor(AppInjector.getAppContext(), R.color.white))
            titleColor.set(
                    ContextCompat.getColor(AppInjector.getAppContext(), R.color.black))
            dividerEnabled.set(true)
            navigationIcon.set(2131231299)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.trackScreen("UserAuthenticationPhoneNumberEntryScreen")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return initView(inflater, container, R.layout.user_authentication_phone_number_entry_screen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTitle()

        // Email and account type reach the view model only when both arguments are present; if
        // either is missing, neither is passed. viewModel must already be set by setupViewModel at
        // this point, since reading an uninitialized lateinit property throws.
        if (arguments != null && arguments?.getString("email") != null) {
            if (arguments != null && arguments?.getString("account_type") != null) {
                viewModel.setEmailAndAccountType(arguments?.getString("email")!!, arguments?.getString("account_type")!!)
            }
        }

        mViewDataBinding.etPhoneNumberEntry.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideSoftKeyboard()
                true
            } else {
                false
            }
        }

        // Show authenticate button when the editText has focus.
        (mViewDataBinding.etPhoneNumberEntry.setOnFocusChangeListener { _, b ->
            val password = mViewDataBinding.etPhoneNumberEntry.text.toString()
            // With empty text the button's visibility is left unchanged; otherwise it follows
            // focus, shown on gain and hidden on loss.
            if (password.isNotEmpty()) {
                viewModel.authenticateButtonVisible.value = b
            }
        })

        viewModel.loginResponse
                .observe(viewLifecycleOwner, {
                    // A login response turns the activity indicator on and passes the value to the
                    // global view model; this observer never turns the indicator off.
                    ActivityIndicator.setVisibility(View.VISIBLE)
                    globalViewModel.onDataChanged(it)
                })

        viewModel.accountLookupResponse
                .observe(viewLifecycleOwner, {
                    // The indicator is hidden on every lookup update first, and only the LOADING
                    // branch turns it back on.
                    ActivityIndicator.setVisibility(View.GONE)
                    when (it.status()) {
                        Status.SUCCESS -> {
                            it.data?.let { account ->
                                if (account.accounts.isNullOrEmpty()) {
                                    showErrorDialog(ApiError("Error", "Issue found with users accounts, Please contact support", null))
                                } else if (account.accounts?.size == 1) {
                                    globalViewModel.onAuthenticationSuccess(account)
                                } else {
                                    val combinedAccounts = accountHelper.getCombinedAccounts(account)
                                    globalViewModel.onAuthenticationSuccess(combinedAccounts)
                                }
                            }
                        }
                        Status.ERROR -> {
                            ActivityIndicator.setVisibility(View.GONE)
                            when {
                                // Cases are checked in order. An inactive-account code wins.
                                // Otherwise, if the number is flagged as the user's own, the error
                                // is shown and the field cleared. In every other case the user is
                                // asked whether to sign in with this number or enter another.
                                it.error.code().equals(ErrorCodes.INACTIVE_ACCOUNT) -> {
                                    showContinueDialog(requireContext(), resources.getString(R.string.your_account_is_not_activated_title), resources.getString(R.string.your_account_is_not_activated_message))
                                }
                                viewModel.isPhoneNumberTheUser.value!! -> {
                                    showErrorDialog(it.error)
                                    clearPhoneNumberInput()
                                }
                                else -> showAnotherAccountFoundDialog()
                            }
                        }
                        Status.LOADING -> {
                            ActivityIndicator.setVisibility(View.VISIBLE)
                        }
                    }
                })

        // Gives the view model an AccountCallback whose methods forward each outcome to the global
        // view model.
        viewModel.phoneNumberResult.value = createAccountCallback()
    }

    override fun setupViewModel() {
        // The screen view model is scoped to this fragment while globalViewModel is scoped to the
        // host activity, so the latter outlives this screen. setUpViewModelData runs last, after
        // the binding variable and lifecycle owner are set.
        viewModel = ViewModelProvider(this).get(UserAuthenticationPhoneNumberEntryViewModel::class.java)
        // 4 is the binding variable id of the view model
        mViewDataBinding.setVariable(4, viewModel)
        mViewDataBinding.lifecycleOwner = this
        globalViewModel = ViewModelProvider(requireActivity()).get(UserAuthenticationGlobalViewModel::class.java)
        viewModel.setUpViewModelData()
    }

    private fun createAccountCallback(): AccountCallback {
        // The context is read once, when the callback is built, and captured by all its methods;
        // the non-null assertions below throw if the fragment had no context at that moment.
        val context = context
        return object : AccountCallback {
            override fun onSuccess(account: UsernameLoginResponse) {
                globalViewModel.onSuccess(account)
            }

            override fun onError(error: ApiError) {
                globalViewModel.onError(error)
            }

            override fun onConfirmEmail(email: String) {
                // Show "Confirm Email Address" Screen
                globalViewModel.showEmailConfirmationFragmentWith(email, context!!)
            }

            override fun onCombineAccounts(username: String, account: AccountAction) {
                // Show "Accounts found that will be combined" alert
                showCombineAccountsAlert(context!!)
                globalViewModel.onCombineAccounts(username, account)
            }

            override fun onUseAnotherAccount() {
                // Both this and onEmailVerified pass a destination id to onDataChanged, the same
                // call the login-response observer makes.
                globalViewModel.onDataChanged(R.id.usernameEntryFragment)
            }

            override fun onEmailVerified() {
                showEmailVerifiedMessage(context!!)
                globalViewModel.onDataChanged(R.id.loginFragment)
            }

            override fun onConfirmPhone(phone: String) {
                globalViewModel.showPhoneNumberConfirmationWith(phone)
            }
        }
    }

    private fun setupTitle() {
        val title = SpannableString(resources.getString(R.string.enter_your_mobile_phone_number))
        val linkListener: LinkClickListener = LinkClickListener()
        // The bold span covers every character but the last, and the last character alone gets the
        // link span. For a 10-character string, bold covers 0 to 9 and the link covers 9 to 10,
        // both exclusive at their edges.
        title.setSpan(StyleSpan(Typeface.BOLD), 0, title.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        title.setSpan(linkListener, title.length - 1, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewDataBinding.tvPhoneNumberEntryTitle.text = title
    }

    inner class LinkClickListener : ClickableSpan() {
        override fun onClick(widget: View) {
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Draws the linked character in black with an underline, overriding the colour set by
            // super.
            ds.color = resources.getColor(R.color.black)
            ds.isUnderlineText = true
        }
    }

    private fun showErrorDialog(error: ApiError?) {
        alertDialogManager.showErrorAlert(requireContext(), error)
    }

    private fun showAnotherAccountFoundDialog() {
        val title = resources.getString(R.string.another_account_found_title)
        val message = resources.getString(R.string.another_account_found_phone_number_message)
        val useNumberButton = DialogButton(R.string.use_this_number_to_sign_in, UseNumberListener())
        val enterDifferentNumber = DialogButton(R.string.enter_a_different_number, EnterDifferentNumberListener())
        val buttons = DialogButtons(useNumberButton, enterDifferentNumber)
        alertDialogManager.showAlert(activity, title, message, buttons, false)
    }

    private fun showCombineAccountsAlert(context: Context) {
        val title = context.getString(R.string.combine_accounts_lookup_alert_1_title)
        val message = context.getString(R.string.combine_accounts_lookup_alert_1)
        val buttons = DialogButtons(DialogButton(R.string.ok, OkListener))
        AlertDialogPresenter().present(context, title, message, buttons, true)
    }

    private fun showContinueDialog(context: Context, title: String, message: String) {
        val buttons = DialogButtons(
                DialogButton(R.string.user_authentication_continue,
                        ContinueListener()))
        AlertDialogPresenter().present(context, title, message, buttons, true)
    }

    /**
     * Shows the close prompt, and confirmation runs only if the user presses Confirm. Calls made
     * while a prompt is pending, or after a confirm, do nothing.
     */
    fun confirmClose(confirmation: () -> Unit) {
        if (confirmationPending) {
            confirmationPending = false
            val title = resources.getString(R.string.are_you_sure_you_want_to_close)
            val message = resources.getString(R.string.if_you_proceed_entered_information_will_not_be_saved)
            val confirm = DialogButton(R.string.confirm, ConfirmListener(confirmation))
            val cancel = DialogButton(R.string.cancel, CancelListener())
            val buttons = DialogButtons(confirm, cancel)
            alertDialogManager.showAlert(activity, title, message, buttons, false)
        }
    }

    private fun showEmailVerifiedMessage(context: Context) {
        val message = context.getString(R.string.email_verification_success)
        ToastUtils.showToast(context, message, duration = Toast.LENGTH_LONG, centerText = true, gravity = Gravity.CENTER)
    }

    private fun clearPhoneNumberInput() {
        // The safe call skips clearing when the field's text is null.
        mViewDataBinding.etPhoneNumberEntry.text?.clear()
    }

    inner class UseNumberListener : AlertDialogPresenter.Listener {
        override fun onConfirm() {
            val action = UserAuthenticationPhoneNumberEntryScreenDirections.phoneNumberEntryToEmailEntry()
            // Navigates to email entry, passing this screen's destination id along with the
            // action.
            navigationHelper.navigate(action, R.id.userAuthenticationPhoneNumberEntryScreen)
        }
    }

    inner class EnterDifferentNumberListener : AlertDialogPresenter.Listener {
        override fun onConfirm() {
            // Empties the field so the user can type a different number.
            clearPhoneNumberInput()
        }
    }

    inner class ContinueListener : AlertDialogPresenter.Listener {
        override fun onConfirm() {}
    }

    /**
     * Declared as an object because it needs nothing from the screen; the other listeners are
     * inner classes that can reach the fragment's members.
     */
    object OkListener : AlertDialogPresenter.Listener {
        override fun onConfirm() {}
    }

    inner class ConfirmListener(val confirmation: () -> Unit) : AlertDialogPresenter.Listener {
        override fun onConfirm() {
            // Confirm leaves confirmationPending false, so the close prompt is not shown again.
            confirmation()
        }
    }

    inner class CancelListener : AlertDialogPresenter.Listener {
        override fun onConfirm() {
            // Re-arms confirmClose so a later close attempt shows the prompt again.
            confirmationPending = true
        }
    }
}
