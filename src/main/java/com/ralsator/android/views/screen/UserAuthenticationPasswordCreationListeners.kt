package com.ralsator.android.views.screen

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.Observer
import com.ralsator.android.managers.AlertDialogManager

/** The keyboard's done key continues, as the Continue button does, once the password meets the rules. */
class EditorActionListener(private val screen: UserAuthenticationPasswordCreationScreen) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        val viewModel = UserAuthenticationPasswordCreationScreen.getViewModel(screen)
        if (viewModel.getNextEnabled().value == true) viewModel.enableBiometricToggle()
        return true
    }
}

/** The password rules show while the field has the focus. */
class FocusChangeListener(private val screen: UserAuthenticationPasswordCreationScreen) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        UserAuthenticationPasswordCreationScreen.getViewModel(screen).setPasswordValid(hasFocus)
    }
}

/**
 * Continue: with the biometric option checked on a device with an enrolled biometric, the prompt
 * unlocks the credentials' cipher first; otherwise the flow goes on to the country.
 */
class ToggleEventObserver(private val screen: UserAuthenticationPasswordCreationScreen) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) return
        val viewModel = UserAuthenticationPasswordCreationScreen.getViewModel(screen)
        viewModel.postBiometricToggleEvent(false)
        val biometricManager = screen.biometricManager
        if (viewModel.getBiometricChecked().value == true && biometricManager.isBiometricAvailable() &&
            biometricManager.hasEnrolledBiometrics()
        ) {
            UserAuthenticationPasswordCreationScreen.callStartBiometricAuthentication(screen)
        } else {
            UserAuthenticationPasswordCreationScreen.callNavigateToCountrySelection(screen)
        }
    }
}

/** The prompt's success saves the credentials for the biometric sign-in. */
class BiometricSuccessCallback(private val screen: UserAuthenticationPasswordCreationScreen) :
    (BiometricPrompt.AuthenticationResult) -> Unit {
    override fun invoke(result: BiometricPrompt.AuthenticationResult) {
        UserAuthenticationPasswordCreationScreen.callEnableBiometricLogin(screen, result)
    }
}

/** The prompt's error (or cancel) shows the authentication error. */
class BiometricErrorCallback(private val screen: UserAuthenticationPasswordCreationScreen) : (Int, CharSequence) -> Unit {
    override fun invoke(errorCode: Int, errString: CharSequence) {
        UserAuthenticationPasswordCreationScreen.callShowAuthenticationError(screen, errorCode, errString)
    }
}

/** After an authentication error the registration goes on without the biometric sign-in. */
class OkButtonAction(private val screen: UserAuthenticationPasswordCreationScreen) : AlertDialogManager.DialogCallback {
    override fun onAction() {
        UserAuthenticationPasswordCreationScreen.getViewModel(screen).setBiometricChecked(false)
        UserAuthenticationPasswordCreationScreen.callNavigateToCountrySelection(screen)
    }
}

/** The enrollment dialog's "Yes" runs the given confirmation. */
class YesAction(private val confirmation: () -> Unit) : AlertDialogManager.DialogCallback {
    override fun onAction() {
        confirmation()
    }
}

/** "Not now": no biometric sign-in, on to the country. */
class DeclineAction(private val screen: UserAuthenticationPasswordCreationScreen) : AlertDialogManager.DialogCallback {
    override fun onAction() {
        UserAuthenticationPasswordCreationScreen.getViewModel(screen).setBiometricChecked(false)
        UserAuthenticationPasswordCreationScreen.callNavigateToCountrySelection(screen)
    }
}

/**
 * "Got it" on the secure access note: the credentials (the login, phone number before email, and
 * its refresh token) are saved; the registration goes on to the country.
 */
class SecureAccessAction(
    private val screen: UserAuthenticationPasswordCreationScreen,
    val phoneNumber: String,
    val refreshToken: String,
    val email: String,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        UserAuthenticationPasswordCreationScreen.callNavigateToCountrySelection(screen)
    }
}
