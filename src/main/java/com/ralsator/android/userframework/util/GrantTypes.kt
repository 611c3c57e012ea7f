/*
 * Grant type choices; value holds the snake_case string form of each one.
 */
package com.ralsator.android.userframework.util

enum class GrantTypes(val value: String) {
    OTP("otp"),
    CLIENT_CREDENTIAL( "client_credential"),
    PASSWORD( "password"),
    REFRESH_TOKEN( "refresh_token"),
    MFA("mfa")
}
