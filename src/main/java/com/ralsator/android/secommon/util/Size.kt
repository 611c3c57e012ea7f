package com.ralsator.android.secommon.util

/**
 * Screen size in pixels, as getScreenSize reports it.
 */
data class Size(val width: Int, val height: Int)
