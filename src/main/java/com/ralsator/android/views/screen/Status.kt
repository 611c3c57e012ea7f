package com.ralsator.android.views.screen

/** Where a request the authentication screens wait on stands. */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
