package com.ralsator.android.secommon.util

import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * This file contains utility functions related to device keyboard management.
 */

/**
 * Function to hide the device keyboard.
 *
 * @param context The context from which this function is called. Expected to be a non-null value.
 * @param view    The view from which this function is called.
 *
 * @return This function does not return a value.
 */
fun hideDeviceKeyboard(context: Context?, view: View?) {
    // Flags 0 hides the keyboard whatever way it was shown.
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view?.windowToken, 0)
}

fun Activity?.hideKeyboard() {
    // Uses the decor view's token, so this works whichever view in the window has focus.
    val imm = this?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
    val inputMethodService: IBinder? = this?.window?.decorView?.windowToken
    // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open.
    imm?.hideSoftInputFromWindow(inputMethodService, InputMethodManager.HIDE_NOT_ALWAYS)
}
