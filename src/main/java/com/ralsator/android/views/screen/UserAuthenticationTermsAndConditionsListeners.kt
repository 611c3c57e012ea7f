package com.ralsator.android.views.screen

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ralsator.android.R
import com.ralsator.android.controllers.activity.BaseActivity
import com.ralsator.android.managers.AlertDialogManager
import core.data.remote.api.model.base.ApiError

/** The referral code's done key keeps the typed code for the step. */
class LookupTextWatcher(private val screen: UserAuthenticationTermsAndConditionsScreen) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) screen.updatePizzaTracker()
        return false
    }
}

/** Leaving the referral code field keeps the typed code for the step. */
class LookupResultObserver(private val screen: UserAuthenticationTermsAndConditionsScreen) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) screen.updatePizzaTracker()
    }
}

/** A status message from the terms request shows as an error. */
class LookupErrorObserver(private val screen: UserAuthenticationTermsAndConditionsScreen) : Observer<String> {
    override fun onChanged(value: String) {
        UserAuthenticationTermsAndConditionsScreen.callShowError(screen, value)
    }
}

/** The activity's loading indicator follows the request. */
class ContactUsClickListener(private val screen: UserAuthenticationTermsAndConditionsScreen) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        (screen.activity as? BaseActivity)?.setLoading(value)
    }
}

/** The terms acceptance's answer: none means the session is lost, a refusal shows its text. */
class MergeLaterClickListener(private val screen: UserAuthenticationTermsAndConditionsScreen) : Observer<ApiError?> {
    override fun onChanged(value: ApiError?) {
        when {
            value == null -> UserAuthenticationTermsAndConditionsScreen.callShowSessionLost(screen)
            !value.isSuccessful -> UserAuthenticationTermsAndConditionsScreen.callShowError(
                screen, value.errorDescription ?: screen.getString(R.string.something_went_wrong)
            )
        }
    }
}

/** A dismiss event closes the registration. */
class OkAlertClickListener(private val screen: UserAuthenticationTermsAndConditionsScreen) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) screen.activity?.finish()
    }
}

/** The session-lost dialog's button only closes it. */
object BackToAccountClickListener : AlertDialogManager.DialogCallback {
    override fun onAction() {}
}

/** The error dialog's button only closes it; the user can try again. */
object RetryAlertClickListener : AlertDialogManager.DialogCallback {
    override fun onAction() {}
}
