package com.ralsator.android.secommon.util.validation

/**
 * Limits the sign-in form checks its fields against.
 */
object ValidationConstants {
    /** The shortest password the sign-in form sends (the current service's minimum). */
    const val PASSWORD_MIN_LENGTH = 8
}
