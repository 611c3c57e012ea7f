/*
 * Reads the login phone screen's single "update" flag from a Bundle and treats an absent key as
 * false. There is no toBundle, so the Bundle comes from actions such as those in
 * WelcomeFragmentDirections or FailedOtpDirections.
 */
package app.fragment.inject

import android.os.Bundle

import androidx.navigation.NavArgs

data class LoginPhoneFragmentArgs(
    val update: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginPhoneFragmentArgs {
            bundle.setClassLoader(LoginPhoneFragmentArgs::class.java.classLoader)
            val update: Boolean = if (bundle.containsKey("update")) {
                bundle.getBoolean("update")
            } else {
                false
            }
            return LoginPhoneFragmentArgs(
                update
            )
        }
    }
}
