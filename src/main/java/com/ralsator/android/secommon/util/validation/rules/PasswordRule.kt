/*
 * Validates a password as a length check whose minimum depends on the API version: versions before
 * V3 need at least 1 character, V3 and later at least 8, with no maximum.
 */
package com.ralsator.android.secommon.util.validation.rules

import app.model.ApiVersion
import com.ralsator.android.secommon.util.validation.ValidationResult
import java.util.Locale

/**
 * The rule for changing passwords.
 */
class PasswordRule(private val mAppVersion: ApiVersion) :
    LengthRangeRule(if (mAppVersion.compareTo(ApiVersion.V3) < 0) OLD_PASSWORD_MIN_LENGTH else NEW_PASSWORD_MIN_LENGTH,
        null) {

    override fun validate(value: String, locale: Locale): ValidationResult? {
        val superResult = super.validate(value, locale)

        // On failure the length rule's text is overwritten through errorContent, so the caller
        // sees the password wording instead of the generic "at least" text.
        if (superResult?.isValid?.get() != true) {
            val errorMessage = if (mAppVersion.compareTo(ApiVersion.V3) < 0)
                "Password must be at least 1 character."
            else
                "Password must be at least 8 characters."
            superResult?.errorContent?.set(errorMessage)
        }

        return superResult
    }

    companion object {
        private const val OLD_PASSWORD_MIN_LENGTH = 1
        private const val NEW_PASSWORD_MIN_LENGTH = 8
    }
}
