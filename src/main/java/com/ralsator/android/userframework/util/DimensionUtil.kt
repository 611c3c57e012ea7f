package com.ralsator.android.userframework.util

import android.content.res.Resources

/**
 * Converts a dp value to whole pixels with the screen density.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
