/*
 * Lookup kinds, each carrying its snake_case string form in value.
 */
package com.ralsator.android.userframework.util

enum class LookupType(val value: String) {
    EMAIL("email"),
    MOBILE_NUMBER("mobile_number"),
    PHONE_HAS_EMAIL("phone_has_email")
}
