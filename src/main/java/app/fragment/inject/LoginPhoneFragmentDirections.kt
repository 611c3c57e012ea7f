/*
 * Holds the navigation actions that leave the phone number screen. The OTP action carries seven
 * arguments in a Bundle whose keys and defaults match LoginOtpFragmentArgs, so that class's
 * fromBundle rebuilds the same values. The other three actions carry no arguments.
 */
package app.fragment.inject

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.resources.ViewIds

class LoginPhoneFragmentDirections private constructor() {
  data class ActionLoginPhoneFragmentToLoginOtpFragment(
    val phoneNumber: String = "",
    val emailAddress: String = "",
    val maskString: String = "",
    val oTpMethod: String = "phone",
    val flowType: String = "sign_in",
    val extraMedium: String = "",
    val errorCode: Int = -1
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.actionLoginPhoneFragmentToLoginOtpFragment

    /**
     * Every field is written even when it is left at its default, so the receiving fromBundle
     * never falls back to its own defaults.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("phoneNumber", this.phoneNumber)
      result.putString("emailAddress", this.emailAddress)
      result.putString("maskString", this.maskString)
      result.putString("oTpMethod", this.oTpMethod)
      result.putString("flowType", this.flowType)
      result.putString("extraMedium", this.extraMedium)
      result.putInt("errorCode", this.errorCode)
      return result
    }
  }

  companion object {
    fun toRetryLogin(): NavDirections = ActionOnlyNavDirections(ViewIds.actionRetryLogin)

    fun toSkipLogin(): NavDirections = ActionOnlyNavDirections(ViewIds.actionSkipLogin)

    /**
     * Sign in with email instead of a phone number.
     */
    fun toAlternateFlowFragment(): NavDirections = ActionOnlyNavDirections(ViewIds.actionLoginPhoneToAlternateFlow)

    /**
     * Every parameter has a default, so a caller can name only the ones it needs. For example,
     * toLoginOtpFragment(emailAddress = x, oTpMethod = "email") keeps flowType "sign_in" and
     * errorCode -1.
     */
    fun toLoginOtpFragment(
      phoneNumber: String = "",
      emailAddress: String = "",
      maskString: String = "",
      oTpMethod: String = "phone",
      flowType: String = "sign_in",
      extraMedium: String = "",
      errorCode: Int = -1
    ): NavDirections = ActionLoginPhoneFragmentToLoginOtpFragment(
      phoneNumber, emailAddress, maskString, oTpMethod, flowType, extraMedium, errorCode
    )
  }
}
