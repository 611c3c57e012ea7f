/*
 * Accepts only phone strings in the (XXX) XXX-XXXX form whose area code starts with 2 through 9.
 */
package com.ralsator.android.secommon.util

import kotlin.text.Regex

object PhoneRegexValidator {
    private val VALID_PHONE_REGEX = Regex("\\([0-9]{3}\\)\\ [0-9]{3}\\-[0-9]{4}")
    private val INVALID_REPEATED_NUMBER_REGEX = Regex("^\\([2-9][\\d]{2}\\) [\\d]{3}-[\\d]{4}$")

    /**
     * For example, "(123) 456-7890" fits the first pattern but fails the second.
     */
    fun validateLoginPhoneOTP(phone: String): Boolean {
        return VALID_PHONE_REGEX.matches(phone) &&
        INVALID_REPEATED_NUMBER_REGEX.matches(phone)
    }

}
