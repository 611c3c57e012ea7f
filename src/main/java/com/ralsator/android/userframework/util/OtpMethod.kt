/*
 * The two OTP channels, each with its lowercase string in value.
 */
package com.ralsator.android.userframework.util

enum class OtpMethod(val value: String) {
    PHONE("phone"),
    EMAIL("email")
}
