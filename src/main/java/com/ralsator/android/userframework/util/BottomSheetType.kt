/*
 * Two bottom sheet kinds, each paired with an English label string in value.
 */
package com.ralsator.android.userframework.util

enum class BottomSheetType(val value: String) {
    DIDNT_GET_CODE("Didn't get a code?"),
    SEND_NEW_CODE("Send new code")
}
