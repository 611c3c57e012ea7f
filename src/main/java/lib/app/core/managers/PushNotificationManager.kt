package lib.app.core.managers

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.ralsator.android.secommon.managers.ForegroundManager
import com.ralsator.android.views.screen.AccountAction
import com.ralsator.android.views.screen.UsernameLoginResponse
import core.data.remote.api.model.base.ApiError
import javax.inject.Inject
import javax.inject.Singleton
import lib.shared.app.managers.CombineAccountsManager

/**
 * Takes an in-flow action on the activity on show: only while its graph still stands on the
 * destination the action leaves from, so a second tap does not navigate twice.
 */
@Singleton
class PushNotificationManager @Inject constructor() {

    companion object {
        private val properties = mutableListOf<String>()

        /** A property the next [track] reports (such as "otpPopulated"). */
        @JvmStatic
        fun setProperty(name: String) {
            properties.add(name)
        }

        /** Reports the properties set since the last call, then forgets them. */
        @JvmStatic
        fun track() {
            if (properties.isEmpty()) return
            lib.app.core.analytics.Analytics.trackEvent("Push Notification Properties", *properties.toTypedArray())
            properties.clear()
        }
    }

    fun navigate(directions: NavDirections, fromDestination: Int) {
        val activity = ForegroundManager.getInstance()?.resumedActivity?.get() as? FragmentActivity ?: return
        val host = activity.supportFragmentManager.primaryNavigationFragment as? NavHostFragment ?: return
        if (host.navController.currentDestination?.id == fromDestination) {
            host.navController.navigate(directions)
        }
    }

    /**
     * The answers of a number or email look-up. It is the combine-accounts manager's callback
     * too: its verified email is [onEmailVerified]; its other answers have none here.
     */
    interface AccountCallback : CombineAccountsManager.AccountCallback {
        fun onSuccess(account: UsernameLoginResponse)
        fun onError(error: ApiError)
        fun onConfirmEmail(email: String)
        fun onCombineAccounts(username: String, account: AccountAction)
        fun onUseAnotherAccount()
        fun onEmailVerified()
        fun onConfirmPhone(phone: String)

        override fun onEmailSuccessfullyVerified() = onEmailVerified()
        override fun onPhoneNumberAvailable() {}
        override fun onPhoneNumberRegistered() {}
        override fun onInvalidEmail() {}
        override fun onEmailAlreadyRegistered(emailValidationState: CombineAccountsManager.EmailValidationState) {}
        override fun onPhoneNumberInvalid() {}
    }
}
