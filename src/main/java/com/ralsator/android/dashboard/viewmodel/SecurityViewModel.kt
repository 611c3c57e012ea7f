/*
 * Decides whether the app is unlocked by whether a passcode can be found, and publishes that as a
 * StateFlow. The passcode is read from the secure object cache under one key, with a numeric
 * passcode in the 2FA cache as the fallback. refreshLockState runs from init and sets the flag
 * from getPasscode; when neither cache yields a passcode, it calls migratePasscodeFromCache, but
 * only if passcode-type 2FA is set up. clearPasscode removes the secure entry and locks.
 */
package com.ralsator.android.dashboard.viewmodel

import androidx.lifecycle.ViewModel
import cache2.SecureObjectCache
import com.ralsator.android.core.utils.legacy.Security2FAUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.google.gson.reflect.TypeToken
class SecurityViewModel(
    private val seDataCache: SecureObjectCache,
    private val security2FAUtil: Security2FAUtil
) : ViewModel() {

    /**
     * False until init's refresh runs, then true whenever a passcode is found.
     */
    private val unlockedState = MutableStateFlow(false)

    init {
        refreshLockState()
    }

    /**
     * Also true when only the 2FA cache holds a numeric value, through the fallback in
     * getPasscode.
     */
    fun hasPasscode(): Boolean = getPasscode() != null

    fun getUnlockedState(): StateFlow<Boolean> = unlockedState

    fun isPasscodeTwoFactorEnabled(): Boolean {
        // Both the setup flag and the passcode-type flag must be true.
        return security2FAUtil.get2FASetupFromCache() && security2FAUtil.get2FATypePasscodeFromCache()
    }

    fun refreshLockState() {
        getPasscode()?.let {
            unlockedState.value = true
        } ?: kotlin.run {
            // Reached only when getPasscode returned null.
            if (isPasscodeTwoFactorEnabled()) {
                unlockedState.value = migratePasscodeFromCache()
            } else {
                unlockedState.value = false
            }
        }
    }

    fun migratePasscodeFromCache(): Boolean {
        try {
            val passCodeString = security2FAUtil.get2FAPasscodeFromCache()
            // "1234" becomes 1234; null returns false with both caches untouched; "12a" throws
            // NumberFormatException, which is caught below and leads to false.
            val passcode = passCodeString?.toInt() ?: return false
            saveToPasscodeCache(passcode)
            // Runs only after the save, so a failed parse leaves the 2FA variables in place.
            security2FAUtil.removeAllVariablesFor2FAFromCache()
            return true
        } catch (formatException: NumberFormatException) {
            // do nothing
        }
        return false
    }

    fun clearPasscode() {
        // Only the secure entry is removed; a numeric value still in the 2FA cache keeps
        // getPasscode non-null.
        seDataCache.removeObjectFromCache(KEY_PASSCODE)
        unlockedState.value = false
    }

    /**
     * Falls back to the 2FA cache until migration copies the value. A non-numeric value there
     * counts as no passcode.
     */
    fun getPasscode(): Int? {
        // The secure cache value wins when both caches hold one.
        return seDataCache.getObjectFromCache(KEY_PASSCODE, PasscodeTypeToken())
            ?: security2FAUtil.get2FAPasscodeFromCache()?.toIntOrNull()
    }

    private fun saveToPasscodeCache(passcode: Int?) {
        seDataCache.saveObjectToCache(KEY_PASSCODE, passcode)
    }

    /**
     * The subclass captures Int as the generic type the cache reads back.
     */
    class PasscodeTypeToken : TypeToken<Int>()

    companion object {
        /**
         * The same key is used for reading, saving and removing.
         */
        private const val KEY_PASSCODE = "passcode_input"
    }
}
