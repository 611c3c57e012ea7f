/*
 * Names the sign-in and account flows; value holds the lowercase string that
 * updatePhoneDescriptionText compares against its flow argument.
 */
package com.ralsator.android.userframework.util

enum class FlowType(val value: String) {
    SIGN_IN("sign_in"),
    UPDATE_PHONE("update_phone"),
    REGISTER("register"),
    EMAIL_CODE("email_code"),
    EMAIL_CODE_FINAL_PHONE_OTP("email_code_final_phone_otp"),
    EMAIL_SIGN_IN("email_sign_in"),
    EMAIL_SIGN_IN_FINAL_PHONE_OTP("email_sign_in_final_phone_otp"),
    MERGE("merge")
}
