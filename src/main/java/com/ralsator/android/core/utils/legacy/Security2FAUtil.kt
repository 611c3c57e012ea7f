package com.ralsator.android.core.utils.legacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.ralsator.android.R
import com.ralsator.android.secommon.util.validation.ValidationResult
import com.ralsator.android.secommon.util.validation.rules.BaseValidationRule
import java.util.Locale

/**
 * The user's two-factor (passcode) settings, kept in the app's secure preferences, and the rule
 * that checks an entered passcode against the stored one. Each check's outcome is published
 * through result().
 */
class Security2FAUtil(private val prefs: SESharedPreferences) : BaseValidationRule<String?>(R.string.passcode_do_not_match) {

    enum class Result {
        VERIFIED,
        FAILED
    }

    fun result(): LiveData<Result> = results

    fun isEnabled(): Boolean = readFlag(KEY_ENABLED)

    fun setEnabled(enabled: Boolean) {
        prefs.saveObjectToCache(KEY_ENABLED, enabled)
    }

    /** Whether the passcode was confirmed when it was set up. */
    fun isVerified(): Boolean = readFlag(KEY_VERIFIED)

    fun setVerified(verified: Boolean) {
        prefs.saveObjectToCache(KEY_VERIFIED, verified)
    }

    fun setPasscode(passcode: String) {
        prefs.saveObjectToCache(KEY_PASSCODE, passcode)
    }

    fun get2FAPasscodeFromCache(): String? = prefs.getObjectFromCache(KEY_PASSCODE, StringToken())

    fun get2FASetupFromCache(): Boolean = isEnabled() && isVerified()

    fun get2FATypePasscodeFromCache(): Boolean = !get2FAPasscodeFromCache().isNullOrEmpty()

    fun isTwoFactorEnabled(): Boolean = isEnabled()

    /** The passcode is the primary factor. */
    fun isPrimaryEnabled(): Boolean = isEnabled()

    /** A second factor is enabled only when stored as such. */
    fun isSecondaryEnabled(): Boolean = readFlag(KEY_SECONDARY_ENABLED)

    /** The passcode must be entered when the app starts once it is set up and confirmed. */
    fun isRequired(): Boolean = get2FASetupFromCache() && get2FATypePasscodeFromCache()

    /** Due once per run of the app, until a passcode is entered correctly. */
    fun isTimeToVerify(): Boolean = isRequired() && !verifiedThisRun

    fun disable() {
        removeAllVariablesFor2FAFromCache()
    }

    fun removeAllVariablesFor2FAFromCache() {
        for (key in listOf(KEY_ENABLED, KEY_VERIFIED, KEY_PASSCODE, KEY_SECONDARY_ENABLED)) {
            prefs.removeObjectFromCache(key)
        }
        verifiedThisRun = false
    }

    override fun validate(value: String?, locale: Locale): ValidationResult? {
        val matches = !value.isNullOrEmpty() && value == get2FAPasscodeFromCache()
        if (matches) {
            verifiedThisRun = true
        }
        results.postValue(if (matches) Result.VERIFIED else Result.FAILED)
        return if (matches) ValidationResult.validResult else ValidationResult(false, getErrorMessage())
    }

    private fun readFlag(key: String): Boolean = prefs.getObjectFromCache(key, BooleanToken()) ?: false

    private class StringToken : TypeToken<String>()

    private class BooleanToken : TypeToken<Boolean>()

    companion object {
        private const val KEY_ENABLED = "2fa_enabled"
        private const val KEY_VERIFIED = "2fa_verified"
        private const val KEY_PASSCODE = "2fa_passcode"
        private const val KEY_SECONDARY_ENABLED = "2fa_secondary_enabled"

        private val results = MutableLiveData<Result>()

        /** Set by a correct passcode; the app's process ends the run. */
        private var verifiedThisRun = false
    }
}
