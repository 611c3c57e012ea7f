package com.ralsator.android.views.screen

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ralsator.android.controllers.activity.BaseActivity
import com.ralsator.android.managers.AlertDialogManager
import com.ralsator.android.models.database.AccountDBModel

/** As the password is typed, the view model re-checks it and enables the continue button. */
class PasswordTextWatcher(private val screen: UserAuthenticationSignInScreen) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s != null) UserAuthenticationSignInScreen.getUserAuthSignInViewModel(screen).onPasswordChanged(s)
    }
}

/** The keyboard's done key signs in when the continue button is enabled. */
class PasswordEditorActionListener(private val screen: UserAuthenticationSignInScreen) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        val viewModel = UserAuthenticationSignInScreen.getUserAuthSignInViewModel(screen)
        if (viewModel.submitEnabled.value == true) viewModel.signIn()
        return true
    }
}

/** Leaving the password field shows its errors. */
class PasswordFocusListener(private val screen: UserAuthenticationSignInScreen) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) UserAuthenticationSignInScreen.getUserAuthSignInViewModel(screen).validateRules()
    }
}

/** A signed-in account: the shared flow goes on after the login. */
class SignInStateObserver(private val screen: UserAuthenticationSignInScreen) : Observer<AccountDBModel> {
    override fun onChanged(value: AccountDBModel) {
        UserAuthenticationSignInScreen.getGlobalViewModel(screen).navigateAfterLogin()
    }
}

/** A refusal's text shows on the password field. */
class SignInMessageObserver(private val screen: UserAuthenticationSignInScreen) : Observer<String> {
    override fun onChanged(value: String) {
        UserAuthenticationSignInScreen.getBinding(screen).tiUserAuthenticationPasswordEntry.error = value
    }
}

/** The activity's loading indicator follows the request. */
class SignInLoadingObserver(private val screen: UserAuthenticationSignInScreen) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        (screen.activity as? BaseActivity)?.setLoading(value)
    }
}

/** A sign-in that could not be sent or answered shows the error dialog. */
class SignInErrorObserver(private val screen: UserAuthenticationSignInScreen) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) UserAuthenticationSignInScreen.callShowErrorDialog(screen)
    }
}

/** The "trouble signing in" link opens the forgot-password screen. */
class GlobalNavigationObserver(private val screen: UserAuthenticationSignInScreen) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) UserAuthenticationSignInScreen.callNavigateToForgotPassword(screen)
    }
}

/** The error dialog's button only closes it. */
object AlertDialogNoOpAction : AlertDialogManager.DialogCallback {
    override fun onAction() {}
}

/** The close confirmation's confirm button runs the given confirmation. */
class ConfirmAction(private val confirmation: () -> Unit) : AlertDialogManager.DialogCallback {
    override fun onAction() {
        confirmation()
    }
}

/** The close confirmation's cancel button only closes it. */
object CancelAction : AlertDialogManager.DialogCallback {
    override fun onAction() {}
}
