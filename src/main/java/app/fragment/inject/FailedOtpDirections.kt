/*
 * Holds the navigation actions taken after an OTP step fails or an email code succeeds. Two of the
 * actions carry an "update" flag under the key that LoginPhoneFragmentArgs.fromBundle reads. The
 * retry action carries no arguments. Every factory defaults update to false.
 */
package app.fragment.inject

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.resources.ViewIds

class FailedOtpDirections private constructor() {
  data class GoToLoginPhoneScreenAfterFailedOtp(
    val update: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.goToLoginPhoneScreenAfterFailedOtp

    /**
     * A new Bundle is built on each read, so changing one returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("update", this.update)
      return result
    }
  }

  data class GoToUpdatePhoneAfterEmailOtp(
    val update: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.goToUpdatePhoneAfterEmailOtp

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("update", this.update)
      return result
    }
  }

  companion object {
    fun goToLoginPhoneScreenAfterFailedOtp(update: Boolean = false): NavDirections =
        GoToLoginPhoneScreenAfterFailedOtp(update)

    /**
     * Back to the phone number screen for the new number, once the email code has verified the
     * account.
     */
    fun goToUpdatePhoneAfterEmailOtp(update: Boolean = false): NavDirections =
        GoToUpdatePhoneAfterEmailOtp(update)

    /**
     * ActionOnlyNavDirections supplies only the action id, with an empty argument Bundle.
     */
    fun actionToRetry(): NavDirections = ActionOnlyNavDirections(ViewIds.actionRetry)
  }
}
