/*
 * Runs the password step of sign-in, where the user name arrives through fragment arguments and
 * the password through an edit field. The fragment holds its own sign-in view model and reads an
 * activity-scoped global view model, which it shares with the other authentication screens. Text,
 * editor-action and focus listeners, plus five LiveData observers, each receive this screen and
 * reach its private state through the attach companion accessors. Those helpers react to
 * view-model output by navigating to the forgot-password or phone-entry screens, or by showing
 * dialogs.
 */
package com.ralsator.android.views.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ralsator.android.managers.AlertDialogManager.DialogButton
import com.ralsator.android.managers.AlertDialogManager.DialogButtons
import app.core.main.enums.AccountType
import app.model.InputType
import com.ralsator.android.managers.AlertDialogManager
import com.ralsator.android.secommon.managers.PushNotificationManager
import com.newrelic.agent.android.NewRelic
import com.ralsator.android.R
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.controllers.screen.BaseScreen
import com.ralsator.android.databinding.UserAuthenticationSignInScreenBinding
import com.ralsator.android.models.domain.ToolbarConfig
import com.ralsator.android.viewmodels.UserAuthenticationGlobalViewModel
import com.ralsator.android.viewmodels.UserAuthenticationSignInViewModel
import javax.inject.Inject

class UserAuthenticationSignInScreen : BaseScreen<UserAuthenticationSignInScreenBinding>() {

    @Inject lateinit var alertDialogManager: AlertDialogManager
    @Inject lateinit var pushNotificationManager: PushNotificationManager

    private lateinit var userAuthSignInViewModel: UserAuthenticationSignInViewModel
    private lateinit var globalViewModel: UserAuthenticationGlobalViewModel

    init {
        ApplicationComponent2.getInstance().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewRelic.setInteractionName("UserAuthenticationSignInScreen")

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.user_authentication_sign_in_screen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An email argument wins over a phone argument, and a phone value is reformatted as a
        // phone number before it becomes the user name. For example, arguments holding only
        // "phone" take the second branch.
        arguments?.let {
            if (it.get("email") != null) {
                userAuthSignInViewModel.setUserName(it.getString("email").toString())
            } else if (it.containsKey("phone")) {
                userAuthSignInViewModel.setUserName(InputType.PHONE_NUMBER.format(it.getString("phone").toString()))
            }
        }

        // The global state picks the screen configuration key, so a device being verified gets the
        // new-device variant of this screen.
        if (globalViewModel.state.isVerifying()) {
            userAuthSignInViewModel.configureScreen("user_authentication_new_device_sign_in_screen")
        } else {
            userAuthSignInViewModel.configureScreen("user_authentication_sign_in_screen")
        }

        // The listeners get the fragment itself, not the binding, and go back through the attach
        // accessors for the binding and view models.
        mViewDataBinding.etPasswordEntry.addTextChangedListener(PasswordTextWatcher(this))
        mViewDataBinding.etPasswordEntry.setOnEditorActionListener(PasswordEditorActionListener(this))
        mViewDataBinding.etPasswordEntry.onFocusChangeListener = PasswordFocusListener(this)

        // Every observer is bound to viewLifecycleOwner, so it is dropped when the view is
        // destroyed and added again on the next onViewCreated, with no duplicates.
        userAuthSignInViewModel.accountData.observe(viewLifecycleOwner, SignInStateObserver(this))
        userAuthSignInViewModel.message.observe(viewLifecycleOwner, SignInMessageObserver(this))
        userAuthSignInViewModel.progressVisible.observe(viewLifecycleOwner, SignInLoadingObserver(this))
        userAuthSignInViewModel.error.observe(viewLifecycleOwner, SignInErrorObserver(this))
        userAuthSignInViewModel.troubleClicked.observe(viewLifecycleOwner, GlobalNavigationObserver(this))
    }

    /**
     * onViewCreated reads both lateinit view models, so this method must have run before that
     * point or the reads throw.
     */
    override fun setupViewModel() {
        // Scoped to this fragment, so the sign-in state is kept only for this screen's lifetime.
        userAuthSignInViewModel = ViewModelProvider(this).get(UserAuthenticationSignInViewModel::class.java)
        mViewDataBinding.setVariable(4, userAuthSignInViewModel)
        mViewDataBinding.lifecycleOwner = this

        // Scoped to the activity, so the same instance and its state are seen by the other
        // authentication screens.
        globalViewModel = ViewModelProvider(requireActivity()).get(UserAuthenticationGlobalViewModel::class.java)
        // Runs after the view model has been assigned, because it is a call on that view model.
        userAuthSignInViewModel.setupPasswordValidation()
    }

    override fun configureToolbar(toolbarConfig: ToolbarConfig?) {
        super.configureToolbar(toolbarConfig)
        toolbarConfig?.apply {
            // The numeric title is set to 0 and the text title is taken from string resources, so
            // the label comes from titleString. If the fragment is detached, context is null and
            // titleString is set to null.
            title.set(0)
            titleString.set(context?.getString(R.string.sign_in))
            backEnabled.set(true)
            backgroundColor.set(ContextCompat.getColor(requireContext(), R.color.white))
            titleColor.set(ContextCompat.getColor(requireContext(), R.color.black))
            dividerEnabled.set(true)
            // Navigation icon drawable resource
            navigationIcon.set(2131231299)
        }
    }

    private fun navigateToForgotPassword() {
        // Progress is hidden before leaving, so the spinner is not left on when this screen comes
        // back.
        userAuthSignInViewModel.setProgressVisible(false)
        findNavController().navigate(R.id.action_signInScreen_to_userAuthenticationForgotPasswordScreen)
    }

    private fun navigateToPhoneNumberEntry() {
        // Passes on the shared state, the current user name as "email" and the account type as its
        // enum name, for the phone entry screen to read.
        val bundle = bundleOf(
                "user_authentication_state" to globalViewModel.state,
                "email" to userAuthSignInViewModel.getUserName(),
                "account_type" to AccountType.EXISTING_ACCOUNT.name
        )
        findNavController().navigate(R.id.action_signInScreen_to_userAuthenticationPhoneNumberEntryScreen, bundle)
    }

    private fun showErrorDialog() {
        val title = resources.getString(R.string.sorry)
        val message = resources.getString(R.string.something_lost)
        // The single OK button uses a no-op action, so tapping it only closes the dialog.
        val button = DialogButton(R.string.ok, AlertDialogNoOpAction)
        val buttons = DialogButtons(button)
        alertDialogManager.showAlert(activity, title, message, buttons, false)
    }

    /**
     * Public, so callers outside this class can ask for confirmation. The confirmation callback
     * runs only through the Confirm button, and Cancel runs CancelAction.
     */
    fun showCloseConfirmation(confirmation: () -> Unit) {
        val title = resources.getString(R.string.are_you_sure_you_want_to_close)
        val message = resources.getString(R.string.if_you_proceed_entered_information_will_not_be_saved)
        val confirmButton = DialogButton(R.string.confirm, ConfirmAction(confirmation))
        val cancelButton = DialogButton(R.string.cancel, CancelAction)
        val buttons = DialogButtons(confirmButton, cancelButton)
        alertDialogManager.showAlert(activity, title, message, buttons, false)
    }

    // Accessors used by the listener and observer classes of this screen
    companion object attach {
        @JvmStatic fun getGlobalViewModel(it: UserAuthenticationSignInScreen) = it.globalViewModel
        @JvmStatic fun getBinding(it: UserAuthenticationSignInScreen) = it.mViewDataBinding
        @JvmStatic fun getUserAuthSignInViewModel(it: UserAuthenticationSignInScreen) = it.userAuthSignInViewModel
        @JvmStatic fun callNavigateToForgotPassword(it: UserAuthenticationSignInScreen) = it.navigateToForgotPassword()
        @JvmStatic fun callNavigateToPhoneNumberEntry(it: UserAuthenticationSignInScreen) = it.navigateToPhoneNumberEntry()
        @JvmStatic fun callShowErrorDialog(it: UserAuthenticationSignInScreen) = it.showErrorDialog()
    }
}
