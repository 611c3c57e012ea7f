/*
 * Ways to receive a code, each with a short string in value.
 */
package com.ralsator.android.userframework.util

enum class GetCodeBy(val value: String) {
    TEXT_WITH_CODE("text"),
    CALL_WITH_CODE("call"),
    EMAIL_CODE("email")
}
