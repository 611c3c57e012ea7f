package com.ralsator.android.views.screen

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.pelvitec.eleven.sevenwallet.utils.toast.DropDownDialogFragment

/** As the e-mail is typed, a silent check of the form enables the reset button. */
class EmailTextWatcher(private val screen: UserAuthenticationForgotPasswordScreen) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val viewModel = UserAuthenticationForgotPasswordScreen.viewModelOf(screen)
        viewModel.setButtonEnabled(viewModel.validator?.validate(true)?.isValid?.get() == true)
    }
}

/** The keyboard's done key sends the reset request when the form is valid. */
class EmailEditorActionListener(private val screen: UserAuthenticationForgotPasswordScreen) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        val viewModel = UserAuthenticationForgotPasswordScreen.viewModelOf(screen)
        if (viewModel.validateRules()) viewModel.onSignInTapped()
        return true
    }
}

/** Leaving the e-mail field shows its errors. */
class EmailFocusChangeListener(private val screen: UserAuthenticationForgotPasswordScreen) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) UserAuthenticationForgotPasswordScreen.viewModelOf(screen).validateRules()
    }
}

/** Follows the view model's button state onto the reset button. */
class ViewModelObserver(private val screen: UserAuthenticationForgotPasswordScreen) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        UserAuthenticationForgotPasswordScreen.bindingOf(screen).btnUserAuthenticationForgotPasswordReset.isEnabled = value
    }
}

/** A reset request that the server took shows the check-your-e-mail drop-down. */
class AlertObserver(private val screen: UserAuthenticationForgotPasswordScreen) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) UserAuthenticationForgotPasswordScreen.openCheckEmailDialog(screen)
    }
}

/** A tap on the drop-down closes it. */
class ScreenClickListener(private val screen: UserAuthenticationForgotPasswordScreen) : View.OnClickListener {
    override fun onClick(v: View?) {
        screen.dropDownDialogManager.dismiss()
    }
}

/** Once the drop-down is gone, the flow returns to the sign-in screen. */
class DropDownDismissCallback(private val screen: UserAuthenticationForgotPasswordScreen) :
    DropDownDialogFragment.ManagerCallback {
    override fun onDismissOrCancel() {
        if (screen.isAdded) screen.findNavController().navigateUp()
    }
}
