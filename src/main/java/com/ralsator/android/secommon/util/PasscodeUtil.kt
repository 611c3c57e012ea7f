/*
 * Shared string keys for stored passcode preferences and cached passcode input.
 */
package com.ralsator.android.secommon.util

const val PREFERENCES = "preferences_passcode"

const val PREFERENCES_CHANGE = "preferences_passcode_change"

const val PASSCODE_CACHE_INPUT = "passcode_input"
