/*
 * Carries the OTP screen's arguments and converts them to and from a Bundle. toBundle writes all
 * seven keys, and fromBundle reads them back. For absent keys, fromBundle uses the same defaults
 * as the constructor, so a round trip gives an equal object. The key names and defaults match
 * LoginPhoneFragmentDirections, so fromBundle can read that action's Bundle.
 */
package app.fragment.inject

import android.os.Bundle

import androidx.navigation.NavArgs

data class LoginOtpFragmentArgs(
    val phoneNumber: String = "",
    val emailAddress: String = "",
    val maskString: String = "",
    val oTpMethod: String = "phone",
    val flowType: String = "sign_in",
    val extraMedium: String = "",
    val errorCode: Int = -1
) : NavArgs {
    /**
     * Writes every field, defaults included, so fromBundle finds each key present.
     */
    fun toBundle(): Bundle {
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginOtpFragmentArgs {
            // Set before any read, so the Bundle unparcels with this class's loader.
            bundle.setClassLoader(LoginOtpFragmentArgs::class.java.classLoader)
            // A key that is present with a null value throws, while an absent key falls back to
            // the default. For example, a Bundle holding only oTpMethod = "email" gives empty
            // phoneNumber and emailAddress, flowType "sign_in" and errorCode -1.
            val phoneNumber: String = if (bundle.containsKey("phoneNumber")) {
                bundle.getString("phoneNumber")
                        ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val emailAddress: String = if (bundle.containsKey("emailAddress")) {
                bundle.getString("emailAddress")
                        ?: throw IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val maskString: String = if (bundle.containsKey("maskString")) {
                bundle.getString("maskString")
                        ?: throw IllegalArgumentException("Argument \"maskString\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val oTpMethod: String = if (bundle.containsKey("oTpMethod")) {
                bundle.getString("oTpMethod")
                        ?: throw IllegalArgumentException("Argument \"oTpMethod\" is marked as non-null but was passed a null value.")
            } else {
                "phone"
            }
            val flowType: String = if (bundle.containsKey("flowType")) {
                bundle.getString("flowType")
                        ?: throw IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.")
            } else {
                "sign_in"
            }
            val extraMedium: String = if (bundle.containsKey("extraMedium")) {
                bundle.getString("extraMedium")
                        ?: throw IllegalArgumentException("Argument \"extraMedium\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            // An int has no null case, so only absence is checked.
            val errorCode: Int = if (bundle.containsKey("errorCode")) {
                bundle.getInt("errorCode")
            } else {
                -1
            }
            // Arguments are passed by position, so reordering the constructor parameters would
            // silently swap the string fields.
            return LoginOtpFragmentArgs(
                phoneNumber, emailAddress, maskString, oTpMethod, flowType, extraMedium, errorCode
            )
        }
    }
}
