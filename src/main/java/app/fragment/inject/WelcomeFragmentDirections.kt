package app.fragment.inject

import android.os.Bundle

import androidx.navigation.NavDirections

import app.resources.ViewIds

class WelcomeFragmentDirections private constructor() {
  data class ActionWelcomeFragmentToLoginPhoneFragment(
    val update: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = ViewIds.actionWelcomeFragmentToLoginPhoneFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // LoginPhoneFragmentArgs.fromBundle reads this "update" key; renaming either side silently
      // yields false.
      result.putBoolean("update", this.update)
      return result
    }
  }

  companion object {
    /**
     * Unlike the data class, this has no default, so callers must pass the flag.
     */
    fun toLoginPhoneFragment(update: Boolean): NavDirections =
        ActionWelcomeFragmentToLoginPhoneFragment(update)
  }
}
