/*
 * Supported countries, each mapped to its two-letter string in value.
 */
package com.ralsator.android.userframework.util

enum class Country(val value: String) {
    US("US"),
    CA("CA")
}
