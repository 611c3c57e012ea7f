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

    override val arguments: Bundle get() {
      val result = Bundle()
      // LoginPhoneFragmentArgs.fromBundle reads this "update" key; an absent key there becomes
      // false.
      result.putBoolean("update", this.update)
      return result
    }
  }

  companion object {
    fun goToLoginPhoneScreenAfterFailedOtp(update: Boolean = false): NavDirections =
        GoToLoginPhoneScreenAfterFailedOtp(update)

    /**
     * No arguments travel with this action; only its id matters.
     */
    fun actionToRetry(): NavDirections = ActionOnlyNavDirections(ViewIds.actionRetry)
  }
}
