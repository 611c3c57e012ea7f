package com.ralsator.android.views.screen

/** The server's error codes that the authentication screens tell apart. */
object ErrorCodes {
    const val INACTIVE_ACCOUNT = "inactive_account"
}
