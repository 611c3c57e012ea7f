/*
 * Checks a string against a ten-digit phone number pattern through RegExRule and swaps any failure
 * for one fixed prompt.
 */
package com.ralsator.android.secommon.util.validation.rules

import com.ralsator.android.secommon.util.validation.ValidationResult
import java.util.Locale
import java.util.regex.Pattern

class PhoneNumberRule : RegExRule(PHONE_NUMBER_PATTERN, 0) {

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
            "Enter a valid mobile phone number"
        )
    }

    companion object {
        /**
         * The whole string must match: an area code starting 2-9, optionally in parentheses, an
         * optional separator, then 3 and 4 digits with an optional hyphen, e.g. "(212) 555-1234".
         */
        private val PHONE_NUMBER_PATTERN = Pattern.compile(
            "([(]?[2-9][0-9]{2}[)]?)[-|\\s]?([0-9]{3})([-]?)([0-9]{4})"
        )
    }
}
