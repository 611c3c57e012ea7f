/*
 * Holds the two navigation actions that leave the welcome screen, each carrying one boolean flag
 * in its Bundle. The "update" key is the one that LoginPhoneFragmentArgs.fromBundle reads.
 */
package app.fragment.inject

import android.os.Bundle

import androidx.navigation.NavDirections

import app.resources.ViewIds

class WelcomeFragmentDirections private constructor() {
  data class ActionWelcomeFragmentToLoginPhoneFragment(
    val update: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.actionWelcomeFragmentToLoginPhoneFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("update", this.update)
      return result
    }
  }

  data class ActionWelcomeToDashboard(
    val locationPermissionPromptShown: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.actionWelcomeToDashboard

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("locationPermissionPromptShown", this.locationPermissionPromptShown)
      return result
    }
  }

  companion object {
    /**
     * Unlike the data classes, these factories have no default, so every caller must choose the
     * flag explicitly.
     */
    fun toLoginPhoneFragment(update: Boolean): NavDirections =
        ActionWelcomeFragmentToLoginPhoneFragment(update)

    /**
     * Guest entry: the main flow, without a signed-in user.
     */
    fun actionWelcomeToDashboard(locationPermissionPromptShown: Boolean): NavDirections =
        ActionWelcomeToDashboard(locationPermissionPromptShown)
  }
}
