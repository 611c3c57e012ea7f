/*
 * Checks a string against an email address pattern by delegating the match to RegExRule and
 * replacing any failure text with a single fixed message.
 */
package com.ralsator.android.secommon.util.validation.rules

import com.ralsator.android.secommon.util.validation.ValidationResult
import java.util.Locale
import java.util.regex.Pattern

class EmailAddressRule : RegExRule(EMAIL_ADDRESS_FORMAT_PATTERN, 0) {

    override fun validate(value: String, locale: Locale): ValidationResult? {
        try {
            val result = super.validate(value, locale)
            if (result?.isValid?.get() == true) {
                return ValidationResult.validResult
            }
        } catch (e: Exception) {
        }

        return ValidationResult(
            false,
            "This email looks incorrect, please retry."
        )
    }

    companion object {
        private val EMAIL_ADDRESS_FORMAT_PATTERN =
            Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}")
    }
}
