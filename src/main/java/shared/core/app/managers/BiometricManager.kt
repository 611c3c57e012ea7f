package shared.core.app.managers

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.ralsator.android.R
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's biometric sign-in over androidx.biometric: whether the device has a strong biometric
 * sensor and an enrolled biometric, and the prompt whose result unlocks the credentials' cipher.
 */
@Singleton
class BiometricManager @Inject constructor(private val context: Context) {

    private fun status(): Int = androidx.biometric.BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG)

    /** The device has a usable strong biometric sensor, enrolled or not. */
    val isBiometricDevice: Boolean
        get() = status().let { it != BIOMETRIC_ERROR_NO_HARDWARE && it != BIOMETRIC_ERROR_HW_UNAVAILABLE }

    fun isBiometricAvailable(): Boolean = isBiometricDevice

    fun hasEnrolledBiometrics(): Boolean = status() == BIOMETRIC_SUCCESS

    /** A prompt that hands a success to onSuccess and an error (code, message) to onError. */
    fun createBiometricPrompt(
        activity: AppCompatActivity,
        onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
        onError: (Int, CharSequence) -> Unit
    ): BiometricPrompt {
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSuccess(result)
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onError(errorCode, errString)
        }
        return BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback)
    }

    fun createPromptInfo(activity: AppCompatActivity): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.biometric_prompt_title))
            .setNegativeButtonText(activity.getString(R.string.biometric_prompt_cancel))
            .setAllowedAuthenticators(BIOMETRIC_STRONG)
            .build()
}
