package com.ralsator.android.secommon.util

import lv.i_2

object PhoneRegexValidator {
    private val VALID_PHONE_REGEX = i_2("\\([0-9]{3}\\)\\ [0-9]{3}\\-[0-9]{4}")
    private val INVALID_REPEATED_NUMBER_REGEX = i_2("^\\([2-9][\\d]{2}\\) [\\d]{3}-[\\d]{4}$")

    /**
     * Both patterns must match; the second also requires an area code starting 2-9.
     */
    fun validateLoginPhoneOTP(phone: String): Boolean {
        return VALID_PHONE_REGEX.a(phone) &&
        INVALID_REPEATED_NUMBER_REGEX.a(phone)
    }

}
